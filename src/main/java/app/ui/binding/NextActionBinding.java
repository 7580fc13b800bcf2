/*
 * Binds the next_action layout: a FrameLayout root around a LinearLayout and a DPixText. inflate
 * creates the tree and passes it to bind, which finds ll_next_action and then tv_next_action. It
 * returns a binding only when both exist and otherwise throws an exception with the missing id's
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

public final class NextActionBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final LinearLayout llNextAction;

  @NonNull public final DPixText tvNextAction;

  public NextActionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llNextAction,
      @NonNull DPixText tvNextAction) {
    this.rootView = rootView;
    this.llNextAction = llNextAction;
    this.tvNextAction = tvNextAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. When attachToParent is true, the view
    // is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.next_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // This is a labelled block: any break jumps to the throw below with id still set to the failed
    // lookup. For example, id is R.id.tv_next_action when only the text view is missing.
    missingId: {
      id = R.id.ll_next_action;
      LinearLayout llNextAction = rootView.findViewById(id);
      if (llNextAction == null) {
        break missingId;
      }

      id = R.id.tv_next_action;
      DPixText tvNextAction = rootView.findViewById(id);
      if (tvNextAction == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      return new NextActionBinding((FrameLayout) rootView, llNextAction, tvNextAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
