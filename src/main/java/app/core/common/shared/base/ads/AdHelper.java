/*
 * Starts either the camera capture or the image picker for a result, tagging each with its own
 * request code so the activity's result callback can tell which one returned.
 */
package app.core.common.shared.base.ads;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import app.core.common.shared.base.ads.picker.ImageChooser;

/** Opens the chosen photo source for a result once the permission and the ad flow are through. */
public final class AdHelper {
    public static final int CAMERA_REQUEST_CODE = 1;
    public static final int PICK_IMAGE_REQUEST_CODE = 2;

    public static void handleResult(Activity activity, ImageChooser.Option option) {
        if (option == ImageChooser.Option.CAMERA) {
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST_CODE);
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            activity.startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        }
    }
}
