/*
 * Mutable holder for a native ad object together with the title, description, button text, and
 * image and icon URIs shown with it. Every field starts null and is public, so writing the field
 * directly and calling its setter have the same effect.
 */
package app.ads.model;

import android.net.Uri;

import org.jetbrains.annotations.Nullable;

public final class AdLoadInfo {
    @Nullable
    public Uri imageUri;

    @Nullable
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;

    /**
     * description is written by setDescription but has no getter here, so it can only be read
     * through the public field.
     */
    @Nullable
    public String buttonText;

    @Nullable
    public String description;

    @Nullable
    public String title;

    @Nullable
    public Uri iconUri;

    @Nullable
    public final Uri getImageUri() {
        return imageUri;
    }

    @Nullable
    public final com.google.android.gms.ads.nativead.NativeAd getNativeAd() {
        return nativeAd;
    }

    @Nullable
    public final String getButtonText() {
        return buttonText;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final Uri getIconUri() {
        return iconUri;
    }

    public final void setImageUri(@Nullable Uri uri) {
        this.imageUri = uri;
    }

    public final void setNativeAd(@Nullable com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setIconUri(@Nullable Uri uri) {
        this.iconUri = uri;
    }
}
