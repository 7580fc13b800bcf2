package com.jalvotix.slideshow.videomaker.videoeditor.activity;

/**
 * Placeholder native ad put into the music list until a real ad is loaded.
 */
public final class EmptyNativeAd extends com.google.android.gms.ads.nativead.NativeAd {
    
    /**
     * Every override does nothing or returns null or false; the object only fills the list slot
     * until the real ad replaces it.
     */
    @java.lang.Override()
    public void setUnconfirmedClickListener(@org.jetbrains.annotations.NotNull()
    com.google.android.gms.ads.nativead.NativeAd.UnconfirmedClickListener unconfirmedClickListener) {
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.Object B() {
        return null;
    }
    
    @java.lang.Override()
    public void a() {
    }
    
    @java.lang.Override()
    public void b() {
    }
    
    @java.lang.Override()
    public void c() {
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.google.android.gms.ads.nativead.NativeAd.AdChoicesInfo getAdChoicesInfo() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String e() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String f() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String g() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public android.os.Bundle getExtras() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String i() {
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
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public com.google.android.gms.ads.MediaContent getMediaContent() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.util.List<com.google.android.gms.ads.MuteThisAdReason> getMuteThisAdReasons() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.String n() {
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
    public java.lang.String q() {
        return null;
    }
    
    @java.lang.Override()
    public boolean r() {
        return false;
    }
    
    @java.lang.Override()
    public boolean s() {
        return false;
    }
    
    @java.lang.Override()
    public void muteThisAd(@org.jetbrains.annotations.NotNull()
    com.google.android.gms.ads.MuteThisAdReason muteThisAdReason) {
    }
    
    @java.lang.Override()
    public void u(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
    }
    
    @java.lang.Override()
    public void v() {
    }
    
    /**
     * Reports that no impression was recorded.
     */
    @java.lang.Override()
    public boolean recordImpression(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
        return false;
    }
    
    @java.lang.Override()
    public void x(@org.jetbrains.annotations.NotNull()
    android.os.Bundle bundle) {
    }
    
    @java.lang.Override()
    public void setMuteThisAdListener(@org.jetbrains.annotations.NotNull()
    com.google.android.gms.ads.MuteThisAdListener muteThisAdListener) {
    }
    
    @java.lang.Override()
    public void setOnPaidEventListener(@org.jetbrains.annotations.Nullable()
    com.google.android.gms.ads.OnPaidEventListener onPaidEventListener) {
    }
    
    public EmptyNativeAd() {
        super();
    }
}
