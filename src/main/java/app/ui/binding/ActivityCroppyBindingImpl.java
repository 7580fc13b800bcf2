/*
 * Concrete binding for the crop layout; it has no variables or observed fields, so its only state
 * is a dirty flag. The constructors map the tagged views, store the FrameLayout, tag the root, and
 * call invalidateAll. That sets mDirtyFlags and asks for a rebind, and executeBindings later
 * clears the flag. Every read and write of mDirtyFlags happens under the instance's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCroppyBindingImpl extends ActivityCroppyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set (-1). invalidateAll in the constructor sets it to 0x1, and
     * executeBindings brings it to 0, after which hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;

    public ActivityCroppyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings scans root for 1 view with no includes and no extra id table, so the array
        // holds only the FrameLayout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }

    public ActivityCroppyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                );
        // Clears the tag that mapBindings used to find the view, then marks the root as belonging
        // to this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }
}
