/*
 * View-binding holder for row_image_picker. It wraps a LinearLayout root with its icon and title
 * views. inflate builds the layout and hands it to bind, which finds ivIcon and then tvTitle by id
 * and throws a NullPointerException naming the first id not found.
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
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

public final class RowImagePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final DPixText tvTitle;

    public RowImagePickerBinding(@NonNull LinearLayout root, @NonNull ImageView ivIconView, @NonNull DPixText tvTitleView) {
        this.root = root;
        this.ivIcon = ivIconView;
        this.tvTitle = tvTitleView;
    }

    @NonNull
    public static RowImagePickerBinding bind(@NonNull View view) {
        // Tracks the id being looked up so a missing view can be reported by name
        int viewId = R.id.ivIcon;
        // ivIcon is looked up first, so if both views are missing only ivIcon's name is reported.
        ImageView ivIconView = (ImageView) view.findViewById(R.id.ivIcon);
        if (ivIconView != null) {
            viewId = R.id.tvTitle;
            DPixText tvTitleView = (DPixText) view.findViewById(R.id.tvTitle);
            if (tvTitleView != null) {
                // The view given to bind must itself be a LinearLayout, otherwise this cast throws
                // ClassCastException.
                return new RowImagePickerBinding((LinearLayout) view, ivIconView, tvTitleView);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RowImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns this layout's root; when attachToParent is true,
        // parent must be non-null for the manual addView.
        View view = inflater.inflate(R.layout.row_image_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
