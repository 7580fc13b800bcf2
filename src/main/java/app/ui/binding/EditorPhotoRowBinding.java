/*
 * Binds the row_editor_photos layout: a LinearLayout root with a square frame, a main frame and
 * four image views. inflate creates the tree with the parent only supplying layout params, adds it
 * to the parent when attachToParent is true, then calls bind. bind resolves six children by id in
 * order and reuses the root as container. It throws a NullPointerException naming the first id
 * that is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.SquareFrameLayout;

/**
 * Row Editor photo layout binding
 */

public final class EditorPhotoRowBinding implements ViewBinding {
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final ImageView changeEffectImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final SquareFrameLayout imageFrame;
    @NonNull
    public final FrameLayout mainFrame;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final LinearLayout root;

    /**
     * Parameter order differs from field order: root, square frame, the four image views,
     * container, then main frame.
     */
    public EditorPhotoRowBinding(@NonNull LinearLayout linearLayout, @NonNull SquareFrameLayout squareFrameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout) {
        this.root = linearLayout;
        this.imageFrame = squareFrameLayout;
        this.addImage = imageView;
        this.changeEffectImage = imageView2;
        this.deleteImage = imageView3;
        this.photoImage = imageView4;
        this.container = linearLayout2;
        this.mainFrame = frameLayout;
    }

    @NonNull
    public static EditorPhotoRowBinding bind(@NonNull View view) {
        // Lookups run imageFrame, ivAddImg, ivChangeEffect, ivDelete, ivPhoto, rlMain. id tracks
        // the one in progress, so a null result is reported by name.
        int id = R.id.imageFrame;
        SquareFrameLayout squareFrameLayout = view.findViewById(R.id.imageFrame);
        if (squareFrameLayout != null) {
            id = R.id.ivAddImg;
            ImageView imageView = view.findViewById(R.id.ivAddImg);
            if (imageView != null) {
                id = R.id.ivChangeEffect;
                ImageView imageView2 = view.findViewById(R.id.ivChangeEffect);
                if (imageView2 != null) {
                    id = R.id.ivDelete;
                    ImageView imageView3 = view.findViewById(R.id.ivDelete);
                    if (imageView3 != null) {
                        id = R.id.ivPhoto;
                        ImageView imageView4 = view.findViewById(R.id.ivPhoto);
                        if (imageView4 != null) {
                            // The root is cast before rlMain is looked up, so a root that is not a
                            // LinearLayout fails with ClassCastException ahead of any missing
                            // rlMain.
                            LinearLayout linearLayout = (LinearLayout) view;
                            id = R.id.rlMain;
                            // The view with id rlMain is read as a FrameLayout and stored as
                            // mainFrame.
                            FrameLayout frameLayout = view.findViewById(R.id.rlMain);
                            if (frameLayout != null) {
                                // linearLayout appears twice, filling both root and container.
                                return new EditorPhotoRowBinding(linearLayout, squareFrameLayout, imageView, imageView2, imageView3, imageView4, linearLayout, frameLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EditorPhotoRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EditorPhotoRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation does not attach; the parent, if given, only supplies layout params.
        View root = layoutInflater.inflate(R.layout.row_editor_photos, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a failed lookup throws with the view already in
        // viewGroup.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
