/*
 * Holds typed references to the views of a sticker menu row: a card root with three image views.
 * It looks up the same three ids as the common menu row, but in its own layout. inflate builds
 * that layout and passes its root to bind, which finds the images in a fixed order and fails at
 * the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class RowStickMenuBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Thumbnail image, found under id ivImgThumb.
     */
    @NonNull
    public final AppCompatImageView imgThumb;

    /**
     * Image found under id ivSelected.
     */
    @NonNull
    public final AppCompatImageView selected;

    /**
     * Image found under id ivUpperLayer.
     */
    @NonNull
    public final AppCompatImageView upperLayer;

    public RowStickMenuBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgThumb,
            @NonNull AppCompatImageView selected, @NonNull AppCompatImageView upperLayer) {
        this.rootView = rootView;
        this.imgThumb = imgThumb;
        this.selected = selected;
        this.upperLayer = upperLayer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowStickMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowStickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the layout root; attaching with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.row_stick_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowStickMenuBinding bind(@NonNull View rootView) {
        // Child views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // id tracks the last lookup tried. For example, if ivUpperLayer is missing, the first two
        // succeed, id ends as R.id.ivUpperLayer, and the message names that view.
        id = R.id.ivImgThumb;
        AppCompatImageView imgThumb = rootView.findViewById(id);
        if (imgThumb != null) {
            id = R.id.ivSelected;
            AppCompatImageView selected = rootView.findViewById(id);
            if (selected != null) {
                id = R.id.ivUpperLayer;
                AppCompatImageView upperLayer = rootView.findViewById(id);
                if (upperLayer != null) {
                    // The root is cast to CardView, so a root of another type throws
                    // ClassCastException even when every child is found.
                    return new RowStickMenuBinding((CardView) rootView, imgThumb, selected, upperLayer);
                }
            }
        }
                // Reached only after a null lookup; the message ends with that view's resource
                // name.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
