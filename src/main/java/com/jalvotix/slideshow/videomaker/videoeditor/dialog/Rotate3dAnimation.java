package com.jalvotix.slideshow.videomaker.videoeditor.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

/**
 * An animation that rotates the view around the X, Y or Z axis between two specified angles.
 */
public class Rotate3dAnimation extends Animation {
    /**
     * The angle from which the rotation must start.
     */
    public float fromDegrees;

    /**
     * The angle at which the rotation must end.
     */
    public float toDegrees;

    /**
     * The axis of Rotation(0=X,1=Y,2=Z)
     */
    public int axis;

    /**
     * The pivot point's X coordinate.
     */
    public float pivotX;

    /**
     * The pivot point's Y coordinate.
     */
    public float pivotY;

    /**
     * Values stored in axis. applyTransformation picks the camera rotation from these, and any
     * other value applies no rotation.
     */
    public static final int AXIS_X = 0;
    public static final int AXIS_Y = 1;
    public static final int AXIS_Z = 2;

    /**
     * The pivot point's X dimension type.
     *
     * @see Animation#ABSOLUTE
     * @see Animation#RELATIVE_TO_SELF
     * @see Animation#RELATIVE_TO_PARENT
     */
    public int pivotXType = ABSOLUTE;

    /**
     * The pivot point's Y dimension type.
     *
     * @see Animation#ABSOLUTE
     * @see Animation#RELATIVE_TO_SELF
     * @see Animation#RELATIVE_TO_PARENT
     */
    public int pivotYType = ABSOLUTE;

    /**
     * The pivot point's X dimension value.
     */
    public float pivotXValue = 0.0f;

    /**
     * The pivot point's Y dimension value.
     */
    public float pivotYValue = 0.0f;
    /**
     * Created only in initialize, so applyTransformation relies on initialize having run first.
     */
    public Camera camera;

    /**
     * Creates a new 3D rotation around the given axis. The rotation is defined by its
     * start angle and its end angle. Both angles are in degrees. The rotation
     * is performed around the point (0, 0) until the animation is initialized.
     *
     * @param axis        The Axis to Rotate around(0=X,1=Y,2=Z)
     * @param fromDegrees the start angle of the 3D rotation
     * @param toDegrees   the end angle of the 3D rotation
     */
    public Rotate3dAnimation(int axis, float fromDegrees, float toDegrees) {
        this.axis = axis;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        // Pivot types stay ABSOLUTE with value 0, so the rotation is about (0, 0) both before and
        // after initialize.
        this.pivotX = 0.0f;
        this.pivotY = 0.0f;
    }

    /**
     * Creates a new 3D rotation around the given axis. The rotation is defined by its
     * start angle and its end angle. Both angles are in degrees. The rotation
     * is performed around a point given by absolute X and Y coordinates.
     *
     * @param axis        The axis to rotate about(0=X,1=Y,2=Z)
     * @param fromDegrees the start angle of the 3D rotation
     * @param toDegrees   the end angle of the 3D rotation
     * @param pivotX      the X center of the 3D rotation
     * @param pivotY      the Y center of the 3D rotation
     */
    public Rotate3dAnimation(int axis, float fromDegrees, float toDegrees,
                             float pivotX, float pivotY) {
        this.axis = axis;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;

        this.pivotXValue = pivotX;
        this.pivotYValue = pivotY;

        this.pivotXType = ABSOLUTE;
        this.pivotYType = ABSOLUTE;

        // Absolute pivots are usable at once. Relative ones are resolved only when initialize
        // knows the sizes.
        updatePivot();
    }

    /**
     * Creates a new 3D rotation around the given axis. The rotation is defined by its
     * start angle and its end angle. Both angles are in degrees. The rotation
     * is performed around a point whose coordinates are each given by a
     * dimension type and a value.
     *
     * @param axis        The axis to rotate about(0=X,1=Y,2=Z)
     * @param fromDegrees the start angle of the 3D rotation
     * @param toDegrees   the end angle of the 3D rotation
     * @param pivotXType  the dimension type of the X center
     * @param pivotXValue the X center of the 3D rotation
     * @param pivotYType  the dimension type of the Y center
     * @param pivotYValue the Y center of the 3D rotation
     */
    public Rotate3dAnimation(int axis, float fromDegrees, float toDegrees, int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        this.axis = axis;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;

        this.pivotXValue = pivotXValue;
        this.pivotXType = pivotXType;
        this.pivotYValue = pivotYValue;
        this.pivotYType = pivotYType;

        updatePivot();
    }

    /**
     * Inflates Rotate3dAnimation from XML.
     *
     * @param context the application context
     * @param attrs   the attributes set defined in XML
     */
    public Rotate3dAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.Rotate3dAnimation);

        // Each attribute is read at its own index in the R.styleable.Rotate3dAnimation array; an
        // absent rollType gives AXIS_X.
        fromDegrees = a.getFloat(R.styleable.Rotate3dAnimation_fromDeg, 0.0f);
        toDegrees = a.getFloat(R.styleable.Rotate3dAnimation_toDeg, 0.0f);

        axis = a.getInt(R.styleable.Rotate3dAnimation_rollType, AXIS_X);

        ParsedValue val;
        // peekValue returns null for an absent attribute, and parseValue turns that into an
        // absolute 0.
        val = parseValue(a.peekValue(R.styleable.Rotate3dAnimation_pivotX));
        pivotXType = val.type;
        pivotXValue = val.value;

        val = parseValue(a.peekValue(R.styleable.Rotate3dAnimation_pivotY));
        pivotYType = val.type;
        pivotYValue = val.value;

        // Every read from the array must happen before this recycle.
        a.recycle();

        updatePivot();
    }

    /**
     * Uses the pivot values directly as pivot coordinates where their
     * dimension type is absolute.
     */
    private void updatePivot() {
        // Relative types are skipped here. initialize scales them by the view or parent size.
        if (pivotXType == ABSOLUTE) {
            this.pivotX = pivotXValue;
        }

        if (pivotYType == ABSOLUTE) {
            this.pivotY = pivotYValue;
        }
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // Linear blend of the two angles. For example, from 0 to 90 at time 0.5 gives 45 degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final Matrix matrix = t.getMatrix();

        // save and restore keep each frame's rotation from stacking on the previous frame's camera
        // state.
        camera.save();

        // An axis outside 0 to 2 matches no case, so the camera adds no rotation.
        switch (axis) {
            case AXIS_X:
                camera.rotateX(degrees);
                break;
            case AXIS_Y:
                camera.rotateY(degrees);
                break;

            case AXIS_Z:
                camera.rotateZ(degrees);
                break;
        }

        camera.getMatrix(matrix);
        camera.restore();

        // The camera rotates about the origin. Shifting the pivot to the origin before the
        // rotation and back after it makes the pivot point stay fixed; for example, (50, 50) maps
        // to itself.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }

    /**
     * Converts an XML pivot attribute into a dimension type and value. A null attribute gives
     * absolute 0.
     */
    public ParsedValue parseValue(TypedValue value) {
        ParsedValue result = new ParsedValue();
        if (value == null) {
            result.type = ABSOLUTE;
            result.value = 0.0f;
        } else {
            // "50%" gives RELATIVE_TO_SELF 0.5, and "50%p" gives RELATIVE_TO_PARENT 0.5.
            if (value.type == TypedValue.TYPE_FRACTION) {
                result.type = ((value.data & TypedValue.COMPLEX_UNIT_MASK)
                        == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) ?
                        RELATIVE_TO_PARENT :
                        RELATIVE_TO_SELF;
                result.value = TypedValue.complexToFloat(value.data);
            } else if (value.type == TypedValue.TYPE_FLOAT) {
                result.type = ABSOLUTE;
                result.value = value.getFloat();
            } else if (value.type >= TypedValue.TYPE_FIRST_INT &&
                    value.type <= TypedValue.TYPE_LAST_INT) {
                result.type = ABSOLUTE;
                // Integer data is taken as raw pixels, so 20 becomes 20.0.
                result.value = value.data;
            } else {
                // Any other type, such as a dimension, falls back to absolute 0.
                result.type = ABSOLUTE;
                result.value = 0.0f;
            }
        }
        return result;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
        // resolveSize returns absolute values as they are and multiplies relative ones by the
        // size. For example, RELATIVE_TO_SELF 0.5 on a 200 px wide view gives 100.
        this.pivotX = resolveSize(pivotXType, pivotXValue, width, parentWidth);
        this.pivotY = resolveSize(pivotYType, pivotYValue, height, parentHeight);
    }
    /**
     * Pair of a pivot dimension type and its value, as returned by parseValue.
     */
    public static class ParsedValue {
        public int type;
        public float value;
    }
}
