/*
 * Gives typed references to the views of the music-cutting screen layout so callers avoid repeated
 * ID lookups and casts. The inflate overloads inflate the activity_cut_music layout and pass its
 * root to bind. bind finds each required child by resource ID, casts it, and passes the results to
 * the constructor, which stores them in final fields. getRoot returns the same root view that bind
 * received. Every field is assigned once during construction and never reassigned, so a binding
 * stays tied to one inflated view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.audiocutter.cutter.MarkerView;
import com.jalvotix.slideshow.videomaker.videoeditor.audiocutter.cutter.WaveformView;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixEditView;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

/**
 * Holds one final reference per required child view plus the root; all of them come from a single
 * tree, so the object is only meaningful alongside the layout it was bound from.
 */
public final class ActivityCutMusicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout cropLayout;
    @NonNull
    public final DPixText cropText;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final MarkerView endMarker;
    @NonNull
    public final View endView;
    @NonNull
    public final DPixEditView endText;
    @NonNull
    public final ImageButton ffwdButton;
    @NonNull
    public final Guideline guidelineWaveBottom;
    /**
     * Looked up in bind as guidelineWaveTop and passed as the sixth constructor argument,
     * immediately after guidelineWaveBottom.
     */
    @NonNull
    public final Guideline guidelineWaveTop;
    /**
     * Unlike every other view here, its ID comes from butterknife's R class rather than the app's
     * own R class.
     */
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView resetImage;
    @NonNull
    public final LinearLayout playLayout;
    @NonNull
    public final DPixText markEndText;
    @NonNull
    public final DPixText markStartText;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final ConstraintLayout resetLayout;
    @NonNull
    public final ImageButton rewButton;
    @NonNull
    public final RelativeLayout cutterLayout;
    /**
     * This is the rootView that bind received, cast to LinearLayout, so it is the top of the tree
     * that every other field was found under.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final MarkerView startMarker;
    /**
     * Declared as plain View, like endView, so bind performs no cast and any widget carrying this
     * ID satisfies the lookup.
     */
    @NonNull
    public final View startView;
    @NonNull
    public final DPixEditView startText;
    @NonNull
    public final WaveformView waveformView;

    /**
     * The parameter order differs from the field order, and bind passes arguments by position.
     * Several parameters share a type (two MarkerViews, two DPixEditViews, two Guidelines, two
     * plain Views, four LinearLayouts besides the root, three DPixTexts). Swapping any pair of the
     * same type still compiles but silently mis-wires the fields, so edit the parameter order and
     * the call in bind together.
     */
    public ActivityCutMusicBinding(@NonNull LinearLayout rootLayout 
        , @NonNull MarkerView endMarker 
        , @NonNull DPixEditView endText 
        , @NonNull ImageButton ffwdButton 
        , @NonNull Guideline guidelineWaveBottom 
        , @NonNull Guideline guidelineWaveTop 
        , @NonNull TextView infoText 
        , @NonNull ImageView resetImage 
        , @NonNull LinearLayout cropLayout 
        , @NonNull LinearLayout endLayout 
        , @NonNull LinearLayout playLayout 
        , @NonNull LinearLayout startLayout 
        , @NonNull DPixText markEndText 
        , @NonNull DPixText markStartText 
        , @NonNull ImageView playImage 
        , @NonNull ConstraintLayout resetLayout 
        , @NonNull ImageButton rewButton 
        ,@NonNull RelativeLayout cutterLayout 
        ,@NonNull MarkerView startMarker 
        ,@NonNull DPixEditView startText 
        ,@NonNull DPixText cropText 
        ,@NonNull View endView,@NonNull View startView 
        ,@NonNull WaveformView waveformView) {
        // The assignments perform no null checks; the @NonNull annotations only inform tools. The
        // guarantee that these are non-null comes from bind rejecting any missing view before this
        // constructor is called.
        this.cropLayout = cropLayout;
        this.cropText = cropText;
        this.endLayout = endLayout;
        this.endMarker = endMarker;
        this.endView = endView;
        this.endText = endText;
        this.ffwdButton = ffwdButton;
        this.guidelineWaveBottom = guidelineWaveBottom;
        this.guidelineWaveTop = guidelineWaveTop;
        this.infoText = infoText;
        this.resetImage = resetImage;
        this.playLayout = playLayout;
        this.markEndText = markEndText;
        this.markStartText = markStartText;
        this.playImage = playImage;
        this.resetLayout = resetLayout;
        this.rewButton = rewButton;
        this.cutterLayout = cutterLayout;
        this.rootLayout = rootLayout;
        this.startLayout = startLayout;
        this.startMarker = startMarker;
        this.startView = startView;
        this.startText = startText;
        this.waveformView = waveformView;
    }

    /**
     * Looks the views up in a fixed order through a chain of nested null checks. The constructor
     * is reached only if all 24 lookups succeed. findViewById searches rootView and its
     * descendants. A view found under a matching ID but of a different class makes the cast throw
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    
    public static ActivityCutMusicBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, when a lookup returns null and control drops
        // out of the nest, id names the view that failed. For example, if endmarker and endtext
        // are found but ffwd is absent, id equals R.id.ffwd when execution reaches the exception.
        int id = R.id.endmarker;
        MarkerView endMarker = (MarkerView)rootView.findViewById(R.id.endmarker);
        if (endMarker!= null) {
            id = R.id.endtext;
            DPixEditView endText = (DPixEditView) rootView.findViewById(R.id.endtext);
            if (endText!= null) {
                id = R.id.ffwd;
                ImageButton ffwdButton = (ImageButton) rootView.findViewById(R.id.ffwd);
                if (ffwdButton!= null) {
                    id = R.id.guidelineWaveBottom;
                    Guideline guideline = (Guideline) rootView.findViewById(R.id.guidelineWaveBottom);
                    if (guideline!= null) {
                        id = R.id.guidelineWaveTop;
                        Guideline guideline2 = (Guideline) rootView.findViewById(R.id.guidelineWaveTop);
                        if (guideline2!= null) {
                            // The ID is taken from butterknife.R, so the layout must use that same
                            // ID value for this view to be found.
                            id = butterknife.R.id.info;
                            TextView infoText = (TextView) rootView.findViewById(butterknife.R.id.info);
                            if (infoText!= null) {
                                id = R.id.ivReset;
                                ImageView resetImage = (ImageView) rootView.findViewById(R.id.ivReset);
                                if (resetImage!= null) {
                                    id = R.id.llCrop;
                                    LinearLayout cropLayout = (LinearLayout) rootView.findViewById(R.id.llCrop);
                                    if (cropLayout!= null) {
                                        id = R.id.llEnd;
                                        LinearLayout endLayout = (LinearLayout) rootView.findViewById(R.id.llEnd);
                                        if (endLayout!= null) {
                                            id = R.id.llPlay;
                                            LinearLayout playLayout = (LinearLayout) rootView.findViewById(R.id.llPlay);
                                            if (playLayout!= null) {
                                                id = R.id.llStart;
                                                LinearLayout startLayout = (LinearLayout) rootView.findViewById(R.id.llStart);
                                                if (startLayout!= null) {
                                                    id = R.id.mark_end;
                                                    DPixText markEndText = (DPixText) rootView.findViewById(R.id.mark_end);
                                                    if (markEndText!= null) {
                                                        id = R.id.mark_start;
                                                        DPixText markStartText = (DPixText) rootView.findViewById(R.id.mark_start);
                                                        if (markStartText!= null) {
                                                            id = R.id.play;
                                                            ImageView playImage = (ImageView) rootView.findViewById(R.id.play);
                                                            if (playImage!= null) {
                                                                id = R.id.resetView;
                                                                ConstraintLayout resetLayout = (ConstraintLayout) rootView.findViewById(R.id.resetView);
                                                                if (resetLayout!= null) {
                                                                    id = R.id.rew;
                                                                    ImageButton rewButton = (ImageButton) rootView.findViewById(R.id.rew);
                                                                    if (rewButton!= null) {
                                                                        id = R.id.rlCutter;
                                                                        RelativeLayout cutterLayout = (RelativeLayout) rootView.findViewById(R.id.rlCutter);
                                                                        if (cutterLayout!= null) {
                                                                            id = R.id.startmarker;
                                                                            MarkerView startMarker = (MarkerView) rootView.findViewById(R.id.startmarker);
                                                                            if (startMarker!= null) {
                                                                                id = R.id.starttext;
                                                                                DPixEditView startText = (DPixEditView) rootView.findViewById(R.id.starttext);
                                                                                if (startText!= null) {
                                                                                    id = R.id.tvCrop;
                                                                                    DPixText cropText = (DPixText) rootView.findViewById(R.id.tvCrop);
                                                                                    if (cropText!= null) {
                                                                                        id = R.id.viewEnd;
                                                                                        // There is no cast here, so this step can fail only
                                                                                        // because the view is absent, never because it has
                                                                                        // the wrong type.
                                                                                        View endView = rootView.findViewById(R.id.viewEnd);
                                                                                        if (endView!= null) {
                                                                                            id = R.id.viewStart;
                                                                                            View startView = rootView.findViewById(R.id.viewStart);
                                                                                            if (startView!= null) {
                                                                                                id = R.id.waveform;
                                                                                                WaveformView waveformView = (WaveformView) rootView.findViewById(R.id.waveform);
                                                                                                if (waveformView!= null) {
                                                                                                    // rootView itself is cast to LinearLayout, so
                                                                                                    // binding a tree whose root is another ViewGroup
                                                                                                    // type throws ClassCastException. guideline and
                                                                                                    // guideline2 are passed as the bottom and top
                                                                                                    // guidelines respectively, matching the order of the
                                                                                                    // constructor's parameters.
                                                                                                    return new ActivityCutMusicBinding((LinearLayout) rootView, endMarker, endText, ffwdButton,
                                                                                                        guideline, guideline2, infoText, resetImage, cropLayout, endLayout, playLayout, startLayout, markEndText, markStartText, playImage, resetLayout, rewButton,cutterLayout, startMarker, startText, cropText, endView, startView,waveformView);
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
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the integer
        // ID into its package:type/entry form so the message identifies the missing view by its
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is unchecked, so callers of bind and inflate need no throws
        // clause. The first missing view stops binding, and later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    
    public static ActivityCutMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no ViewGroup to build LayoutParams from, so
        // the root's layout_* attributes from XML are ignored, and the caller must attach the view
        // itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    
    public static ActivityCutMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent anyway still lets it create
        // LayoutParams matching the parent type from the root's XML attributes. Attaching is then
        // done by hand on the next line.
        View root = inflater.inflate(R.layout.activity_cut_music, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. With false, parent is used only as the source of LayoutParams and is never
        // modified.
        if (attachToParent) parent.addView(root);
        // Binding happens after any attach, so when a required view is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    @Override 
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind cast from rootView, satisfying ViewBinding.getRoot. That
        // object is typically what an activity passes to setContentView.
        return this.rootLayout;
    }
}
