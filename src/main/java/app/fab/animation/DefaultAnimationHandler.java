/*
 * Runs the open and close animations for the sub items of a FloatingActionMenu: one ObjectAnimator
 * per item moves it between the menu centre and its own spot while spinning two full turns,
 * scaling and fading. Every item animator carries an AnimationEndListener that calls applyEndState
 * on end or cancel, resetting the transforms and fixing the item's margins. Only item 0's animator
 * also carries a MenuAnimationListener, which clears the animating flag; item 0 gets the longest
 * start delay and all durations match, so it finishes last.
 */
package app.fab.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Point;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import app.fab.button.FloatingActionMenu;

/**
 * An animation manager where each sub-menu item spins, scales and fades on a staggered timer.
 *
 */
public class DefaultAnimationHandler extends MenuAnimationHandler {
    /**
     * This holds the running flag read through isAnimating().
     */
    public boolean animating;
    /**
     * Milliseconds added per step of the start delay; with three items the delays are 60, 40 and
     * 20 ms for items 0, 1 and 2, so the last item moves first.
     */
    public static final int STAGGER_DELAY = 20;
    /**
     * Length of every item animation in milliseconds, so with three items item 0 ends 560 ms after
     * the call.
     */
    public static final int ANIMATION_DURATION = 500;

    public DefaultAnimationHandler() {
        setAnimating(false);
    }

    @Override
    public void animateOpen(Point centre) {
        // The base call throws NullPointerException when no menu is set.
        super.animateOpen(centre);

        // The flag goes up immediately, so isAnimating reports true even while items wait out
        // their start delays.
        setAnimating(true);

        Animator first = null;

        for (int i = 0; i < menu.getSubActionItems().size(); i++) {
            // Start each item hidden and shrunk
            menu.getSubActionItems().get(i).view.setScaleX(0);
            menu.getSubActionItems().get(i).view.setScaleY(0);
            menu.getSubActionItems().get(i).view.setAlpha(0);

            // The item is shifted by half its width plus its distance from the centre; from a left
            // edge at centre.x - width/2 this lands at item.x, e.g. centre 100, x 200 and width 40
            // give a shift of 120, from 80 to 200. The halving is integer division.
            PropertyValuesHolder trX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, (menu.getSubActionItems()
                    .get(i).width / 2) + (menu.getSubActionItems().get(i).x - centre.x));
            PropertyValuesHolder trY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, (menu.getSubActionItems()
                    .get(i).height / 2) + (menu.getSubActionItems().get(i).y - centre.y));

            PropertyValuesHolder rot = PropertyValuesHolder.ofFloat(View.ROTATION, 720);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f);

            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(menu.getSubActionItems().get(i).view,
                    trX, trY, rot, scaleX, scaleY, alpha);
            animator.setDuration(ANIMATION_DURATION);
            // A tension of 0.9 makes each item run slightly past its target before settling.
            animator.setInterpolator(new OvershootInterpolator(0.9f));
            animator.addListener(new AnimationEndListener(menu.getSubActionItems().get(i),
                    AnimationType.OPENING));

            if (i == 0) {
                first = animator;
            }

            animator.setStartDelay((menu.getSubActionItems().size() - i) * STAGGER_DELAY);
            animator.start();
        }

        if (first != null) {
            // Listen on first open animation
            first.addListener(new MenuAnimationListener());
        }
    }

    @Override
    public void animateClose(Point centre) {
        super.animateOpen(centre);

        setAnimating(true);

        Animator first = null;

        for (int i = 0; i < menu.getSubActionItems().size(); i++) {
            // The close shift is the negative of the open one, carrying an item at its open spot
            // back to centre.x - width/2; applyEndState then clears the translation and sets the
            // closed margins.
            PropertyValuesHolder trX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X,
                -((menu.getSubActionItems().get(i).width / 2)
                    + (menu.getSubActionItems().get(i).x - centre.x)));
            PropertyValuesHolder trY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,
                -((menu.getSubActionItems().get(i).height / 2)
                    + (menu.getSubActionItems().get(i).y - centre.y)));

            PropertyValuesHolder rot = PropertyValuesHolder.ofFloat(View.ROTATION, -720);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f);

            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(menu.getSubActionItems().get(i).view,
                    trX, trY, rot, scaleX, scaleY, alpha);
            animator.setDuration(ANIMATION_DURATION);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addListener(new AnimationEndListener(menu.getSubActionItems().get(i),
                    AnimationType.CLOSING));

            if (i == 0) {
                first = animator;
            }

            animator.setStartDelay((menu.getSubActionItems().size() - i) * STAGGER_DELAY);
            animator.start();
        }

        if (first != null) {
            // Listen on first close animation
            first.addListener(new MenuAnimationListener());
        }
    }

    @Override
    public boolean isAnimating() {
        return animating;
    }

    @Override
    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
    
    
    /**
     * Listener to notify individual menu items when it's safe to re-layout
     */
    public class AnimationEndListener implements Animator.AnimatorListener {

        public AnimationType type;
        public FloatingActionMenu.FabItem item;

        /**
         * The item and direction are kept so the end state applied matches the animation that ran.
         */
        public AnimationEndListener(FloatingActionMenu.FabItem item, AnimationType type) {
            super();
            this.item = item;
            this.type = type;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            applyEndState(item, type);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            applyEndState(item, type);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

    }
}
