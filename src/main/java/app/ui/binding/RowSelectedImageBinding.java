/*
 * Holds a typed reference to the photo inside a selected-image row, whose root is a square
 * relative layout. inflate builds the layout and hands its root to bind, which looks up the single
 * photo view and fails if it is absent. The root and the photo are then stored in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.SquareRelativeLayout;

public final class RowSelectedImageBinding implements ViewBinding {
    @NonNull
    public final SquareRelativeLayout rootView;

    /**
     * The photo view, found under id ivPhoto.
     */
    @NonNull
    public final ImageView photo;

    public RowSelectedImageBinding(@NonNull SquareRelativeLayout rootView,
            @NonNull ImageView photo) {
        this.rootView = rootView;
        this.photo = photo;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the row root; attaching with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.row_selected_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSelectedImageBinding bind(@NonNull View rootView) {
        int id;
        // With only one child there is no chain: a null lookup throws straight away, naming
        // ivPhoto in the message.
        id = R.id.ivPhoto;
        ImageView photo = rootView.findViewById(id);
        if (photo == null) {
            String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            // The root is cast to SquareRelativeLayout, so a root of another type throws
            // ClassCastException after the photo has been found.
            return new RowSelectedImageBinding((SquareRelativeLayout) rootView, photo);
        }
}
