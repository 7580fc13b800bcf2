/*
 * Keeps one picture and one Matrix from picture to view coordinates. Drawing, the handle hit tests
 * and the content bounds all map through that matrix, so moving, scaling and turning are only
 * matrix updates. A flip is applied only at draw time, so the corners and handles stay unmirrored.
 * Touch handling picks a mode from where the first touch lands, applies MOVE or RESIZE on each
 * move, and acts on DELETE or FLIP when the finger lifts. The text fields are stored for the
 * caller to read back; drawing uses only the bitmap.
 */
package ui.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A sticker over the photo: an image, or the picture of a text, placed by a matrix in a view that
 * fills its parent. Flipping mirrors the picture inside its frame. Being focusable marks it selected; a selected sticker shows its frame and four
 * handles: delete (top left), edit (top right), flip (bottom left) and resize (bottom right).
 * Dragging the content moves it, dragging the resize handle scales and turns it about its centre.
 * The edit handle is left to the screen (text panel or colour list). A text sticker keeps the text,
 * colour, font, alignment (1 centre, 2 left, 3 right) and shadow (0/1) it was made with.
 */
public class StickerView extends View {
    private static final int NONE = 0, MOVE = 1, RESIZE = 2, DELETE = 3, FLIP = 4;

    private final boolean isText;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 dp: the radius of each handle circle and of its hit area.
     */
    private final float handleRadius;
    private Bitmap bitmap;
    /**
     * Set when centring was asked for before the view had a width; onSizeChanged finishes it.
     */
    private boolean placePending;
    private String text = "";
    private int color = Color.WHITE;
    private String font = "";
    private int align = 1;
    private int shadow = 0;
    private boolean editing;
    private boolean flipped;
    private int mode = NONE;
    /**
     * Pointer position from the previous handled event, the reference for each move's change.
     */
    private float lastX;
    private float lastY;

    public StickerView(Context context, boolean isText) {
        super(context);
        this.isText = isText;
        handleRadius = DensityUtils.dpToPx(context, 12);
        framePaint.setStrokeWidth(DensityUtils.dpToPx(context, 1));
        // Starts focusable, that is selected, so its frame and handles show.
        setFocusable(true);
    }

    /** place puts the picture in the middle at half the view's size; otherwise the new picture keeps the old one's centre and transform. */
    public void setStickerBitmap(Bitmap bitmap, boolean place) {
        // Keeping the transform: both centres are mapped through the current matrix and the
        // difference is added. Example with the identity matrix: old 200x100 and new 300x100 give
        // centres 100 and 150, so the matrix shifts by -50 and the new picture sits centred where
        // the old one was, at the same scale and angle.
        if (!place && this.bitmap != null) {
            float[] centres = {this.bitmap.getWidth() / 2f, this.bitmap.getHeight() / 2f, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
            matrix.mapPoints(centres);
            matrix.postTranslate(centres[0] - centres[2], centres[1] - centres[3]);
        }
        this.bitmap = bitmap;
        placePending = place;
        // Without a width yet, the centring waits for onSizeChanged.
        if (place && getWidth() > 0) placeInCentre();
        invalidate();
    }

    private void placeInCentre() {
        placePending = false;
        // Example: a 1080x1920 view and a 400x200 picture give scale 1.35 and a 540x270 picture
        // placed at 270, 825. Any earlier move, scale or turn is replaced.
        float scale = Math.min(getWidth(), getHeight()) * 0.5f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (placePending && bitmap != null && w > 0) placeInCentre();
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getFont() {
        return font;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public int getAlign() {
        return align;
    }

    public void setShadow(int shadow) {
        this.shadow = shadow;
    }

    public int getShadow() {
        return shadow;
    }

    public void setEdit(boolean editing) {
        this.editing = editing;
    }

    public boolean isEditing() {
        return editing;
    }

    /** Image stickers can be recoloured; text stickers take their colour from the text panel. */
    public boolean isColorable() {
        return !isText;
    }

    /** Paints the whole picture in the colour, keeping its shape. */
    public void applyColor(int color) {
        // SRC_IN keeps each pixel's alpha and replaces its colour, so transparent areas stay
        // clear. The filter sits only on the picture paint, so the frame and handles keep their
        // colours.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        invalidate();
    }

    @Override
    public void setFocusable(boolean focusable) {
        // Focus doubles as the selected state, so any change redraws to show or hide the frame.
        super.setFocusable(focusable);
        invalidate();
    }

    /** Corners of the picture in view coordinates: top left, top right, bottom left, bottom right. */
    private float[] corners() {
        // Mapping the picture's own corners means the handles turn with the picture.
        float[] points = {0, 0, bitmap.getWidth(), 0, 0, bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private boolean isInHandle(int corner, int x, int y) {
        if (bitmap == null) return false;
        float[] points = corners();
        // A hit is anything within handleRadius of the mapped corner, so the handles reach beyond
        // the picture's edge.
        return Math.hypot(x - points[corner * 2], y - points[corner * 2 + 1]) <= handleRadius;
    }

    public boolean isInDeleteArea(int x, int y) {
        return isInHandle(0, x, y);
    }

    public boolean isInEditArea(int x, int y) {
        return isInHandle(1, x, y);
    }

    public boolean isInFlipArea(int x, int y) {
        return isInHandle(2, x, y);
    }

    public boolean isInResizeArea(int x, int y) {
        return isInHandle(3, x, y);
    }

    /** The bounds of the picture as drawn, in view coordinates. */
    public RectF getContentRect() {
        RectF rect = new RectF();
        if (bitmap != null) {
            rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // For a turned picture this is the axis-aligned box around the mapped corners.
            matrix.mapRect(rect);
        }
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        Matrix drawMatrix = new Matrix(matrix);
        // Mirrors about the picture's own centre before the placement matrix, so the flipped
        // picture fills the same frame.
        if (flipped) drawMatrix.preScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        canvas.drawBitmap(bitmap, drawMatrix, paint);
        if (!isFocusable()) return;
        float[] p = corners();
        framePaint.setColor(Color.WHITE);
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7], p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, framePaint);
        int[] handleColors = {Color.RED, Color.BLUE, Color.GREEN, Color.DKGRAY};
        for (int i = 0; i < 4; i++) {
            framePaint.setColor(handleColors[i]);
            canvas.drawCircle(p[i * 2], p[i * 2 + 1], handleRadius, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isFocusable()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int ix = (int) x, iy = (int) y;
                // Handles are tested before the content, in the order delete, resize, flip, so a
                // handle lying over the picture takes the touch.
                mode = isInDeleteArea(ix, iy) ? DELETE : isInResizeArea(ix, iy) ? RESIZE : isInFlipArea(ix, iy) ? FLIP
                        : getContentRect().contains(x, y) ? MOVE : NONE;
                // Returning false leaves the whole gesture to the views underneath. A touch on the
                // edit handle is still consumed, with mode NONE, so nothing moves.
                if (mode == NONE && !isInEditArea(ix, iy)) return false;
                break;
            case MotionEvent.ACTION_MOVE:
                RectF rect = getContentRect();
                if (mode == MOVE) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == RESIZE) {
                    float cx = rect.centerX(), cy = rect.centerY();
                    // Scale and turn are taken about the content box's centre from the old and new
                    // pointer positions. Example: centre 100,100, last 150,100, now 100,200: the
                    // distance goes from 50 to 100, giving scale 2, and the angle changes by 90
                    // degrees.
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                    float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate(angle, cx, cy);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Delete needs the finger to lift while still inside the delete handle; flip
                // toggles on lift wherever the finger ends.
                if (mode == DELETE && isInDeleteArea((int) x, (int) y)) {
                    ((ViewGroup) getParent()).removeView(this);
                } else if (mode == FLIP) {
                    flipped = !flipped;
                    invalidate();
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        // Updated after every handled event, including the first touch, so each move is measured
        // from the previous one.
        lastX = x;
        lastY = y;
        return true;
    }
}
