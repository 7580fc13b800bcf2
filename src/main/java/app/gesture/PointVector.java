/*
 * Two-dimensional vector on top of PointF that can be scaled to unit length and compared by
 * heading in degrees.
 */
package app.gesture;

import android.graphics.PointF;

public class PointVector extends PointF {

    public PointVector() {
    }

    public PointVector(float x , float y){
        super(x,y);
    }

    public void normalize() {
        float distance = (float) Math.sqrt((this.x * this.x) + (this.y * this.y));
        this.x /= distance;
        this.y /= distance;
    }

    /**
     * Both arguments are normalized in place. The result is the difference of the two atan2
     * headings, scaled to degrees and not folded into any range.
     */
    public static float angleBetween(PointVector vector1, PointVector vector2) {
        vector1.normalize();
        vector2.normalize();
        return (float) ((Math.atan2(vector2.y, vector2.x) - Math.atan2(vector1.y, vector1.x)) * 57.29577951308232d);
    }
}
