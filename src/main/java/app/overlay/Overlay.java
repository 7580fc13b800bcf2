/*
 * Strategy that BaseOverlay calls to style its backdrop each time it shows.
 */
package app.overlay;

import android.view.ViewGroup;
import android.widget.ImageView;

public interface Overlay {

    void apply(ViewGroup container, ImageView backdrop);

    float getValue();
}
