/*
 * Serializable per-screen state holding a title, a visibility flag, a numeric mode starting at 1,
 * a loaded flag, and an optional Quadrilateral detail. setMode discards the detail whenever the
 * mode leaves 3, so the detail and the mode have to be set in the right order.
 */
package app.ads.model;

import app.ads.shape.Quadrilateral;

import java.io.Serializable;

public final class ScreenState implements Serializable {
    public String title;
    /**
     * detail starts null, and setDetail stores a value in any mode, but the next setMode call with
     * any value other than 3 discards it.
     */
    public Quadrilateral detail;
    public boolean visible;
    public int mode = 1;
    public boolean loaded = false;

    public ScreenState(String title, boolean visible) {
        this.title = title;
        this.visible = visible;
    }

    public final Quadrilateral getDetail() {
        return this.detail;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getMode() {
        return this.mode;
    }

    public boolean getLoaded() {
        return this.loaded;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setDetail(Quadrilateral detail) {
        this.detail = detail;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    // The detail is only kept while in mode 3
    public final void setMode(int mode) {
        this.mode = mode;
        // For example, setMode(3) keeps a stored detail, a later setMode(1) sets it to null, and a
        // further setMode(3) does not bring it back.
        if (mode != 3) {
            this.detail = null;
        }
    }
}
