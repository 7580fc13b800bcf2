/*
 * Lays a set of sub views out on an arc around an anchor view and shows or hides them inside the
 * activity's content view. A click on the anchor calls toggle, which opens or closes according to
 * the open flag. open computes each item's position, adds the views and hands the animation to the
 * handler. close either has the handler animate them or removes them at once. The Builder collects
 * the items, reading each size from its layout params, and supplies the radius and a
 * DefaultAnimationHandler. Positions are relative to the content view so that they match the
 * margins used for placement.
 */
package app.fab.button;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import java.util.ArrayList;
import java.util.List;

import app.fab.animation.DefaultAnimationHandler;
import app.fab.animation.MenuAnimationHandler;

/**
 * A circular menu attached to an action view: a tap on that view spreads the sub action views on
 * an arc from the start angle to the end angle around it (degrees, 0 = right, clockwise), another
 * tap or close() gathers them back. The items live in the activity's content view; this menu never
 * uses a system overlay window.
 */
public class FloatingActionMenu {
    private final View mainActionView;
    private final int startAngle;
    private final int endAngle;
    /**
     * Pixel distance from the anchor's centre to each item's centre.
     */
    private final int radius;
    /**
     * The same list the Builder filled, and getSubActionItems hands out this same list rather than
     * a copy.
     */
    private final List<FabItem> subActionItems;
    private final MenuAnimationHandler animationHandler;
    private MenuStateChangeListener stateChangeListener;
    /**
     * Set only by open and cleared only by close; toggle branches on it.
     */
    private boolean open;

    public FloatingActionMenu(View mainActionView, int startAngle, int endAngle, int radius,
                              List<FabItem> subActionItems, MenuAnimationHandler animationHandler) {
        this.mainActionView = mainActionView;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.radius = radius;
        this.subActionItems = subActionItems;
        this.animationHandler = animationHandler;
        // The handler gets its menu reference here, before any open, so animateOpen and
        // animateClose have a menu to work on.
        animationHandler.setMenu(this);
        // This replaces any click listener the anchor already had. Every tap toggles, always with
        // animation.
        mainActionView.setOnClickListener(v -> toggle(true));
    }

    private void toggle(boolean animated) {
        if (open) close(animated);
        else open(animated);
    }

    private void open(boolean animated) {
        Point center = getActionViewCenter();
        int count = subActionItems.size();
        // A full circle has as many gaps as items; an arc has one fewer, so both ends get an item.
        int gaps = Math.abs(endAngle - startAngle) >= 360 || count <= 1 ? count : count - 1;
        for (int i = 0; i < count; i++) {
            FabItem item = subActionItems.get(i);
            // The angle is spread evenly between the ends. For example, 3 items from 180 to 270
            // have 2 gaps and sit at 180, 225 and 270. On 0 to 360, 4 items have 4 gaps and sit at
            // 0, 90, 180 and 270, so the last does not cover the first.
            double angle = Math.toRadians(startAngle + (endAngle - startAngle) * (double) i / Math.max(gaps, 1));
            // Subtracting half the item's size turns the point on the circle into the item's
            // top-left corner. Screen y grows downward, so 90 points down and 270 up. For example,
            // radius 200 at 180 centres the item 200 px left of the anchor.
            item.x = center.x + (int) (radius * Math.cos(angle)) - item.width / 2;
            item.y = center.y + (int) (radius * Math.sin(angle)) - item.height / 2;
            // Animated items start on the action view's centre and move out; others go straight out.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(item.width, item.height, Gravity.TOP | Gravity.LEFT);
            if (animated) params.setMargins(center.x - item.width / 2, center.y - item.height / 2, 0, 0);
            else params.setMargins(item.x, item.y, 0, 0);
            // A view may have only one parent, and addView rejects a view that still has one.
            // Detaching first lets a reopen re-add views that an earlier close left attached.
            removeViewFromCurrentContainer(item.view);
            getActivityContentView().addView(item.view, params);
        }
        // The handler is involved only here; non-animated items were already placed at their final
        // margins.
        if (animated) animationHandler.animateOpen(center);
        // The flag is set before the listener runs, so the callback sees the menu as open.
        open = true;
        if (stateChangeListener != null) stateChangeListener.onMenuOpened(this);
    }

    public void close(boolean animated) {
        // Closing a menu that is already closed does nothing and fires no callback.
        if (!open) return;
        if (animated) {
            // This branch leaves the views attached; only the non-animated branch below removes
            // them.
            animationHandler.animateClose(getActionViewCenter());
        } else {
            for (FabItem item : subActionItems) removeViewFromCurrentContainer(item.view);
        }
        open = false;
        if (stateChangeListener != null) stateChangeListener.onMenuClosed(this);
    }

    public List<FabItem> getSubActionItems() {
        return subActionItems;
    }

    /** The centre of the action view, in the content view's coordinates. */
    public Point getActionViewCenter() {
        // Both screen positions are read and subtracted, which cancels the status bar and window
        // offsets. For example, an anchor at (500, 900) sized 100x100, with the content at (0,
        // 60), gives (550, 890). The measured size is 0 before layout, which would give the
        // anchor's top-left corner instead.
        int[] view = new int[2];
        int[] content = new int[2];
        mainActionView.getLocationOnScreen(view);
        getActivityContentView().getLocationOnScreen(content);
        return new Point(view[0] - content[0] + mainActionView.getMeasuredWidth() / 2,
                view[1] - content[1] + mainActionView.getMeasuredHeight() / 2);
    }

    private ViewGroup getActivityContentView() {
        // The anchor's context must be an Activity, or the cast throws.
        return ((Activity) mainActionView.getContext()).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public void removeViewFromCurrentContainer(View view) {
        // Does nothing for a view that has no parent.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    public boolean isSystemOverlay() {
        return false;
    }

    /** There is no overlay window (see isSystemOverlay), so there is no container to give. */
    public ViewGroup getOverlayContainer() {
        return null;
    }

    /** Nothing to detach: the items are never in an overlay window. */
    public void detachOverlayContainer() {
    }

    public void setStateChangeListener(MenuStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    /** One sub action view and its open position (left/top in the content view) and size. */
    public static class FabItem {
        public View view;
        /**
         * The final left and top margin in the content view, written by open.
         */
        public int x;
        public int y;
        /**
         * Used both to centre the item on its arc point and as its layout size in pixels.
         */
        public int width;
        public int height;

        public FabItem(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }
    }

    public interface MenuStateChangeListener {
        void onMenuOpened(FloatingActionMenu menu);

        void onMenuClosed(FloatingActionMenu menu);
    }

    public static class Builder {
        private final Context context;
        private final List<FabItem> subActionItems = new ArrayList<>();
        /**
         * The default arc runs from 180 (left) to 270 (up), a quarter circle above and to the left
         * of the anchor.
         */
        private int startAngle = 180;
        private int endAngle = 270;
        private View actionView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStartAngle(int startAngle) {
            this.startAngle = startAngle;
            return this;
        }

        public Builder setEndAngle(int endAngle) {
            this.endAngle = endAngle;
            return this;
        }

        /** The view's size comes from its layout params (SubActionButton's builder sets them). */
        public Builder addSubActionView(View view) {
            // The view must already have layout params, or there is nothing to read its size from.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            subActionItems.add(new FabItem(view, params.width, params.height));
            return this;
        }

        public Builder attachTo(View actionView) {
            this.actionView = actionView;
            return this;
        }

        public FloatingActionMenu build() {
            // attachTo must have been called, since the constructor sets a click listener on the
            // anchor. The radius is the _95sdp dimension in pixels.
            return new FloatingActionMenu(actionView, startAngle, endAngle,
                    context.getResources().getDimensionPixelSize(R.dimen._95sdp), subActionItems,
                    new DefaultAnimationHandler());
        }
    }
}
