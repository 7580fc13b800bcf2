/*
 * A plain holder with no logic. The two-argument constructor makes a video row, while the empty
 * constructor followed by setNativeAd makes an ad row. Only the selected flag can change after
 * construction.
 */
package app.model;

import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;

/**
 * One row of the diary: a saved video and whether it is selected for deletion, or, with a
 * NativeAd, an ad row (no file).
 */
public class MyVideo {
    private boolean selected;
    private File file;
    private NativeAd nativeAd;

    /**
     * Leaves file null and selected false, for use with setNativeAd.
     */
    public MyVideo() {
    }

    public MyVideo(boolean selected, File file) {
        this.selected = selected;
        this.file = file;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public File getFile() {
        return file;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
