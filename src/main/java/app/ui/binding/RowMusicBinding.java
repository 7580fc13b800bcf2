/*
 * Holds typed references to the views of a music list row. inflate builds the row layout and
 * passes its root to bind, which looks up nine child views in a fixed order and stops at the first
 * one missing. On success the children and the ConstraintLayout root go to the constructor.
 * Lookups run against the row's own tree, so each row keeps its own binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixBoldText;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

public final class RowMusicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Artist text view of the custom text type, found under id artist.
     */
    @NonNull
    public final DPixText artist;

    /**
     * Found under id cardPhoto.
     */
    @NonNull
    public final ConstraintLayout cardPhoto;

    @NonNull
    public final ConstraintLayout clBtn;

    /**
     * Found under id flTrim.
     */
    @NonNull
    public final FrameLayout flTrim;

    /**
     * Found under id ivThumb.
     */
    @NonNull
    public final ImageView ivThumb;

    /**
     * Found under id ivTrim.
     */
    @NonNull
    public final ImageView ivTrim;

    @NonNull
    public final LinearLayout llDetail;

    /**
     * Title view of the custom bold text type; unlike the other ids, its id comes from
     * butterknife's R class.
     */
    @NonNull
    public final DPixBoldText title;

    /**
     * Declared as a plain View, so whatever view type carries viewDivider is accepted.
     */
    @NonNull
    public final View viewDivider;

    public RowMusicBinding(@NonNull ConstraintLayout rootView, @NonNull DPixText artist,
            @NonNull ConstraintLayout cardPhoto, @NonNull ConstraintLayout clBtn, @NonNull FrameLayout flTrim,
            @NonNull ImageView ivThumb, @NonNull ImageView ivTrim, @NonNull LinearLayout llDetail,
            @NonNull DPixBoldText title, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.artist = artist;
        this.cardPhoto = cardPhoto;
        this.clBtn = clBtn;
        this.flTrim = flTrim;
        this.ivThumb = ivThumb;
        this.ivTrim = ivTrim;
        this.llDetail = llDetail;
        this.title = title;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the row comes back detached and without layout params from
        // a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the row root while a non-null parent still supplies layout
        // params. Passing attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.row_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMusicBinding bind(@NonNull View rootView) {
        // Child views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // id tracks the last lookup tried. For example, if flTrim is absent, the three lookups
        // before it succeed, id ends as R.id.flTrim, the five after it are skipped, and the
        // exception names flTrim.
        id = R.id.artist;
        DPixText artist = rootView.findViewById(id);
        if (artist != null) {
            id = R.id.cardPhoto;
            ConstraintLayout cardPhoto = rootView.findViewById(id);
            if (cardPhoto != null) {
                id = R.id.clBtn;
                ConstraintLayout clBtn = rootView.findViewById(id);
                if (clBtn != null) {
                    id = R.id.flTrim;
                    FrameLayout flTrim = rootView.findViewById(id);
                    if (flTrim != null) {
                        id = R.id.ivThumb;
                        ImageView ivThumb = rootView.findViewById(id);
                        if (ivThumb != null) {
                            id = R.id.ivTrim;
                            ImageView ivTrim = rootView.findViewById(id);
                            if (ivTrim != null) {
                                id = R.id.llDetail;
                                LinearLayout llDetail = rootView.findViewById(id);
                                if (llDetail != null) {
                                    // The lookup still searches this row's tree, so it succeeds
                                    // only if the row contains a view with that id.
                                    id = butterknife.R.id.title;
                                    DPixBoldText title = rootView.findViewById(id);
                                    if (title != null) {
                                        id = R.id.viewDivider;
                                        View viewDivider = rootView.findViewById(id);
                                        if (viewDivider != null) {
                                            // The root is cast to ConstraintLayout, so a root of
                                            // another type throws ClassCastException even after
                                            // all nine children are found.
                                            return new RowMusicBinding((ConstraintLayout) rootView, artist, cardPhoto, clBtn,
                                                    flTrim, ivThumb, ivTrim, llDetail, title, viewDivider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the message ends with that view's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
