/*
 * Gives typed access to the views of the row_crop_type layout. inflate creates the layout without
 * attaching it during inflation, adds it to a parent when asked, and passes the root to bind. bind
 * resolves the two image views and the ratio text by id and throws a NullPointerException naming
 * the first one that is absent.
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

/**
 * Row crop types layout binding
 */

public final class CropTypeRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final DPixText cropRatioText;
    @NonNull
    public final ImageView ellipseImage;
    @NonNull
    public final ImageView ratioIconImage;
    @NonNull
    public final LinearLayout root;

    public CropTypeRowBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull DPixText dPixText) {
        this.root = linearLayout;
        this.ellipseImage = imageView;
        this.ratioIconImage = imageView2;
        this.container = linearLayout2;
        this.cropRatioText = dPixText;
    }

    @NonNull
    public static CropTypeRowBinding bind(@NonNull View view) {
        int id = R.id.ivEllipse;
        ImageView imageView = view.findViewById(R.id.ivEllipse);
        if (imageView != null) {
            id = R.id.ivRatioIcon;
            ImageView imageView2 = view.findViewById(R.id.ivRatioIcon);
            if (imageView2 != null) {
                // The root is cast before tvCropRatio is looked up. A root that is not a
                // LinearLayout therefore fails with ClassCastException, even if that text view is
                // also missing.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.tvCropRatio;
                DPixText textView = view.findViewById(R.id.tvCropRatio);
                if (textView != null) {
                    // The root LinearLayout is passed twice, filling both root and container.
                    return new CropTypeRowBinding(linearLayout, imageView, imageView2, linearLayout, textView);
                }
            }
        }
        // id names the last lookup attempted, which is the one that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CropTypeRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only gives layout params. Attaching follows attachToParent; true needs a non-null
     * viewGroup.
     */
    @NonNull
    public static CropTypeRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.row_crop_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the row already added to
        // viewGroup.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
