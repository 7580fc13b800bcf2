/*
 * Drives a circular reveal for a view that implements CircleRevealView. animateReveal runs the
 * platform circular reveal animator on that view. draw is called from the view's onDraw: while the
 * revealing flag is set it clips drawing to a circle at the stored center and radius, otherwise it
 * draws normally. drawContent is the callback that paints the view's own content, and the flag is
 * set from outside through setRevealing, as RevealAnimatorListener does.
 */
package app.circlereveal;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.ValueAnimator;

/**
 * 外部调用的类，它是一个工具类
 */
public class CircleReveal {
    /**
     * Reused across frames; draw resets it before adding the new circle.
     */
    public Path clipPath = new Path();
    public View view;
    public CircleRevealView revealView;
    /**
     * Current clip radius read by draw; onAnimationUpdate keeps it in step with an animator.
     */
    public float radius;
    public int centerX;
    public int centerY;
    /**
     * 是否正在动画
     */
    public boolean revealing = false;

    public CircleReveal(View view) {
        this.view = view;

        if(view instanceof CircleRevealView) {
            this.revealView = (CircleRevealView) view;
        } else {
            // The check guarantees that draw can call drawContent back on the same object.
            throw new RuntimeException("the View must implements CircleRevealEnable");
        }
    }

    /**
     * Static setter that also returns the flag, so it can be used inside an expression.
     */
    public static boolean setRevealing(CircleReveal circleReveal,boolean flag){
        circleReveal.revealing = flag;
        return flag;
    }

    public void reveal(final int centerX, final int centerY, final float radius, float endRadius){
        // Default reveal: 200 ms with an accelerate-decelerate curve.
        animateReveal(centerX, centerY, radius, endRadius, 200, new AccelerateDecelerateInterpolator());
    }

    public void animateReveal(final int centerX, final int centerY, float radius, float endRadius, long duration, Interpolator interpolator){
        // The center is stored before the early returns, so draw uses it even when no animation
        // starts.
        this.centerX = centerX;
        this.centerY = centerY;

        if(view == null){
            return;
        }

        // The platform reveal animator throws when started on a detached view, so unattached views
        // are skipped.
        if(view.getParent() == null){
            return;
        }

        Animator revealAnimation = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, radius, endRadius);
        revealAnimation.setInterpolator(interpolator);
        revealAnimation.setDuration(duration);
        revealAnimation.start();
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // Invalidating makes the view redraw, and draw then picks up the new radius.
        radius = (float) animation.getAnimatedValue();
        view.invalidate();
    }

    public void draw(Canvas canvas) {
        if(revealing){
            canvas.save();
            canvas.translate(0, 0);
            clipPath.reset();
            clipPath.addCircle(centerX, centerY, radius, Path.Direction.CCW);
            // clipPath intersects with the current clip; API 28+ rejects Region.Op.REPLACE
            canvas.clipPath(clipPath);
            revealView.drawContent(canvas);
            canvas.restore();
        } else {
            revealView.drawContent(canvas);
        }
    }

    public interface CircleRevealView {

        void reveal(final int centerX, final int centerY, final float radius, float endRadius);

        void animateReveal(final int centerX, final int centerY, float radius, float endRadius, long duration, Interpolator interpolator);

        void drawContent(Canvas canvas);

    }
}
