/*
 * Declares the two photo sources a caller can choose between: camera or gallery.
 */
package app.core.common.shared.base.ads.picker;

/** Where a photo is taken from once the permission for it is granted. */
public final class ImageChooser {
    public enum Option {
        CAMERA,
        GALLERY
    }
}
