/*
 * Binds the dialog_progress layout: a RelativeLayout root holding a Lottie animation view and two
 * DPixText views named tvContentText and tvProgressPercent. inflate creates the tree, and bind
 * resolves the three children in order. A binding exists only when all three are present;
 * otherwise a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final LottieAnimationView lottieLoader;

  @NonNull public final DPixText tvContentText;

  @NonNull public final DPixText tvProgressPercent;

  public DialogProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieLoader, @NonNull DPixText tvContentText,
      @NonNull DPixText tvProgressPercent) {
    this.rootView = rootView;
    this.lottieLoader = lottieLoader;
    this.tvContentText = tvContentText;
    this.tvProgressPercent = tvProgressPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each findViewById searches the whole subtree under rootView, so these views need not be
    // direct children of the RelativeLayout.
    missingId: {
      id = R.id.lottieLoader;
      LottieAnimationView lottieLoader = rootView.findViewById(id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.tvContentText;
      DPixText tvContentText = rootView.findViewById(id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tvProgressPercent;
      DPixText tvProgressPercent = rootView.findViewById(id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      return new DialogProgressBinding((RelativeLayout) rootView, lottieLoader, tvContentText,
          tvProgressPercent);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
