/*
 * Groups three small types. Callback declares no methods, so implementing it asks for nothing.
 */
package app.overlay;

/**
 * States of an overlay, its item callback and the row layouts of its menu.
 */
public class OverlayEvents {

    public enum State {
        SHOW, SHOWING, DISMISS, DISMISSING
    }

    public interface Callback {
    }

    public enum LayoutType {
        RecyclerView, Viewpager
    }
}
