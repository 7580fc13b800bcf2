package com.jalvotix.slideshow.videomaker.videoeditor.dpixAssets.preference;

import com.jalvotix.slideshow.videomaker.videoeditor.DPixApplication;
import app.ads.config.AdConfig;
import app.prefs.AppPrefs;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\f\u001a\u00020\rH\u0082 J-\u0010\u000e\u001a\u0002H\u000f\"\u0004\b\0\u0010\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\r2\u000e\u0010\u0011\u001a\n\u0012\u0004\u0012\u0002H\u000f\u0018\u00010\u0012H\u0002\u00a2\u0006\u0002\u0010\u0013J\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015J\u0016\u0010\u0016\u001a\u0004\u0018\u00010\u00012\f\u0010\u0017\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u0018J\u0014\u0010\u0019\u001a\u00020\u001a2\f\u0010\u0017\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u0018J\u001e\u0010\u001b\u001a\u00020\u001a2\f\u0010\u0017\u001a\b\u0012\u0002\b\u0003\u0018\u00010\u00182\b\u0010\u001c\u001a\u0004\u0018\u00010\u0001R\u0014\u0010\u0005\u001a\u00020\u00068BX\u0082\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\u0004\u00a8\u0006\u001d", d2 = {"Lcom/jalvotix/slideshow/videomaker/videoeditor/dpixAssets/preference/AppPreference;", "", "mContext", "Landroid/content/Context;", "(Landroid/content/Context;)V", "gson", "Lcom/google/gson/Gson;", "getGson", "()Lcom/google/gson/Gson;", "getMContext", "()Landroid/content/Context;", "setMContext", "dataStr", "", "fromJson", "T", "jsonString", "theClass", "Ljava/lang/Class;", "(Ljava/lang/String;Ljava/lang/Class;)Ljava/lang/Object;", "getAdsDetails", "Lapp/ads/config/AdConfig;", "getPreference", "name", "", "removePreference", "", "setPreference", "Value", "app_release"}, k = 1, mv = {1, 7, 1}, xi = 48)
public final class AppPreference {
    
    @org.jetbrains.annotations.NotNull
    public android.content.Context mContext;
    
    private final native java.lang.String dataStr();
    
    private final <T extends java.lang.Object>T fromJson(java.lang.String jsonString, java.lang.Class<T> theClass) {
        return getGson().fromJson(jsonString, theClass);
    }
    
    private final com.google.gson.Gson getGson() {
        return new Gson();
    }
    
    public AppPreference(@org.jetbrains.annotations.NotNull
    android.content.Context mContext) {
        super();
        this.mContext = mContext;
    }
    
    @org.jetbrains.annotations.NotNull
    public final android.content.Context getMContext() {
        return mContext;
    }
    
    public final void setMContext(@org.jetbrains.annotations.NotNull
    android.content.Context mContext) {
        this.mContext = mContext;
    }
    
    @org.jetbrains.annotations.Nullable
    public final AdConfig getAdsDetails() {
        DPixApplication application = DPixApplication.Companion.getInstance();
        Intrinsics.checkNotNull(application);
        // Store an empty entry first when nothing has been saved yet
        if (new AppPreference(application).getPreference(AppPrefs.PrefKey.APP_DATA) == null) {
            DPixApplication storeApplication = DPixApplication.Companion.getInstance();
            Intrinsics.checkNotNull(storeApplication);
            new AppPreference(storeApplication).setPreference(AppPrefs.PrefKey.APP_DATA, "");
        }
        java.lang.Object stored = getPreference(AppPrefs.PrefKey.APP_DATA);
        AdConfig response = null;
        if (stored == null) {
            java.lang.Object storedAgain = getPreference(AppPrefs.PrefKey.APP_DATA);
            java.lang.Boolean isEmpty;
            if (storedAgain != null) {
                isEmpty = storedAgain.equals("");
            } else {
                isEmpty = null;
            }
            Intrinsics.checkNotNull(isEmpty);
            if (isEmpty) {
                return response;
            }
        }
        response = new Gson().fromJson(java.lang.String.valueOf(getPreference(AppPrefs.PrefKey.APP_DATA)), AdConfig.class);
        return response;
    }
    
    @org.jetbrains.annotations.Nullable
    public final java.lang.Object getPreference(@org.jetbrains.annotations.Nullable
    java.lang.Enum<?> name) {
        AppPrefs store = AppPrefs.of(mContext);
        Intrinsics.checkNotNull(store);
        Intrinsics.checkNotNull(name);
        return store.getValue(name);
    }
    
    public final void setPreference(@org.jetbrains.annotations.Nullable
    java.lang.Enum<?> name, @org.jetbrains.annotations.Nullable
    java.lang.Object Value) {
        AppPrefs store = AppPrefs.of(mContext);
        Intrinsics.checkNotNull(store);
        Intrinsics.checkNotNull(name);
        Intrinsics.checkNotNull(Value);
        store.put(name, Value);
    }
    
    public final void removePreference(@org.jetbrains.annotations.Nullable
    java.lang.Enum<?> name) {
        AppPrefs store = AppPrefs.of(mContext);
        Intrinsics.checkNotNull(store);
        Intrinsics.checkNotNull(name);
        store.remove(name);
    }
}
