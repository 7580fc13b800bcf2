/*
 * Wraps the row_diary_videos layout: a FrameLayout root holding a check box, a rounded image and
 * an image view, each resolved once by bind into a final field. inflate never lets the inflater
 * attach the view; it adds the root to the parent itself when asked, then binds it. A missing
 * child makes bind throw a NullPointerException with that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Row Diary videos layout binding
 */

public final class DiaryVideoRowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CheckBox cbSelection;
    @NonNull
    public final RoundedImageView imagePost;
    @NonNull
    public final AppCompatImageView ivPlay;
    @NonNull
    public final FrameLayout root;

    public DiaryVideoRowBinding(@NonNull FrameLayout frameLayout, @NonNull CheckBox checkBox, @NonNull RoundedImageView roundedImageView, @NonNull AppCompatImageView appCompatImageView, @NonNull FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.cbSelection = checkBox;
        this.imagePost = roundedImageView;
        this.ivPlay = appCompatImageView;
        this.container = frameLayout2;
    }

    @NonNull
    public static DiaryVideoRowBinding bind(@NonNull View view) {
        // Lookups run cbSelection, then imagePost, then ivPlay. id is updated before each one, so
        // the error names the first view not found.
        int id = R.id.cbSelection;
        CheckBox checkBox = view.findViewById(R.id.cbSelection);
        if (checkBox != null) {
            id = R.id.imagePost;
            RoundedImageView roundedImageView = view.findViewById(R.id.imagePost);
            if (roundedImageView != null) {
                id = R.id.ivPlay;
                AppCompatImageView appCompatImageView = view.findViewById(R.id.ivPlay);
                if (appCompatImageView != null) {
                    // The cast happens only after all three children are found, so a missing child
                    // is reported before the root type is checked.
                    FrameLayout frameLayout = (FrameLayout) view;
                    // The root FrameLayout is passed twice, filling both root and container.
                    return new DiaryVideoRowBinding(frameLayout, checkBox, roundedImageView, appCompatImageView, frameLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DiaryVideoRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation itself never attaches the view. attachToParent true with a null viewGroup throws on
     * addView.
     */
    @NonNull
    public static DiaryVideoRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.row_diary_videos, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a failed lookup leaves the view already added to
        // viewGroup.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
