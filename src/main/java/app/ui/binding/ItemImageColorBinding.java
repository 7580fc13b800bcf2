/*
 * Wraps the image color item layout, whose root is itself the only view, an ImageView. inflate
 * builds the layout and passes its root to bind, which casts it and stores the same object in both
 * fields.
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

public final class ItemImageColorBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView imageView;

    public ItemImageColorBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root. Attaching with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_image_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageColorBinding bind(@NonNull View rootView) {
        // Checked despite @NonNull, so a null root is rejected here rather than producing a
        // binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // imageView and rootView are the same object; a root that is not an ImageView throws
        // ClassCastException.
        ImageView imageView = (ImageView) rootView;
        return new ItemImageColorBinding((ImageView) rootView, imageView);
    }
}
