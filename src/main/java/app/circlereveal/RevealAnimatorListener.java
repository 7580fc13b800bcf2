/*
 * Mirrors an animator's lifecycle into a CircleReveal's revealing flag: set on start, cleared on
 * end or cancel. CircleReveal.draw therefore clips to the circle only while the animation runs.
 */
package app.circlereveal;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

public class RevealAnimatorListener extends AnimatorListenerAdapter {

    public final CircleReveal circleReveal;

    public RevealAnimatorListener(CircleReveal circleReveal) {
        this.circleReveal = circleReveal;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CircleReveal.setRevealing(circleReveal, false);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        CircleReveal.setRevealing(circleReveal, true);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        CircleReveal.setRevealing(circleReveal, false);
    }
}
