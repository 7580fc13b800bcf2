/*
 * Describes one effect entry by its id, name resource, category and raw resource, plus a flag
 * saying whether it is locked.
 */
package app.ads.model;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class EffectItem {

    public int id;
    public int nameRes;
    public int categoryId;
    /**
     * Both constructors overwrite resId, so this initial value is always replaced.
     */
    public int resId = R.raw.fs_none_effect;
    /**
     * Field initializers run before the constructor body, so the four-argument constructor leaves
     * locked true, and only the five-argument one can set it false.
     */
    public boolean locked = true;

    public EffectItem(int id, int nameRes, int categoryId, int resId) {
        this.id = id;
        this.nameRes = nameRes;
        this.categoryId = categoryId;
        this.resId = resId;
    }

    public EffectItem(int id, int nameRes, int categoryId, int resId, boolean locked) {
        this.id = id;
        this.nameRes = nameRes;
        this.categoryId = categoryId;
        this.resId = resId;
        this.locked = locked;
    }

    public final int getNameRes() {
        return this.nameRes;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getResId() {
        return this.resId;
    }

    public final int getItemId() {
        return this.id;
    }

    public final boolean getLocked() {
        return this.locked;
    }
}
