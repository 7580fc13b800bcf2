/*
 * Gives typed, final references to the five child views of the video share screen, whose root is a
 * LinearLayout. inflate builds activity_video_share and passes the root to bind. bind checks each
 * required ID in turn and throws a NullPointerException naming the first one missing.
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
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class VideoShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout flVideoView;
    @NonNull
    public final ImageView ivPlayPause;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final StyledPlayerView videoView;

    /**
     * Assigns by position; the two ImageView and two LinearLayout parameters share types, so
     * swapped arguments compile and bind the wrong view.
     */
    public VideoShareBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull StyledPlayerView simpleExoPlayerView) {
        this.rootView = linearLayout;
        this.flVideoView = frameLayout;
        this.ivPlayPause = imageView;
        this.ivShare = imageView2;
        this.llIcon = linearLayout2;
        this.videoView = simpleExoPlayerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false; attaching happens below, needs a non-null viewGroup when
        // attachToParent is true, and is done before bind checks anything.
        View root = layoutInflater.inflate(R.layout.activity_video_share, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoShareBinding bind(@NonNull View view) {
        String str;
        int i2 = R.id.flVideoView;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.flVideoView);
        if (frameLayout != null) {
            i2 = R.id.ivPlayPause;
            ImageView imageView = (ImageView) view.findViewById(R.id.ivPlayPause);
            if (imageView != null) {
                i2 = R.id.ivShare;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.ivShare);
                if (imageView2 != null) {
                    i2 = R.id.ll_icon;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_icon);
                    if (linearLayout != null) {
                        i2 = R.id.videoView;
                        StyledPlayerView simpleExoPlayerView = (StyledPlayerView) view.findViewById(R.id.videoView);
                        if (simpleExoPlayerView != null) {
                            // The root is cast to LinearLayout only here, after all five lookups
                            // pass; another root class throws ClassCastException.
                            return new VideoShareBinding((LinearLayout) view, frameLayout, imageView, imageView2, linearLayout, simpleExoPlayerView);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the ivShare case yields a
        // message ending in :id/ivShare.
        str = "Missing required view with ID: ".concat(view.getResources().getResourceName(i2));
        throw new NullPointerException(str);
    }
}
