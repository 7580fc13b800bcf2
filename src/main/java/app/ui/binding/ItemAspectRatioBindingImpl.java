/*
 * Concrete binding for item_aspect_ratio that takes the five views found by mapBindings and tracks
 * pending work in dirtyFlags. setItem and invalidateAll set flag bits and request a rebind.
 * executeBindings takes and clears the flags under the object lock, reads the AspectRatioItem, and
 * applies the tints, the edit image, the title text and a title colour picked by selection state.
 * A null item shows empty text and white, unselected styling.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

import app.data.model.AspectRatioItem;

public class ItemAspectRatioBindingImpl extends ItemAspectRatioBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Views that have an id but no binding expressions
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // layoutBackground lands in slot 4, which the constructor casts to RelativeLayout.
        sparseIntArray.put(R.id.layoutBackground, 4);
    }

    // Bit 1: item changed, bit 2: full rebind requested
    public long dirtyFlags;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final AppCompatImageView ivEdit;

    public ItemAspectRatioBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Five slots: 0 root LinearLayout, 1 ivIcon, 2 ivEdit, 3 tvTitle, 4 layoutBackground,
        // matching the casts below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, sViewsWithIds));
    }

    public ItemAspectRatioBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[4], (DPixText) bindings[3]);
        // -1 sets every bit so hasPendingBindings reports true at once; invalidateAll below then
        // replaces it with 2.
        this.dirtyFlags = -1;
        this.ivIcon.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivEdit = (AppCompatImageView) bindings[2];
        this.ivEdit.setTag(null);
        this.tvTitle.setTag(null);
        // Bound views' tags are cleared after mapping, and setRootTag then records this binding on
        // the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, whether from setItem (1), invalidateAll (2) or construction
            // (-1).
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Id 1 is the item variable; any other id returns false so the caller knows it was not
        // consumed.
        if (1 == variableId) {
            setItem((AspectRatioItem) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field changes are
        // tracked and this always reports no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a setItem arriving during binding sets fresh
        // bits for a later pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AspectRatioItem currentItem = this.item;
        int iconColor = 0;
        Boolean selected = null;
        // Mask 3 covers item-changed (1) and full-rebind (2); after only setItem, flags is 1, so
        // bits is 1 and values are recomputed.
        long bits = flags & 3L;
        int textColor;
        Drawable icon;
        int editColor;
        String title;
        if (bits != 0L) {
            if (currentItem != null) {
                icon = currentItem.getIcon(getRoot().getContext());
                title = currentItem.getTitle(getRoot().getContext());
                editColor = currentItem.getEditColor();
                iconColor = currentItem.getIconColor(getRoot().getContext());
                selected = currentItem.isSelected();
            } else {
                icon = null;
                title = null;
                editColor = 0;
            }
            // safeUnbox turns a null Boolean into false, so a null item renders as unselected.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (bits != 0L) {
                flags |= isSelected ? 8L : 4L;
            }
            DPixText titleView;
            int textColorRes;
            if (isSelected) {
                titleView = this.tvTitle;
                textColorRes = R.color.themeColor;
            } else {
                titleView = this.tvTitle;
                textColorRes = R.color.white;
            }
            // Example: isSelected true resolves R.color.themeColor against tvTitle's context;
            // false resolves R.color.white.
            textColor = ViewDataBinding.getColorFromResource(titleView, textColorRes);
        } else {
            icon = null;
            title = null;
            editColor = 0;
            textColor = 0;
        }
        if ((flags & 3L) != 0L) {
            // The tints are applied only when the build SDK is at least 8.
            if (ViewDataBinding.getBuildSdkInt() >= 8) {
                this.ivIcon.setColorFilter(iconColor);
                this.ivEdit.setColorFilter(editColor);
            }
            // The item's icon drawable is set on ivEdit; ivIcon only receives a colour filter.
            ImageViewBindingAdapter.setImageDrawable(this.ivEdit, icon);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            this.tvTitle.setTextColor(textColor);
        }
    }

    @Override
    public void setItem(@Nullable AspectRatioItem item) {
        // The field is written before the flag so the rebind that requestRebind schedules reads
        // the new item; notifyPropertyChanged(1) tells property listeners.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
