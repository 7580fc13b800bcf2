/*
 * Returns the free space available to the app on the directory's filesystem, in MiB. For example,
 * 25600 available blocks of 4096 bytes give 100.0.
 */
package app.slideshow.effect;

import android.os.StatFs;

import java.io.File;


public final class StorageHelper {

    public static final float getAvailableStorageMb(@org.jetbrains.annotations.NotNull File directory) {
        StatFs statFs = new StatFs(directory.getPath());
        // 1048576 bytes per MiB
        return ((float) (statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong())) / 1048576.0f;
    }
}
