/*
 * View-binding holder for row_grid_crop_photos. inflate creates the layout and passes it to bind,
 * which looks up four image views by id in a fixed order. It then wraps them together with the
 * root, cast to SquareRelativeLayout. The lookup stops at the first missing id and throws a
 * NullPointerException naming that resource. All fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.SquareRelativeLayout;

public final class RowGridCropPhotosBinding implements ViewBinding {
    @NonNull
    public final SquareRelativeLayout root;
    @NonNull
    public final AppCompatImageView ivCrop;
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final AppCompatImageView ivEdit;
    @NonNull
    public final AppCompatImageView ivPhoto;

    public RowGridCropPhotosBinding(@NonNull SquareRelativeLayout root, @NonNull AppCompatImageView ivCropView, @NonNull AppCompatImageView ivDeleteView, @NonNull AppCompatImageView ivEditView, @NonNull AppCompatImageView ivPhotoView) {
        this.root = root;
        this.ivCrop = ivCropView;
        this.ivDelete = ivDeleteView;
        this.ivEdit = ivEditView;
        this.ivPhoto = ivPhotoView;
    }

    @NonNull
    public static RowGridCropPhotosBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int viewId = R.id.ivCrop;
        // Lookup order is ivCrop, ivDelete, ivEdit, ivPhoto; if ivEdit is missing, viewId still
        // holds ivEdit's id when the error is built.
        AppCompatImageView ivCropView = (AppCompatImageView) view.findViewById(R.id.ivCrop);
        if (ivCropView != null) {
            viewId = R.id.ivDelete;
            AppCompatImageView ivDeleteView = (AppCompatImageView) view.findViewById(R.id.ivDelete);
            if (ivDeleteView != null) {
                viewId = R.id.ivEdit;
                AppCompatImageView ivEditView = (AppCompatImageView) view.findViewById(R.id.ivEdit);
                if (ivEditView != null) {
                    viewId = R.id.ivPhoto;
                    AppCompatImageView ivPhotoView = (AppCompatImageView) view.findViewById(R.id.ivPhoto);
                    if (ivPhotoView != null) {
                        // The root view itself must be a SquareRelativeLayout, otherwise this cast
                        // throws ClassCastException.
                        return new RowGridCropPhotosBinding((SquareRelativeLayout) view, ivCropView, ivDeleteView, ivEditView, ivPhotoView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RowGridCropPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the inflated root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowGridCropPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is this layout's root and not the parent;
        // attaching is done by hand, which requires a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.row_grid_crop_photos, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        // Returns the same SquareRelativeLayout that bind was given.
        return this.root;
    }
}
