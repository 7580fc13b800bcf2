/*
 * Implements every nineoldandroids animator callback as an empty method, so subclasses such as
 * those in BaseOverlay override only the callbacks they need.
 */
package app.listener;

import com.nineoldandroids.animation.Animator;

public class NoOpAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }
}
