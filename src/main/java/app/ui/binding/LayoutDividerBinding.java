/*
 * Wraps the divider layout, whose root is a single plain View. bind stores that root in both
 * fields without any cast or child lookup, so any view type is accepted.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class LayoutDividerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View view;

    public LayoutDividerBinding(@NonNull View rootView, @NonNull View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root. Attaching with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDividerBinding bind(@NonNull View rootView) {
        // Checked despite @NonNull, so a null root fails here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // Both arguments are the same object; there are no children to look up.
        return new LayoutDividerBinding(rootView, rootView);
    }
}
