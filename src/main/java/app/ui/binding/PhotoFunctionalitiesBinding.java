/*
 * Binds the inflated photo-functionalities layout to typed, final view references so callers can
 * skip repeated lookups. Either inflate overload builds the view tree from
 * layout_photo_functionalities and hands it to bind. bind finds each required child by ID, stops
 * at the first one that is absent, and otherwise passes every result to the constructor. The
 * finished object holds nothing but these references, which stay valid as long as the caller keeps
 * the view tree. root and rootContainer are the same LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

/**
 * View binding for R.layout.layout_photo_functionalities
 */
public final class PhotoFunctionalitiesBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the layout and the value getRoot returns; bind stores this same
   * object in rootContainer as well.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageButton adjustPhoto;

  @NonNull
  public final ConstraintLayout adjustView;

  @NonNull
  public final ImageButton colorsPhoto;

  @NonNull
  public final ConstraintLayout colorsView;

  /**
   * Field names follow the resource IDs only loosely: this one comes from flSubMenu, the icons
   * from ivAdjust through ivTextStick, the lists from the ll IDs, and the labels from tvAdjust
   * through tvTextStick, so search by ID in bind rather than by field name.
   */
  @NonNull
  public final FrameLayout subMenu;

  @NonNull
  public final ImageButton framePhoto;

  @NonNull
  public final ConstraintLayout frameView;

  @NonNull
  public final AppCompatImageView adjustIcon;

  @NonNull
  public final AppCompatImageView colorsIcon;

  @NonNull
  public final AppCompatImageView frameIcon;

  @NonNull
  public final AppCompatImageView overlayIcon;

  @NonNull
  public final AppCompatImageView stickIcon;

  @NonNull
  public final AppCompatImageView textStickIcon;

  @NonNull
  public final LinearLayout adjustSettings;

  /**
   * Not found by ID: bind casts the root view itself to LinearLayout, so this is the identical
   * object held in root, not a child container.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout colorsList;

  @NonNull
  public final LinearLayout frameList;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final LinearLayout overlayList;

  @NonNull
  public final LinearLayout stickList;

  @NonNull
  public final ImageButton overlayPhoto;

  @NonNull
  public final ConstraintLayout overlayView;

  /**
   * Comes from rvColorList, while colorsRecycler below comes from rvColors; they are two separate
   * RecyclerViews despite the near-identical names, so check which one a caller means before
   * changing either.
   */
  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final RecyclerView colorsRecycler;

  @NonNull
  public final RecyclerView frameRecycler;

  @NonNull
  public final RecyclerView overlaysRecycler;

  @NonNull
  public final RecyclerView stickerRecycler;

  /**
   * The five seek bars are only located by this binding; it sets no range, progress or listener on
   * any of them.
   */
  @NonNull
  public final AppCompatSeekBar brightnessBar;

  @NonNull
  public final AppCompatSeekBar colorsBar;

  @NonNull
  public final AppCompatSeekBar contrastBar;

  @NonNull
  public final AppCompatSeekBar overlayBar;

  @NonNull
  public final AppCompatSeekBar saturationBar;

  /**
   * The six sel*View fields keep their resource IDs unchanged as names, unlike the icons and
   * labels.
   */
  @NonNull
  public final ConstraintLayout selAdjustView;

  @NonNull
  public final ConstraintLayout selColorsView;

  @NonNull
  public final ConstraintLayout selFrameView;

  @NonNull
  public final ConstraintLayout selOverlayView;

  @NonNull
  public final ConstraintLayout selStickView;

  @NonNull
  public final ConstraintLayout selTextStickView;

  @NonNull
  public final ImageButton stickTransition;

  @NonNull
  public final ConstraintLayout stickView;

  @NonNull
  public final ImageButton textStickTransition;

  @NonNull
  public final ConstraintLayout textStickView;

  @NonNull
  public final TextView adjustLabel;

  @NonNull
  public final TextView colorsLabel;

  @NonNull
  public final TextView frameLabel;

  @NonNull
  public final TextView overlayLabel;

  @NonNull
  public final TextView stickLabel;

  @NonNull
  public final TextView textStickLabel;

  public PhotoFunctionalitiesBinding(@NonNull LinearLayout root, @NonNull ImageButton adjustPhoto,
      @NonNull ConstraintLayout adjustView, @NonNull ImageButton colorsPhoto,
      @NonNull ConstraintLayout colorsView, @NonNull FrameLayout subMenu, @NonNull ImageButton framePhoto,
      @NonNull ConstraintLayout frameView, @NonNull AppCompatImageView adjustIcon,
      @NonNull AppCompatImageView colorsIcon, @NonNull AppCompatImageView frameIcon,
      @NonNull AppCompatImageView overlayIcon, @NonNull AppCompatImageView stickIcon,
      @NonNull AppCompatImageView textStickIcon, @NonNull LinearLayout adjustSettings,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout colorsList, @NonNull LinearLayout frameList,
      @NonNull LinearLayout menu, @NonNull LinearLayout overlayList, @NonNull LinearLayout stickList,
      @NonNull ImageButton overlayPhoto, @NonNull ConstraintLayout overlayView,
      @NonNull RecyclerView colorRecycler, @NonNull RecyclerView colorsRecycler,
      @NonNull RecyclerView frameRecycler, @NonNull RecyclerView overlaysRecycler,
      @NonNull RecyclerView stickerRecycler, @NonNull AppCompatSeekBar brightnessBar,
      @NonNull AppCompatSeekBar colorsBar, @NonNull AppCompatSeekBar contrastBar,
      @NonNull AppCompatSeekBar overlayBar, @NonNull AppCompatSeekBar saturationBar,
      @NonNull ConstraintLayout selAdjustView, @NonNull ConstraintLayout selColorsView,
      @NonNull ConstraintLayout selFrameView, @NonNull ConstraintLayout selOverlayView,
      @NonNull ConstraintLayout selStickView, @NonNull ConstraintLayout selTextStickView,
      @NonNull ImageButton stickTransition, @NonNull ConstraintLayout stickView,
      @NonNull ImageButton textStickTransition, @NonNull ConstraintLayout textStickView,
      @NonNull TextView adjustLabel, @NonNull TextView colorsLabel, @NonNull TextView frameLabel,
      @NonNull TextView overlayLabel, @NonNull TextView stickLabel, @NonNull TextView textStickLabel) {
    // Many neighbouring parameters share a type, for example six AppCompatImageView icons and five
    // AppCompatSeekBar bars in a row, so arguments passed in the wrong order would still compile
    // and silently bind the wrong view to a field.
    this.root = root;
    this.adjustPhoto = adjustPhoto;
    this.adjustView = adjustView;
    this.colorsPhoto = colorsPhoto;
    this.colorsView = colorsView;
    this.subMenu = subMenu;
    this.framePhoto = framePhoto;
    this.frameView = frameView;
    this.adjustIcon = adjustIcon;
    this.colorsIcon = colorsIcon;
    this.frameIcon = frameIcon;
    this.overlayIcon = overlayIcon;
    this.stickIcon = stickIcon;
    this.textStickIcon = textStickIcon;
    this.adjustSettings = adjustSettings;
    this.rootContainer = rootContainer;
    this.colorsList = colorsList;
    this.frameList = frameList;
    this.menu = menu;
    this.overlayList = overlayList;
    this.stickList = stickList;
    this.overlayPhoto = overlayPhoto;
    this.overlayView = overlayView;
    this.colorRecycler = colorRecycler;
    this.colorsRecycler = colorsRecycler;
    this.frameRecycler = frameRecycler;
    this.overlaysRecycler = overlaysRecycler;
    this.stickerRecycler = stickerRecycler;
    this.brightnessBar = brightnessBar;
    this.colorsBar = colorsBar;
    this.contrastBar = contrastBar;
    this.overlayBar = overlayBar;
    this.saturationBar = saturationBar;
    this.selAdjustView = selAdjustView;
    this.selColorsView = selColorsView;
    this.selFrameView = selFrameView;
    this.selOverlayView = selOverlayView;
    this.selStickView = selStickView;
    this.selTextStickView = selTextStickView;
    this.stickTransition = stickTransition;
    this.stickView = stickView;
    this.textStickTransition = textStickTransition;
    this.textStickView = textStickView;
    this.adjustLabel = adjustLabel;
    this.colorsLabel = colorsLabel;
    this.frameLabel = frameLabel;
    this.overlayLabel = overlayLabel;
    this.stickLabel = stickLabel;
    this.textStickLabel = textStickLabel;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root receives no LayoutParams generated from a container and
   * its layout_ attributes that need one are not applied; use the three-argument form when the
   * container is known.
   */
  @NonNull
  public static PhotoFunctionalitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so inflate returns the layout's own root rather than
   * the parent, while passing parent still lets the root get LayoutParams generated from it.
   */
  @NonNull
  public static PhotoFunctionalitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_photo_functionalities, parent, false);
    // Attaching by hand afterwards keeps root as the layout root in both cases; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout lacking a required view throws only once its
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, including one inflated elsewhere;
   * findViewById searches rootView and all its descendants, and rootView itself must be a
   * LinearLayout for the casts below.
   */
  @NonNull
  public static PhotoFunctionalitiesBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each null check jump past the return straight to the throw at the
    // end; id is set before every lookup, so after a break it still holds the ID that failed. For
    // example, if ivFrame is absent, the search stops there with id equal to R.id.ivFrame and no
    // later view is looked up.
    missingId: {
      id = R.id.adjustPhoto;
      ImageButton adjustPhoto = rootView.findViewById(id);
      if (adjustPhoto == null) {
        break missingId;
      }

      id = R.id.adjustView;
      ConstraintLayout adjustView = rootView.findViewById(id);
      if (adjustView == null) {
        break missingId;
      }

      id = R.id.colorsPhoto;
      ImageButton colorsPhoto = rootView.findViewById(id);
      if (colorsPhoto == null) {
        break missingId;
      }

      id = R.id.colorsView;
      ConstraintLayout colorsView = rootView.findViewById(id);
      if (colorsView == null) {
        break missingId;
      }

      id = R.id.flSubMenu;
      FrameLayout subMenu = rootView.findViewById(id);
      if (subMenu == null) {
        break missingId;
      }

      id = R.id.framePhoto;
      ImageButton framePhoto = rootView.findViewById(id);
      if (framePhoto == null) {
        break missingId;
      }

      id = R.id.frameView;
      ConstraintLayout frameView = rootView.findViewById(id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.ivAdjust;
      AppCompatImageView adjustIcon = rootView.findViewById(id);
      if (adjustIcon == null) {
        break missingId;
      }

      id = R.id.ivColors;
      AppCompatImageView colorsIcon = rootView.findViewById(id);
      if (colorsIcon == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      AppCompatImageView frameIcon = rootView.findViewById(id);
      if (frameIcon == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      AppCompatImageView overlayIcon = rootView.findViewById(id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = R.id.ivStick;
      AppCompatImageView stickIcon = rootView.findViewById(id);
      if (stickIcon == null) {
        break missingId;
      }

      id = R.id.ivTextStick;
      AppCompatImageView textStickIcon = rootView.findViewById(id);
      if (textStickIcon == null) {
        break missingId;
      }

      id = R.id.llAdjustSettings;
      LinearLayout adjustSettings = rootView.findViewById(id);
      if (adjustSettings == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so a root of another type fails
      // with ClassCastException instead of the missing-view NullPointerException, and it fails at
      // this point, before the later lookups run.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.llColorsList;
      LinearLayout colorsList = rootView.findViewById(id);
      if (colorsList == null) {
        break missingId;
      }

      id = R.id.llFrameList;
      LinearLayout frameList = rootView.findViewById(id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.llOverlayList;
      LinearLayout overlayList = rootView.findViewById(id);
      if (overlayList == null) {
        break missingId;
      }

      id = R.id.llStickList;
      LinearLayout stickList = rootView.findViewById(id);
      if (stickList == null) {
        break missingId;
      }

      id = R.id.overlayPhoto;
      ImageButton overlayPhoto = rootView.findViewById(id);
      if (overlayPhoto == null) {
        break missingId;
      }

      id = R.id.overlayView;
      ConstraintLayout overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      // Each RecyclerView is only located; no adapter or layout manager is attached by this
      // binding.
      id = R.id.rvColorList;
      RecyclerView colorRecycler = rootView.findViewById(id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView colorsRecycler = rootView.findViewById(id);
      if (colorsRecycler == null) {
        break missingId;
      }

      id = R.id.rvFrame;
      RecyclerView frameRecycler = rootView.findViewById(id);
      if (frameRecycler == null) {
        break missingId;
      }

      id = R.id.rvOverlays;
      RecyclerView overlaysRecycler = rootView.findViewById(id);
      if (overlaysRecycler == null) {
        break missingId;
      }

      id = R.id.rvStickerList;
      RecyclerView stickerRecycler = rootView.findViewById(id);
      if (stickerRecycler == null) {
        break missingId;
      }

      id = R.id.sbBrightness;
      AppCompatSeekBar brightnessBar = rootView.findViewById(id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = R.id.sbColors;
      AppCompatSeekBar colorsBar = rootView.findViewById(id);
      if (colorsBar == null) {
        break missingId;
      }

      id = R.id.sbContrast;
      AppCompatSeekBar contrastBar = rootView.findViewById(id);
      if (contrastBar == null) {
        break missingId;
      }

      id = R.id.sbOverlay;
      AppCompatSeekBar overlayBar = rootView.findViewById(id);
      if (overlayBar == null) {
        break missingId;
      }

      id = R.id.sbSaturation;
      AppCompatSeekBar saturationBar = rootView.findViewById(id);
      if (saturationBar == null) {
        break missingId;
      }

      id = R.id.selAdjustView;
      ConstraintLayout selAdjustView = rootView.findViewById(id);
      if (selAdjustView == null) {
        break missingId;
      }

      id = R.id.selColorsView;
      ConstraintLayout selColorsView = rootView.findViewById(id);
      if (selColorsView == null) {
        break missingId;
      }

      id = R.id.selFrameView;
      ConstraintLayout selFrameView = rootView.findViewById(id);
      if (selFrameView == null) {
        break missingId;
      }

      id = R.id.selOverlayView;
      ConstraintLayout selOverlayView = rootView.findViewById(id);
      if (selOverlayView == null) {
        break missingId;
      }

      id = R.id.selStickView;
      ConstraintLayout selStickView = rootView.findViewById(id);
      if (selStickView == null) {
        break missingId;
      }

      id = R.id.selTextStickView;
      ConstraintLayout selTextStickView = rootView.findViewById(id);
      if (selTextStickView == null) {
        break missingId;
      }

      // stickTransition and textStickTransition are ImageButtons with IDs matching their field
      // names, found in the same way as the photo buttons above.
      id = R.id.stickTransition;
      ImageButton stickTransition = rootView.findViewById(id);
      if (stickTransition == null) {
        break missingId;
      }

      id = R.id.stickView;
      ConstraintLayout stickView = rootView.findViewById(id);
      if (stickView == null) {
        break missingId;
      }

      id = R.id.textStickTransition;
      ImageButton textStickTransition = rootView.findViewById(id);
      if (textStickTransition == null) {
        break missingId;
      }

      id = R.id.textStickView;
      ConstraintLayout textStickView = rootView.findViewById(id);
      if (textStickView == null) {
        break missingId;
      }

      // The six labels are the last lookups, so a layout missing only one of them still passes
      // every earlier check before failing here.
      id = R.id.tvAdjust;
      TextView adjustLabel = rootView.findViewById(id);
      if (adjustLabel == null) {
        break missingId;
      }

      id = R.id.tvColors;
      TextView colorsLabel = rootView.findViewById(id);
      if (colorsLabel == null) {
        break missingId;
      }

      id = R.id.tvFrame;
      TextView frameLabel = rootView.findViewById(id);
      if (frameLabel == null) {
        break missingId;
      }

      id = R.id.tvOverlay;
      TextView overlayLabel = rootView.findViewById(id);
      if (overlayLabel == null) {
        break missingId;
      }

      id = R.id.tvStick;
      TextView stickLabel = rootView.findViewById(id);
      if (stickLabel == null) {
        break missingId;
      }

      id = R.id.tvTextStick;
      TextView textStickLabel = rootView.findViewById(id);
      if (textStickLabel == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView is cast again for root, so root and
      // rootContainer end up as one object.
      return new PhotoFunctionalitiesBinding((LinearLayout) rootView, adjustPhoto, adjustView,
          colorsPhoto, colorsView, subMenu, framePhoto, frameView, adjustIcon, colorsIcon, frameIcon,
          overlayIcon, stickIcon, textStickIcon, adjustSettings, rootContainer, colorsList,
          frameList, menu, overlayList, stickList, overlayPhoto, overlayView, colorRecycler,
          colorsRecycler, frameRecycler, overlaysRecycler, stickerRecycler, brightnessBar,
          colorsBar, contrastBar, overlayBar, saturationBar, selAdjustView, selColorsView,
          selFrameView, selOverlayView, selStickView, selTextStickView, stickTransition, stickView,
          textStickTransition, textStickView, adjustLabel, colorsLabel, frameLabel, overlayLabel,
          stickLabel, textStickLabel);
    }
    // getResourceName gives the full package:type/entry form, so the message names the failing ID
    // readably, for example ending in id/ivFrame, instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time rather than at first use, so a layout that lacks any required view fails
    // as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
