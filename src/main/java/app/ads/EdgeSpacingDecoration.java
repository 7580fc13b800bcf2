package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import f.b.j0;
import f.b.p_2;

/**
 * Every item with a position gets only a left inset of the _5sdp dimension.
 */
public class EdgeSpacingDecoration extends RecyclerView.o_2 {

    public int offset = 25;
    public Activity activity;

    /**
     * This constructor leaves activity null, yet activity is read for every positioned item.
     */
    public EdgeSpacingDecoration(int offset) {
        this.offset = offset;
    }

    public EdgeSpacingDecoration(Activity activity) {
        this.activity = activity;
    }

    public EdgeSpacingDecoration(@j0 Activity activity, @p_2 int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void g(@j0 Rect outRect, @j0 View view, @j0 RecyclerView parent, @j0 RecyclerView.d0 state) {
        super.g(outRect, view, parent, state);

        final int position = parent.p0(view);
        if (position == RecyclerView.NO_POSITION)
            return;

        outRect.set((int) activity.getResources().getDimension(R.dimen._5sdp), 0, 0, 0);
    }
}
