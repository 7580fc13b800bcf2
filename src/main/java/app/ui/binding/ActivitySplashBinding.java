/*
 * Binds the activity_splash layout. inflate creates the ConstraintLayout tree and passes its root
 * to bind, which looks up nine required children in a fixed order. It either returns a binding
 * storing them with the root or throws a NullPointerException naming the first id it could not
 * find. The fields cover a download button, a skip text, a Lottie loader, a guideline, an image
 * view and two nested ConstraintLayouts, each typed to what the layout must declare under that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixButton;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;
import com.jalvotix.slideshow.videomaker.videoeditor.view.PercentageCropImageView;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final DPixButton btnDownload;
    @NonNull
    public final DPixText btnSkip;
    @NonNull
    public final Guideline guideLoaderTop;
    @NonNull
    public final PercentageCropImageView ivSplash;
    @NonNull
    public final ConstraintLayout llUpdate;
    @NonNull
    public final LottieAnimationView lottieLoader;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout splashLayout;
    @NonNull
    public final DPixText tvUpdAppname;
    @NonNull
    public final DPixText tvUpdDesc;

    /**
     * Each argument is assigned to the field in the same position. The three ConstraintLayout
     * parameters are the root, llUpdate and splashLayout in that order, and bind must pass them
     * the same way because their types cannot tell them apart.
     */
    public ActivitySplashBinding(@NonNull ConstraintLayout constraintLayout, @NonNull DPixButton dPixButton, @NonNull DPixText dPixText, @NonNull Guideline guideline, @NonNull PercentageCropImageView percentageCropImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout constraintLayout3, @NonNull DPixText dPixText2, @NonNull DPixText dPixText3) {
        this.rootView = constraintLayout;
        this.btnDownload = dPixButton;
        this.btnSkip = dPixText;
        this.guideLoaderTop = guideline;
        this.ivSplash = percentageCropImageView;
        this.llUpdate = constraintLayout2;
        this.lottieLoader = lottieAnimationView;
        this.splashLayout = constraintLayout3;
        this.tvUpdAppname = dPixText2;
        this.tvUpdDesc = dPixText3;
    }

    /**
     * Lookups are nested so each one runs only after the previous one succeeded. When control
     * falls through to the throw, id always holds the id of the lookup that failed.
     */
    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.btnDownload;
        DPixButton btnDownload = (DPixButton) view.findViewById(R.id.btnDownload);
        if (btnDownload != null) {
            id = R.id.btnSkip;
            DPixText btnSkip = (DPixText) view.findViewById(R.id.btnSkip);
            if (btnSkip != null) {
                id = R.id.guideLoaderTop;
                // A Guideline is a view, so it is found by id like the others and is required even
                // though it draws nothing.
                Guideline guideline = (Guideline) view.findViewById(R.id.guideLoaderTop);
                if (guideline != null) {
                    id = R.id.ivSplash;
                    // This lookup has no explicit cast: the generic findViewById takes
                    // PercentageCropImageView from the variable's type, and a view of the wrong
                    // type still fails with ClassCastException.
                    PercentageCropImageView ivSplash = view.findViewById(R.id.ivSplash);
                    if (ivSplash != null) {
                        id = R.id.llUpdate;
                        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.llUpdate);
                        if (constraintLayout != null) {
                            id = R.id.lottieLoader;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottieLoader);
                            if (lottieAnimationView != null) {
                                id = R.id.splashLayout;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.splashLayout);
                                if (constraintLayout2 != null) {
                                    id = R.id.tvUpdAppname;
                                    DPixText textView = (DPixText) view.findViewById(R.id.tvUpdAppname);
                                    if (textView != null) {
                                        id = R.id.tvUpdDesc;
                                        DPixText textView2 = (DPixText) view.findViewById(R.id.tvUpdDesc);
                                        if (textView2 != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after all nine children have been found.
                                            return new ActivitySplashBinding((ConstraintLayout) view, btnDownload, btnSkip, guideline, ivSplash, constraintLayout, lottieAnimationView, constraintLayout2, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnDownload and btnSkip exist but guideLoaderTop does not, id equals
        // R.id.guideLoaderTop and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and false, so the returned root is unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A true attachToParent needs a non-null viewGroup. It's added before bind checks its children,
     * so a failed bind leaves it attached.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
