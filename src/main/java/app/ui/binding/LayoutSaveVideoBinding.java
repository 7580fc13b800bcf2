/*
 * Binds a small progress layout: a Lottie animation view and two custom text views under a linear
 * root. inflate builds the tree and passes its root to bind. bind resolves the three children in
 * order and builds the binding, or throws NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

public final class LayoutSaveVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind gets this through an implicit cast from findViewById, so the view at lottieLoader must be
   * an animation view or subclass, else ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final DPixText progressPercentText;

  @NonNull
  public final DPixText saveVideoText;

  public LayoutSaveVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loaderAnimation, @NonNull DPixText progressPercentText,
      @NonNull DPixText saveVideoText) {
    this.rootView = rootView;
    this.loaderAnimation = loaderAnimation;
    this.progressPercentText = progressPercentText;
    this.saveVideoText = saveVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only lends its layout params, and
    // the manual addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_save_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.lottieLoader;
      LottieAnimationView loaderAnimation = rootView.findViewById(id);
      if (loaderAnimation == null) {
        break missingId;
      }

      id = R.id.tvProgressPercent;
      DPixText progressPercentText = rootView.findViewById(id);
      if (progressPercentText == null) {
        break missingId;
      }

      id = R.id.tvSaveVideo;
      DPixText saveVideoText = rootView.findViewById(id);
      if (saveVideoText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutSaveVideoBinding((LinearLayout) rootView, loaderAnimation,
          progressPercentText, saveVideoText);
    }
    // With lottieLoader found but tvProgressPercent absent, id holds R.id.tvProgressPercent and
    // the message names it, whether or not tvSaveVideo exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
