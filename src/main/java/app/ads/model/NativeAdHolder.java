/*
 * Mutable slot that ties a native ad and its headline and body text to a position. A fresh holder
 * has position 0, loaded false, and null for the ad and both texts.
 */
package app.ads.model;

import org.jetbrains.annotations.Nullable;

public final class NativeAdHolder {
    public int position;
    /**
     * loaded is set separately from nativeAd, so loaded can be true while nativeAd is null, and
     * the reverse.
     */
    public boolean loaded;

    @Nullable
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;

    @Nullable
    public String headline;

    @Nullable
    public String body;

    @Nullable
    public final String getHeadline() {
        return this.headline;
    }

    @Nullable
    public final com.google.android.gms.ads.nativead.NativeAd getNativeAd() {
        return this.nativeAd;
    }

    public final int getPosition() {
        return this.position;
    }

    @Nullable
    public final String getBody() {
        return this.body;
    }

    public final boolean getLoaded() {
        return this.loaded;
    }

    public final void setHeadline(@Nullable String headline) {
        this.headline = headline;
    }

    public final void setNativeAd(@Nullable com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final void setBody(@Nullable String body) {
        this.body = body;
    }
}
