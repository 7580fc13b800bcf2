package app.fab.animation;

import android.animation.Animator;
import android.graphics.Point;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.fab.button.FloatingActionMenu;

/**
 * The abstract representation of an animation handler used by the FloatingActionMenu class.
 *
 */
public abstract class MenuAnimationHandler {
    /**
     * This must be set before animateOpen or animateClose; both throw NullPointerException while
     * it is null.
     */
    public FloatingActionMenu menu;
    
    public void setMenu(FloatingActionMenu menu) {
        this.menu = menu;
    }

    /**
     * Handling of starting the "open" animation process
     * 
     * @param origin
     *            The origin of the menu. At least X and Y coordinates are set.
     */
    public void animateOpen(Point origin) {
        // Overrides call this first so a missing menu fails before any animator is built.
        if (menu == null)
            throw new NullPointerException(
                    "MenuAnimationHandler cannot animate without a valid FloatingActionMenu.");
    };

    /**
     * Handling of starting the "close" animation process
     * 
     * @param origin
     *            The origin of the menu. At least X and Y coordinates are set.
     */
    public void animateClose(Point origin) {
        if (menu == null)
            throw new NullPointerException(
                    "MenuAnimationHandler cannot animate without a valid FloatingActionMenu.");
    };

    /**
     * Whether an animation is currently running.
     * 
     * @return Running state.
     */
    public abstract boolean isAnimating();
    
    /**
     * This stores the flag that isAnimating() reports. MenuAnimationListener sets it true on start or
     * repeat and false on end or cancel.
     */
    public abstract void setAnimating(boolean animating);

    /**
     * The type of this animation - from closed to open, or vice versa.
     */
    public enum AnimationType {
        OPENING, CLOSING;
    }


    /**
     * Listener that marks an animation as running until it ends or is cancelled.
     */
    public class MenuAnimationListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationCancel(Animator animation) {
            setAnimating(false);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            setAnimating(false);
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            setAnimating(true);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            setAnimating(true);
        }

    }
    
    /**
     * Move menu items to default states (for example, if animation were cancelled midway through)
     */
    public void applyEndState(FloatingActionMenu.FabItem item, AnimationType type) {
        // The casts below require FrameLayout.LayoutParams and throw for any other type.
        ViewGroup.LayoutParams params = item.view.getLayoutParams();

        // The animated properties are reset so that, after the animation, only the margins carry
        // the item's position.
        item.view.setTranslationX(0);
        item.view.setTranslationY(0);
        item.view.setRotation(0);
        item.view.setScaleX(1.0f);
        item.view.setScaleY(1.0f);
        item.view.setAlpha(1.0f);

        if (type == AnimationType.OPENING) {
            // Set end state to open layout
            ((FrameLayout.LayoutParams) params).setMargins(item.x, item.y, 0, 0);
            // In a system overlay the item sits inside the overlay container, whose window is
            // placed at wmParams.x/y, so the margins become container-relative. For example,
            // item.x 300 with the container at x 200 gives a left margin of 100.
            if(menu.isSystemOverlay()) {
                ((FrameLayout.LayoutParams) params).setMargins(item.x - ((WindowManager.LayoutParams) menu.getOverlayContainer().getLayoutParams()).x,
                        item.y - ((WindowManager.LayoutParams) menu.getOverlayContainer().getLayoutParams()).y, 0, 0);
            }
            item.view.setLayoutParams(params);

        } else if (type == AnimationType.CLOSING) {
            // Set end state to closed layout
            Point o = menu.getActionViewCenter();
            ((FrameLayout.LayoutParams) params).setMargins(o.x - item.width / 2,
                    o.y - item.height / 2, 0, 0);
            // The closed item is centred on the action view. For example, o.x 500 and width 80
            // give a left margin of 460, or 260 inside an overlay window at x 200.
            if (menu.isSystemOverlay()) {
                WindowManager.LayoutParams wmParams = (WindowManager.LayoutParams) menu.getOverlayContainer()
                        .getLayoutParams();
                int containerX = o.x - wmParams.x - item.width / 2;
                int containerY = o.y - wmParams.y - item.height / 2;
                ((FrameLayout.LayoutParams) params).setMargins(containerX, containerY, 0, 0);
            }
            item.view.setLayoutParams(params);
            // Closed items leave their container, and the overlay window is detached once its last
            // child is gone.
            menu.removeViewFromCurrentContainer(item.view);
            if (menu.isSystemOverlay() && menu.getOverlayContainer().getChildCount() == 0) {
                menu.detachOverlayContainer();
            }
        }
    }

}
