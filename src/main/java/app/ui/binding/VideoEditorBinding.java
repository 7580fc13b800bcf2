/*
 * Gives typed, final references to the views of the video editor screen, whose root is a
 * LinearLayout. The inflate overloads build activity_video_editor and pass its root to bind. bind
 * looks up twelve required views in a fixed order and throws on the first one missing. The
 * included banner is not held as a plain view: bind wraps it in an AdBannerBinding, so this
 * binding nests that one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import pl.droidsonroids.gif.GifImageView;

public final class VideoEditorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * A nested binding made by AdBannerBinding.bind from the view found under R.id.bannerLayout,
     * not that view itself.
     */
    @NonNull
    public final AdBannerBinding bannerLayout;
    @NonNull
    public final CardView cardVideo;
    @NonNull
    public final ConstraintLayout flComponents;
    @NonNull
    public final ConstraintLayout flVideoComponents;
    @NonNull
    public final ConstraintLayout frameWatermarkView;
    @NonNull
    public final GifImageView gifView;
    /**
     * Guideline is a layout helper, yet bind still requires it, so removing it from the layout
     * breaks binding.
     */
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivVideoFrame;
    @NonNull
    public final ImageView ivWatermark;
    @NonNull
    public final RelativeLayout rlStick;
    @NonNull
    public final SurfaceView videoSurfaceView;

    /**
     * Assigns by position; three ConstraintLayout and three ImageView parameters share types, so
     * swapped arguments compile and bind the wrong views.
     */
    public VideoEditorBinding(@NonNull LinearLayout linearLayout, @NonNull AdBannerBinding adBannerBinding, @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull GifImageView gifImageView, @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout, @NonNull SurfaceView surfaceView) {
        this.rootView = linearLayout;
        this.bannerLayout = adBannerBinding;
        this.cardVideo = cardView;
        this.flComponents = constraintLayout;
        this.flVideoComponents = constraintLayout2;
        this.frameWatermarkView = constraintLayout3;
        this.gifView = gifImageView;
        this.guideStart = guideline;
        this.ivPlay = imageView;
        this.ivVideoFrame = imageView2;
        this.ivWatermark = imageView3;
        this.rlStick = relativeLayout;
        this.videoSurfaceView = surfaceView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoEditorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoEditorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false; any attaching happens below and needs a non-null viewGroup
        // when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_video_editor, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after addView, so a missing view throws with the root already in the parent.
        return bind(root);
    }

    /**
     * Looks up bannerLayout, cardVideo, flComponents, flVideoComponents, frameWatermarkView,
     * gifView, guideStart, ivPlay, ivVideoFrame, ivWatermark, rlStick and videoSurfaceView in that
     * order, stopping at the first null. Each hit is cast to its field type, so a wrong view class
     * under a required ID throws ClassCastException.
     */
    @NonNull
    public static VideoEditorBinding bind(@NonNull View view) {
        String str;
        // i2 covers only the first lookup; a missing bannerLayout goes straight to the throw with
        // this value.
        int i2 = R.id.bannerLayout;
        View findViewById = view.findViewById(R.id.bannerLayout);
        if (findViewById != null) {
            // The banner is wrapped before any later lookup runs, so its nested binding is built
            // even when a view further down turns out to be missing.
            AdBannerBinding bind = AdBannerBinding.bind(findViewById);
            // i3 follows each later ID, so on a fall-through it names the failing lookup. With
            // gifView and ivPlay both absent, the walk stops at gifView and only gifView is
            // reported.
            int i3 = R.id.cardVideo;
            CardView cardView = (CardView) view.findViewById(R.id.cardVideo);
            if (cardView != null) {
                i3 = R.id.flComponents;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.flComponents);
                if (constraintLayout != null) {
                    i3 = R.id.flVideoComponents;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.flVideoComponents);
                    if (constraintLayout2 != null) {
                        i3 = R.id.frameWatermarkView;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view.findViewById(R.id.frameWatermarkView);
                        if (constraintLayout3 != null) {
                            i3 = R.id.gifView;
                            GifImageView gifImageView = (GifImageView) view.findViewById(R.id.gifView);
                            if (gifImageView != null) {
                                i3 = R.id.guideStart;
                                Guideline guideline = (Guideline) view.findViewById(R.id.guideStart);
                                if (guideline != null) {
                                    i3 = R.id.ivPlay;
                                    ImageView imageView = (ImageView) view.findViewById(R.id.ivPlay);
                                    if (imageView != null) {
                                        i3 = R.id.ivVideoFrame;
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.ivVideoFrame);
                                        if (imageView2 != null) {
                                            i3 = R.id.ivWatermark;
                                            ImageView imageView3 = (ImageView) view.findViewById(R.id.ivWatermark);
                                            if (imageView3 != null) {
                                                i3 = R.id.rlStick;
                                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rlStick);
                                                if (relativeLayout != null) {
                                                    i3 = R.id.videoSurfaceView;
                                                    SurfaceView surfaceView = (SurfaceView) view.findViewById(R.id.videoSurfaceView);
                                                    if (surfaceView != null) {
                                                        // Only here is the root cast to LinearLayout, after
                                                        // all twelve lookups succeed; a root of another
                                                        // class fails with ClassCastException.
                                                        return new VideoEditorBinding((LinearLayout) view, bind, cardView, constraintLayout, constraintLayout2, constraintLayout3, gifImageView, guideline, imageView, imageView2, imageView3, relativeLayout, surfaceView);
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
            // Runs only when a lookup after bannerLayout failed, and moves its ID into i2.
            i2 = i3;
        }
        // getResourceName expands the int ID to its package:type/entry name, so the gifView case
        // gives a message ending in :id/gifView.
        str = "Missing required view with ID: ".concat(view.getResources().getResourceName(i2));
        throw new NullPointerException(str);
    }
}
