/*
 * Concrete data binding for fragment_image_crop. The static table maps six child ids to slots 1 to
 * 6 of the view array that mapBindings fills; slot 0 is the root CoordinatorLayout. The second
 * constructor hands those slots to the base fields. Binding state is one dirtyFlags word guarded
 * by synchronizing on this: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero. The crop view model comes in through
 * setVariable or setCropViewModel and is stored in the base field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.video.slideshow.editor.main.feature.crop.CropViewModel;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.aspectratiorecyclerview.aspectratio.AspectRatioRecyclerView;
import com.jalvotix.slideshow.videomaker.videoeditor.croppylib.cropview.CropView;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

/**
 * Image crop layout binding implementation
 */

public class ImageCropBindingImpl extends ImageCropBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * It starts at -1, so hasPendingBindings is true even before the constructor's invalidateAll
     * sets it to 2.
     */
    public long dirtyFlags = -1L;

    // Maps the layout's view ids to their index in the bound views array
    static {
        sViewsWithIds.put(R.id.iv_back_action, 1);
        sViewsWithIds.put(R.id.ll_next_action, 2);
        sViewsWithIds.put(R.id.tv_next_action, 3);
        sViewsWithIds.put(R.id.viewdivider, 4);
        sViewsWithIds.put(R.id.cropView, 5);
        sViewsWithIds.put(R.id.recyclerViewAspectRatios, 6);
    }

    public ImageCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 is the array size: the root at index 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ImageCropBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Array indexes match sViewsWithIds. For example, cropView was put at 5, so objArr[5]
        // becomes cropView; index 0 is the root, which has no entry in the table.
        super(bindingComponent, view, 0, (CoordinatorLayout) objArr[0], (CropView) objArr[5], (ImageView) objArr[1], (LinearLayout) objArr[2], (AspectRatioRecyclerView) objArr[6], (DPixText) objArr[3], (View) objArr[4]);
        // Clears the root's tag before setRootTag associates this binding with the view, so later
        // bind calls on the view can find it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Called outside the synchronized block, so requestRebind runs without holding the lock on
        // this.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 1 is handled; any other id returns false, telling the caller this
        // binding lacks that variable.
        if (1 != variableId) {
            return false;
        }
        setCropViewModel((CropViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered here, so this never reports a change that needs a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resetting to zero makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override // app.ui.binding.ImageCropBinding
    public void setCropViewModel(@Nullable CropViewModel viewModel) {
        // Stores the model in the base field that getCropViewModel reads.
        this.cropViewModel = viewModel;
    }
}
