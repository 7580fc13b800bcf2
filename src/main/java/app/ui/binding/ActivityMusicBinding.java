/*
 * Gives typed, non-null references to the views of the activity_music layout. An instance comes
 * from one of the inflate methods or from bind on an existing root: inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names it. When every child
 * is found, the constructor stores the root and all eighteen child references in public final
 * fields, so callers read views through those fields instead of repeating lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixBoldText;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor. Any
 * instance returned by bind has all nineteen fields non-null.
 */
public final class ActivityMusicBinding implements ViewBinding {
    @NonNull
    public final DPixText audioAlbum;
    @NonNull
    public final DPixBoldText audioName;
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final CardView cardPhoto;
    @NonNull
    public final ConstraintLayout clBtn;
    @NonNull
    public final DPixText current;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final LinearLayout llNoMusic;
    @NonNull
    public final LinearLayout llSeekTime;
    @NonNull
    public final ConstraintLayout musicFunctions;
    @NonNull
    public final ImageView next;
    @NonNull
    public final ImageView pause;
    @NonNull
    public final AppCompatSeekBar playSeekbar;
    @NonNull
    public final ImageView prev;
    @NonNull
    public final RecyclerView rvMusicList;
    /**
     * Holds the exact view passed to bind, cast to LinearLayout; all other fields refer to its
     * descendants.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final DPixText total;

    /**
     * Arguments map to fields strictly by position, with the root first, and bind passes them in
     * this same order. Reordering either side would put views into the wrong fields wherever the
     * types match, for example among the three DPixText arguments that become audioAlbum, current
     * and total.
     */
    public ActivityMusicBinding(@NonNull LinearLayout rootView, @NonNull DPixText dPixText, @NonNull DPixBoldText dPixTextBold, @NonNull LinearLayout linearLayout, @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout, @NonNull DPixText dPixText2, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull AppCompatSeekBar appCompatSeekBar, @NonNull ImageView imageView4, @NonNull RecyclerView recyclerView, @NonNull DPixText dPixText3) {
        this.rootView = rootView;
        this.audioAlbum = dPixText;
        this.audioName = dPixTextBold;
        this.bottom = linearLayout;
        this.cardPhoto = cardView;
        this.clBtn = constraintLayout;
        this.current = dPixText2;
        this.ivThumb = imageView;
        this.llDetail = linearLayout2;
        this.llList = linearLayout3;
        this.llNoMusic = linearLayout4;
        this.llSeekTime = linearLayout5;
        this.musicFunctions = constraintLayout2;
        this.next = imageView2;
        this.pause = imageView3;
        this.playSeekbar = appCompatSeekBar;
        this.prev = imageView4;
        this.rvMusicList = recyclerView;
        this.total = dPixText3;
    }

    /**
     * findViewById checks the view itself and then its descendants, so the lookups cover the whole
     * tree under the root. Each lookup runs only if the one before it succeeded, and id is set
     * before each one. A binding is returned only when all eighteen views exist; otherwise control
     * falls out of the nested ifs with id naming the first view that was missing.
     */
    @NonNull
    public static ActivityMusicBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.audio_album;
        // The casts assume the layout gives each id the matching view type. A view of another type
        // under one of these ids makes the cast throw ClassCastException instead of the
        // missing-view error at the end.
        DPixText dPixText = (DPixText) view.findViewById(R.id.audio_album);
        if (dPixText != null) {
            id = R.id.audio_name;
            DPixBoldText dPixTextBold = (DPixBoldText) view.findViewById(R.id.audio_name);
            if (dPixTextBold != null) {
                // Unlike every other lookup in this method, this id constant is taken from the
                // Lottie library's R class rather than the app's R class.
                id = com.airbnb.lottie.R.id.bottom;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(com.airbnb.lottie.R.id.bottom);
                if (linearLayout != null) {
                    id = R.id.cardPhoto;
                    CardView cardView = (CardView) view.findViewById(R.id.cardPhoto);
                    if (cardView != null) {
                        id = R.id.clBtn;
                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clBtn);
                        if (constraintLayout != null) {
                            id = R.id.current;
                            DPixText dPixText2 = (DPixText) view.findViewById(R.id.current);
                            if (dPixText2 != null) {
                                id = R.id.ivThumb;
                                ImageView imageView = (ImageView) view.findViewById(R.id.ivThumb);
                                if (imageView != null) {
                                    id = R.id.llDetail;
                                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.llDetail);
                                    if (linearLayout2 != null) {
                                        id = R.id.llList;
                                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.llList);
                                        if (linearLayout3 != null) {
                                            id = R.id.llNoMusic;
                                            LinearLayout linearLayout4 = (LinearLayout) view.findViewById(R.id.llNoMusic);
                                            if (linearLayout4 != null) {
                                                id = R.id.llSeekTime;
                                                LinearLayout linearLayout5 = (LinearLayout) view.findViewById(R.id.llSeekTime);
                                                if (linearLayout5 != null) {
                                                    id = R.id.musicFunctions;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.musicFunctions);
                                                    if (constraintLayout2 != null) {
                                                        id = R.id.next;
                                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.next);
                                                        if (imageView2 != null) {
                                                            id = R.id.pause;
                                                            ImageView imageView3 = (ImageView) view.findViewById(R.id.pause);
                                                            if (imageView3 != null) {
                                                                id = R.id.playSeekbar;
                                                                AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) view.findViewById(R.id.playSeekbar);
                                                                if (appCompatSeekBar != null) {
                                                                    id = R.id.prev;
                                                                    ImageView imageView4 = (ImageView) view.findViewById(R.id.prev);
                                                                    if (imageView4 != null) {
                                                                        id = R.id.rvMusicList;
                                                                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvMusicList);
                                                                        if (recyclerView != null) {
                                                                            id = R.id.total;
                                                                            DPixText dPixText3 = (DPixText) view.findViewById(R.id.total);
                                                                            if (dPixText3 != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null. The root is cast to LinearLayout only
                                                                                // here, so calling bind on a root of any other type
                                                                                // throws ClassCastException even after every child
                                                                                // was found.
                                                                                return new ActivityMusicBinding((LinearLayout) view, dPixText, dPixTextBold, linearLayout, cardView, constraintLayout, dPixText2, imageView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, constraintLayout2, imageView2, imageView3, appCompatSeekBar, imageView4, recyclerView, dPixText3);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if audio_album through llList are found but llNoMusic is not, id was last set
        // to R.id.llNoMusic. The message then reports that full resource name, and no later lookup
        // is attempted.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes a null parent and false, so the root is neither attached anywhere nor given layout
     * params generated by a parent.
     */
    @NonNull
    public static ActivityMusicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies LayoutParams, then attaches
     * manually when attachToParent is true. If it is true and viewGroup is null, this throws
     * NullPointerException. The view is added before bind runs, so if a required child is missing
     * it stays attached when the exception propagates.
     */
    @NonNull
    public static ActivityMusicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_music, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Validation of the children runs only after the optional attach above, so any failure
        // surfaces from this call.
        return bind(root);
    }
}
