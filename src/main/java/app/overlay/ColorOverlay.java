/*
 * Tints the backdrop a fixed grey (150, 150, 150) whose alpha channel is the given fraction of
 * 150, truncated; alpha 0.5 gives 75 and alpha 1 gives 150 out of 255.
 */
package app.overlay;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ColorOverlay implements Overlay {

    public float alpha;

    public ColorOverlay(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void apply(ViewGroup container, ImageView backdrop) {
        backdrop.setBackgroundColor(Color.argb((int) (alpha * 150), 150, 150, 150));
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public float getValue() {
        return alpha;
    }
}
