/*
 * Leaves the backdrop as it is and reports 0 from getValue.
 */
package app.overlay;

import android.view.ViewGroup;
import android.widget.ImageView;

public class EmptyOverlay implements Overlay {

    @Override
    public void apply(ViewGroup container, ImageView imageView) {

    }

    @Override
    public float getValue() {
        return 0;
    }

}
