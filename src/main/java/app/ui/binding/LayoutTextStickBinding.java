/*
 * Binds the text sticker layout: an edit field, an autofit text view, five icon images, a list and
 * three containers under a relative root. inflate creates the tree and passes the root to bind.
 * bind resolves ten children by id in a fixed order. It takes parentLayout from the root itself,
 * so rootView and parentLayout are one object. The binding is built only when every lookup
 * succeeds, and its fields never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import me.grantland.widget.AutofitTextView;

public final class LayoutTextStickBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Comes from edText, a different id from edtText below; the two are bound to different view
   * types, so swapping them in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText textInput;

  /**
   * bind gets this through an implicit cast, so the view at edtText must be an autofit text view
   * or subclass.
   */
  @NonNull
  public final AutofitTextView autofitText;

  @NonNull
  public final ImageView shadowIcon;

  @NonNull
  public final ImageView alignIcon;

  @NonNull
  public final ImageView changeColorIcon;

  @NonNull
  public final ImageView changeFontIcon;

  @NonNull
  public final ImageView changeTextIcon;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final RelativeLayout autoLayout;

  /**
   * Same object as rootView; bind assigns it by casting the root, so it never goes through an id
   * lookup or null check.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView textList;

  public LayoutTextStickBinding(@NonNull RelativeLayout rootView, @NonNull EditText textInput,
      @NonNull AutofitTextView autofitText, @NonNull ImageView shadowIcon, @NonNull ImageView alignIcon,
      @NonNull ImageView changeColorIcon, @NonNull ImageView changeFontIcon, @NonNull ImageView changeTextIcon,
      @NonNull LinearLayout textLayout, @NonNull RelativeLayout autoLayout,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView textList) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.autofitText = autofitText;
    this.shadowIcon = shadowIcon;
    this.alignIcon = alignIcon;
    this.changeColorIcon = changeColorIcon;
    this.changeFontIcon = changeFontIcon;
    this.changeTextIcon = changeTextIcon;
    this.textLayout = textLayout;
    this.autoLayout = autoLayout;
    this.parentLayout = parentLayout;
    this.textList = textList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextStickBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends only layout params here; the root is attached by hand below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextStickBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edText;
      EditText textInput = rootView.findViewById(id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.edtText;
      AutofitTextView autofitText = rootView.findViewById(id);
      if (autofitText == null) {
        break missingId;
      }

      id = R.id.icShadow;
      ImageView shadowIcon = rootView.findViewById(id);
      if (shadowIcon == null) {
        break missingId;
      }

      id = R.id.ivAlign;
      ImageView alignIcon = rootView.findViewById(id);
      if (alignIcon == null) {
        break missingId;
      }

      id = R.id.ivChangeColor;
      ImageView changeColorIcon = rootView.findViewById(id);
      if (changeColorIcon == null) {
        break missingId;
      }

      id = R.id.ivChangeFont;
      ImageView changeFontIcon = rootView.findViewById(id);
      if (changeFontIcon == null) {
        break missingId;
      }

      id = R.id.ivChangeText;
      ImageView changeTextIcon = rootView.findViewById(id);
      if (changeTextIcon == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout textLayout = rootView.findViewById(id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.rlAuto;
      RelativeLayout autoLayout = rootView.findViewById(id);
      if (autoLayout == null) {
        break missingId;
      }

      // Placed between lookups but cannot yield null, so it never breaks out; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rvText;
      RecyclerView textList = rootView.findViewById(id);
      if (textList == null) {
        break missingId;
      }

      // rootView is cast again, so rootView and parentLayout refer to the same view.
      return new LayoutTextStickBinding((RelativeLayout) rootView, textInput, autofitText, shadowIcon,
          alignIcon, changeColorIcon, changeFontIcon, changeTextIcon, textLayout, autoLayout,
          parentLayout, textList);
    }
    // With edText through rlAuto found and rvText absent, id holds R.id.rvText, the last one set
    // before the break, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
