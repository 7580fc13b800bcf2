/*
 * Shows and hides a content view above a full-size backdrop inside a container, with the
 * backdrop's look supplied by an Overlay. attach must run first, because it records the container,
 * builds the backdrop and calls createContent. setOverlay must come before show, because
 * showBackdrop calls the overlay. show runs only from DISMISS and sets SHOW; dismiss returns at
 * once from DISMISS, otherwise moving through DISMISSING back to DISMISS as the content slides
 * out. A click on the backdrop dismisses only when cancelable was true at show time.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import app.listener.NoOpAnimatorListener;
import app.model.ListItem;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

public abstract class BaseOverlay implements View.OnClickListener {

    public ViewGroup container;
    public View content;
    public ImageView backdrop;
    public OverlayEvents.State state = OverlayEvents.State.DISMISS;
    public boolean cancelable = true;
    public OverlayEvents.Callback callback;
    public Overlay overlay;

    public abstract View createContent();

    public void dismissDelayed() {
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 300);
    }

    public void dismiss() {
        if (getState() == OverlayEvents.State.DISMISS)
            return;

        // Blocks further backdrop clicks while the 400 ms fade runs, which is shorter than the 600
        // ms content slide.
        backdrop.setClickable(false);
        hideBackdrop();
        // Slides the content down by its own height, out of view below its resting place.
        ObjectAnimator anim = ObjectAnimator.ofFloat(content, "translationY", 0, content.getHeight());
        anim.setDuration(600);
        anim.setInterpolator(new DecelerateInterpolator());

        anim.addListener(new NoOpAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                state = OverlayEvents.State.DISMISSING;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The content is removed only at the end, so show can add it again once the state
                // is back to DISMISS.
                state = OverlayEvents.State.DISMISS;
                container.removeView(content);
            }
        });
        anim.start();
    }

    public void hideBackdrop() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(backdrop, "alpha", 1, 0);
        anim.setDuration(400);
        anim.start();
        anim.addListener(new NoOpAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(backdrop);
            }
        });
    }

    public OverlayEvents.State getState() {
        return state;
    }

    public void attach(ViewGroup container) {
        this.container = container;
        backdrop = new ImageView(container.getContext());
        content = createContent();
        backdrop.setOnClickListener(this);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOverlay(Overlay overlay) {
        this.overlay = overlay;
    }

    public abstract void setItems(List<ListItem> items);

    public void setCallback(OverlayEvents.Callback callback) {
        this.callback = callback;
    }

    public void show() {
        if (getState() != OverlayEvents.State.DISMISS) return;
        backdrop.setClickable(cancelable);
        showBackdrop();
        // The content goes over the backdrop, at rest; dismiss() slides it out and removes it.
        container.addView(content);
        state = OverlayEvents.State.SHOW;
    }

    public void showBackdrop() {
        ViewHelper.setTranslationY(content, 0);
        // Lets the overlay paint the backdrop, for example with a blur or a tint, before it fades
        // in.
        overlay.apply(container, backdrop);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        // A backdrop that is still attached, for example while an earlier fade-out has not ended,
        // is removed first, because addView throws for a child that already has a parent.
        if (backdrop.getParent() != null) {
            container.removeView(backdrop);
        }
        container.addView(backdrop, params);
        ViewHelper.setAlpha(backdrop, 0f);

        ObjectAnimator anim = ObjectAnimator.ofFloat(backdrop, "alpha", 0, 1);
        anim.setDuration(400);
        anim.start();
    }

    /**
     * From SHOW or SHOWING it dismisses; from DISMISSING it calls show, which does nothing until
     * the state is DISMISS.
     */
    public void handleState() {

        switch (state) {
            case SHOW:
            case SHOWING:
                dismiss();
                break;

            case DISMISS:
            case DISMISSING:
                show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

}
