/*
 * Binds the dialog_bottom_sheet layout: a LinearLayout root holding five LinearLayout rows whose
 * ids name the ratios 1:1, 16:9, 3:4, 4:3 and 9:16. inflate builds the tree and passes it to bind,
 * which resolves each row in that order. bind either returns a binding with every field set or
 * throws an exception naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final LinearLayout rate1x1;

  @NonNull public final LinearLayout rate16x9;

  @NonNull public final LinearLayout rate3x4;

  @NonNull public final LinearLayout rate4x3;

  @NonNull public final LinearLayout rate9x16;

  public DialogBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rate1x1,
      @NonNull LinearLayout rate16x9, @NonNull LinearLayout rate3x4, @NonNull LinearLayout rate4x3,
      @NonNull LinearLayout rate9x16) {
    this.rootView = rootView;
    this.rate1x1 = rate1x1;
    this.rate16x9 = rate16x9;
    this.rate3x4 = rate3x4;
    this.rate4x3 = rate4x3;
    this.rate9x16 = rate9x16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // break missingId skips the return and leaves id holding the failed lookup. For example, if
    // rate_3_4 is absent, id is R.id.rate_3_4, and rate_4_3 and rate_9_16 are never searched.
    missingId: {
      id = R.id.rate_1_1;
      LinearLayout rate1x1 = rootView.findViewById(id);
      if (rate1x1 == null) {
        break missingId;
      }

      id = R.id.rate_16_9;
      LinearLayout rate16x9 = rootView.findViewById(id);
      if (rate16x9 == null) {
        break missingId;
      }

      id = R.id.rate_3_4;
      LinearLayout rate3x4 = rootView.findViewById(id);
      if (rate3x4 == null) {
        break missingId;
      }

      id = R.id.rate_4_3;
      LinearLayout rate4x3 = rootView.findViewById(id);
      if (rate4x3 == null) {
        break missingId;
      }

      id = R.id.rate_9_16;
      LinearLayout rate9x16 = rootView.findViewById(id);
      if (rate9x16 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // rows were found.
      return new DialogBottomSheetBinding((LinearLayout) rootView, rate1x1, rate16x9, rate3x4,
          rate4x3, rate9x16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
