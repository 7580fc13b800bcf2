/*
 * Stands in for a native ad before one loads: every accessor returns null or false and every
 * action method does nothing. MusicActivity puts an instance into a new list entry at each ad
 * position. Its navigation loops treat any entry with a non-null native ad as an ad row, so the
 * entry is skipped as a song from the moment it is inserted. The ad loader's callback later swaps
 * the real ad into the same entry.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

/**
 * Placeholder native ad put into the music list until a real ad is loaded.
 */
public final class EmptyNativeAd extends com.google.android.gms.ads.nativead.NativeAd {
    
    /**
     * Ignores the listener, so no unconfirmed click is ever reported from this placeholder.
     */
    @java.lang.Override()
    public void setUnconfirmedClickListener(@org.jetbrains.annotations.NotNull()
    com.google.android.gms.ads.nativead.NativeAd.UnconfirmedClickListener unconfirmedClickListener) {
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.Object zza() {
        // Returns null like every other object accessor here.
        return null;
    }
    
    @java.lang.Override()
    public void cancelUnconfirmedClick() {
    }
    
    /**
     * Nothing is held, so there is nothing to release.
     */
    @java.lang.Override()
    public void destroy() {
    }
    
    @java.lang.Override()
    public void enableCustomClickGesture() {
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.google.android.gms.ads.nativead.NativeAd.AdChoicesInfo getAdChoicesInfo() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String getAdvertiser() {
        return null;
    }
    
    /**
     * No headline, body or other text exists until the loaded ad replaces this object in the list
     * entry.
     */
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String getBody() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String getCallToAction() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public android.os.Bundle getExtras() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String getHeadline() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.google.android.gms.ads.nativead.NativeAd.Image getIcon() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.util.List<com.google.android.gms.ads.nativead.NativeAd.Image> getImages() {
        // Null rather than an empty list, so callers reading images must check for null.
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.google.android.gms.ads.MediaContent getMediaContent() {
        // No media content, so no video can start from this placeholder.
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.util.List<com.google.android.gms.ads.MuteThisAdReason> getMuteThisAdReasons() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String getPrice() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.google.android.gms.ads.ResponseInfo getResponseInfo() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.Double getStarRating() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String getStore() {
        return null;
    }
    
    @java.lang.Override()
    public boolean isCustomClickGestureEnabled() {
        // Custom click gestures and custom mute are both reported as off.
        return false;
    }
    
    @java.lang.Override()
    public boolean isCustomMuteThisAdEnabled() {
        return false;
    }
    
    @java.lang.Override()
    public void muteThisAd(@org.jetbrains.annotations.NotNull()
    com.google.android.gms.ads.MuteThisAdReason muteThisAdReason) {
    }
    
    /**
     * Clicks and touch events are not forwarded anywhere, and recordImpression reports false
     * because no impression is recorded.
     */
    @java.lang.Override()
    public void performClick(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
    }
    
    @java.lang.Override()
    public void recordCustomClickGesture() {
    }
    
    @java.lang.Override()
    public boolean recordImpression(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
        return false;
    }
    
    @java.lang.Override()
    public void reportTouchEvent(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
    }
    
    @java.lang.Override()
    public void setMuteThisAdListener(@org.jetbrains.annotations.NotNull()
    com.google.android.gms.ads.MuteThisAdListener muteThisAdListener) {
    }
    
    /**
     * Paid events are never raised, so the listener, which may be null, is dropped.
     */
    @java.lang.Override()
    public void setOnPaidEventListener(@org.jetbrains.annotations.Nullable()
    com.google.android.gms.ads.OnPaidEventListener onPaidEventListener) {
    }
    
    /**
     * No state is set; the instance is usable right after construction.
     */
    public EmptyNativeAd() {
        super();
    }
}
