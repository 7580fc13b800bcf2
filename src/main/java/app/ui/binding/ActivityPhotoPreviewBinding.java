/*
 * Wraps the activity_photo_preview layout, whose LinearLayout root must contain an ImageView with
 * id ivPreview. inflate builds the tree and calls bind, which looks up that single child and
 * returns a binding holding both views or throws a NullPointerException naming ivPreview.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final LinearLayout rootView;

    public ActivityPhotoPreviewBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.ivPreview = imageView;
    }

    @NonNull
    public static ActivityPhotoPreviewBinding bind(@NonNull View view) {
        // findViewById searches the root and its descendants, and the cast throws
        // ClassCastException if that id belongs to a view that is not an ImageView.
        ImageView imageView = (ImageView) view.findViewById(R.id.ivPreview);
        if (imageView != null) {
            // The root is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException.
            return new ActivityPhotoPreviewBinding((LinearLayout) view, imageView);
        }
        // With only one required child, the reported id is the fixed ivPreview constant rather
        // than a tracked variable.
        String resourceName = view.getResources().getResourceName(R.id.ivPreview);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and false: nothing is attached and no parent supplies layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * If attachToParent is true, attaching precedes bind, needs a non-null viewGroup, or it throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_photo_preview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
