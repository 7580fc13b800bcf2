package app.circlereveal;

import app.AnimatorAdapter;

public class RevealAnimatorListener extends AnimatorAdapter {

    public final CircleReveal circleReveal;

    public RevealAnimatorListener(CircleReveal circleReveal) {
        this.circleReveal = circleReveal;
    }

    @Override
    public void a(h.j.a.a animator) {
        CircleReveal.setRevealing(circleReveal, false);
    }

    @Override
    public void c(h.j.a.a animator) {
        CircleReveal.setRevealing(circleReveal, true);
    }

    @Override
    public void d(h.j.a.a animator) {
        CircleReveal.setRevealing(circleReveal, false);
    }
}
