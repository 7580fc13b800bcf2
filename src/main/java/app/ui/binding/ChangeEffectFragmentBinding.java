/*
 * Binds the fragment_change_effect layout's views to typed final fields, so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout without attaching it
 * during inflation, adds it to the given parent when asked, then passes the root to bind. bind
 * looks up each of the nine required children by id in a fixed order and builds the binding only
 * when every one is present. The first missing child ends the lookup with a NullPointerException
 * naming its id. The root itself must be a LinearLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.suke.widget.SwitchButton;

/**
 * Change effect fragment layout binding
 */

public final class ChangeEffectFragmentBinding implements ViewBinding {
    @NonNull
    public final CardView cardVideo;
    @NonNull
    public final ConstraintLayout flComponents;
    @NonNull
    public final LinearLayout flSubMenu;
    @NonNull
    public final ConstraintLayout flVideoComponents;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final RecyclerView rvEffect;
    @NonNull
    public final SwitchButton switchAll;
    /**
     * The inflated root view. bind casts it from the view passed in rather than looking it up by
     * id, and getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SurfaceView videoSurfaceView;

    /**
     * Arguments come in a different order from the field declarations: the root first, then the
     * children in the order bind finds them.
     */
    public ChangeEffectFragmentBinding(@NonNull LinearLayout linearLayout, @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView, @NonNull SwitchButton switchButton, @NonNull SurfaceView surfaceView) {
        this.root = linearLayout;
        this.cardVideo = cardView;
        this.flComponents = constraintLayout;
        this.flSubMenu = linearLayout2;
        this.flVideoComponents = constraintLayout2;
        this.ivPlay = imageView;
        this.llMenu = linearLayout3;
        this.rvEffect = recyclerView;
        this.switchAll = switchButton;
        this.videoSurfaceView = surfaceView;
    }

    @NonNull
    public static ChangeEffectFragmentBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so a null result is reported by name. For
        // example, if cardVideo and flComponents are found but flSubMenu is not, id is
        // R.id.flSubMenu when control reaches the throw.
        int id = R.id.cardVideo;
        CardView cardView = view.findViewById(R.id.cardVideo);
        if (cardView != null) {
            id = R.id.flComponents;
            ConstraintLayout constraintLayout = view.findViewById(R.id.flComponents);
            if (constraintLayout != null) {
                id = R.id.flSubMenu;
                LinearLayout linearLayout = view.findViewById(R.id.flSubMenu);
                if (linearLayout != null) {
                    id = R.id.flVideoComponents;
                    ConstraintLayout constraintLayout2 = view.findViewById(R.id.flVideoComponents);
                    if (constraintLayout2 != null) {
                        id = R.id.ivPlay;
                        ImageView imageView = view.findViewById(R.id.ivPlay);
                        if (imageView != null) {
                            id = R.id.llMenu;
                            LinearLayout linearLayout2 = view.findViewById(R.id.llMenu);
                            if (linearLayout2 != null) {
                                id = R.id.rvEffect;
                                RecyclerView recyclerView = view.findViewById(R.id.rvEffect);
                                if (recyclerView != null) {
                                    id = R.id.switchAll;
                                    SwitchButton switchButton = view.findViewById(R.id.switchAll);
                                    if (switchButton != null) {
                                        id = R.id.videoSurfaceView;
                                        SurfaceView surfaceView = view.findViewById(R.id.videoSurfaceView);
                                        if (surfaceView != null) {
                                            // The cast assumes the layout's root is a
                                            // LinearLayout. Any other root type fails here with
                                            // ClassCastException rather than the missing-view
                                            // exception.
                                            return new ChangeEffectFragmentBinding((LinearLayout) view, cardView, constraintLayout, linearLayout, constraintLayout2, imageView, linearLayout2, recyclerView, switchButton, surfaceView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ChangeEffectFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root gets no parent layout params during inflation and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches; addView does when attachToParent is true, and that needs a non-null
     * viewGroup. The one-argument overload passes null and false.
     */
    @NonNull
    public static ChangeEffectFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_change_effect, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root is already in
        // viewGroup.
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
