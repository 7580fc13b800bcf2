/*
 * Binds the back_action layout, whose ConstraintLayout root holds a single ImageView, to typed
 * fields. inflate builds the layout and hands it to bind, which finds iv_back_action or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

/*
 * ViewBinding for {@code layout/back_action} enables interacting directly
 * with the hierarchy of views declared in it.
 */
public final class BackActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBackAction;

  public BackActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackAction) {
    this.root = rootView;
    this.ivBackAction = ivBackAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BackActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root, which bind casts. The
    // parent is attached below only when asked, and must be non-null in that case.
    View root = inflater.inflate(R.layout.back_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back_action;
      ImageView ivBackAction = rootView.findViewById(id);
      if (ivBackAction == null) {
        break missingId;
      }

      // Reached only when iv_back_action exists; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BackActionBinding((ConstraintLayout) rootView, ivBackAction);
    }
    // id still holds iv_back_action, the only id tried, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
