package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import h.d.b.d.b.c_2;
import h.d.b.d.b.o_2;

public final class BannerAdListener extends c_2 {
    public final View adContainer;

    public BannerAdListener(View adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void H(o_2 loadAdError) {
        super.H(loadAdError);
        ((RelativeLayout)adContainer).setVisibility(View.GONE);
    }

    @Override
    public void X() {
        super.X();
        ((RelativeLayout)adContainer).setVisibility(View.VISIBLE);
    }
}
