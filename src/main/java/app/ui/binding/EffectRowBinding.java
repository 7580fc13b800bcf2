/*
 * Binds the row_effects layout: a LinearLayout root holding two image views, a square container
 * and a name text. inflate builds the tree without attaching it during inflation, adds it to a
 * parent when requested, and hands the root to bind. bind finds the four children by id and throws
 * a NullPointerException with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;
import com.jalvotix.slideshow.videomaker.videoeditor.view.SquareRelativeLayout;

/**
 * Row Effect layout binding
 */

public final class EffectRowBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView effectImage;
    /**
     * Stored from the view with id mainLayout, which bind requires to be a SquareRelativeLayout.
     */
    @NonNull
    public final SquareRelativeLayout mainLayout;
    @NonNull
    public final DPixText nameText;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView selectedImage;

    /**
     * Unlike the row bindings that reuse the root as a container, every field here holds a
     * distinct view besides root.
     */
    public EffectRowBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull SquareRelativeLayout squareRelativeLayout, @NonNull DPixText dPixText) {
        this.root = linearLayout;
        this.effectImage = appCompatImageView;
        this.selectedImage = appCompatImageView2;
        this.mainLayout = squareRelativeLayout;
        this.nameText = dPixText;
    }

    @NonNull
    public static EffectRowBinding bind(@NonNull View view) {
        // For example, if ivEffect and ivSelected are found but mainLayout is not, id is
        // R.id.mainLayout when the throw runs, and that name appears in the message.
        int id = R.id.ivEffect;
        AppCompatImageView appCompatImageView = view.findViewById(R.id.ivEffect);
        if (appCompatImageView != null) {
            id = R.id.ivSelected;
            AppCompatImageView appCompatImageView2 = view.findViewById(R.id.ivSelected);
            if (appCompatImageView2 != null) {
                id = R.id.mainLayout;
                SquareRelativeLayout squareRelativeLayout = view.findViewById(R.id.mainLayout);
                if (squareRelativeLayout != null) {
                    id = R.id.tvName;
                    DPixText textView = view.findViewById(R.id.tvName);
                    if (textView != null) {
                        // The root is cast only after all four children are found. A wrong root
                        // type therefore fails with ClassCastException rather than the
                        // missing-view error.
                        return new EffectRowBinding((LinearLayout) view, appCompatImageView, appCompatImageView2, squareRelativeLayout, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static EffectRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches. attachToParent true adds it to viewGroup, which must then be
     * non-null.
     */
    @NonNull
    public static EffectRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.row_effects, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the row already attached.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
