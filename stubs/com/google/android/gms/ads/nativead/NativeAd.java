// Stand-in for the Google Mobile Ads native ad: the abstract members subclasses and views use; no instance is ever loaded.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MuteThisAdListener;
import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.List;

public abstract class NativeAd {
    public abstract void cancelUnconfirmedClick();

    public abstract void destroy();

    public abstract void enableCustomClickGesture();

    public abstract AdChoicesInfo getAdChoicesInfo();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Bundle getExtras();

    public abstract String getHeadline();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract MediaContent getMediaContent();

    public abstract List<MuteThisAdReason> getMuteThisAdReasons();

    public abstract String getPrice();

    public abstract ResponseInfo getResponseInfo();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract boolean isCustomClickGestureEnabled();

    public abstract boolean isCustomMuteThisAdEnabled();

    public abstract void muteThisAd(MuteThisAdReason muteThisAdReason);

    public abstract void performClick(Bundle clickData);

    public abstract void recordCustomClickGesture();

    public abstract boolean recordImpression(Bundle impressionData);

    public abstract void reportTouchEvent(Bundle touchEventData);

    public abstract void setMuteThisAdListener(MuteThisAdListener muteThisAdListener);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void setUnconfirmedClickListener(UnconfirmedClickListener listener);

    protected abstract Object zza();

    /**
     * Empty, unlike the library's, which offers getText and getImages.
     */
    public abstract static class AdChoicesInfo {
    }

    /**
     * Lacks the library's getUri and getScale.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /**
     * Lacks the library's onUnconfirmedClickReceived and onUnconfirmedClickCancelled callbacks.
     */
    public interface UnconfirmedClickListener {
    }
}
