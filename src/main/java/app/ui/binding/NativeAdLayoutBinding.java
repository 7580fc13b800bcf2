/*
 * Binds native_ad_layout, a FrameLayout root that must contain a FrameLayout with id flNativeAd.
 * inflate creates the tree and calls bind, which returns both views or throws a
 * NullPointerException naming flNativeAd.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class NativeAdLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flNativeAd;
    @NonNull
    public final FrameLayout rootView;

    /**
     * Both parameters are FrameLayouts, so only their order separates them: the root comes first
     * and the flNativeAd child second, matching the call in bind.
     */
    public NativeAdLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.flNativeAd = frameLayout2;
    }

    @NonNull
    public static NativeAdLayoutBinding bind(@NonNull View view) {
        // findViewById checks the root itself before its descendants, so this would return the
        // root if the root carried the flNativeAd id.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.flNativeAd);
        if (frameLayout != null) {
            // The root cast throws ClassCastException if bind receives a view that is not a
            // FrameLayout.
            return new NativeAdLayoutBinding((FrameLayout) view, frameLayout);
        }
        String resourceName = view.getResources().getResourceName(R.id.flNativeAd);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Nothing is attached, and the root gets no parent-generated layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * If attachToParent is true and viewGroup is null, this throws NullPointerException. It's added
     * before bind checks its children.
     */
    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.native_ad_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
