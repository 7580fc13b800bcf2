/*
 * Holds typed references to the views of the diary layout so callers reach them through fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds the four required children by id and builds the binding only when all of them
 * are present. All fields are final and set once, so a binding always points at the views of one
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class ActivityDiaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout deleteView;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final LinearLayout noDiaryLayout;

  @NonNull
  public final RecyclerView diaryVideosList;

  public ActivityDiaryBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout deleteView,
      @NonNull ImageView icDelete, @NonNull LinearLayout noDiaryLayout, @NonNull RecyclerView diaryVideosList) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.icDelete = icDelete;
    this.noDiaryLayout = noDiaryLayout;
    this.diaryVideosList = diaryVideosList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned detached,
    // so the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.deleteView;
      ConstraintLayout deleteView = rootView.findViewById(id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = rootView.findViewById(id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.llNoDiary;
      LinearLayout noDiaryLayout = rootView.findViewById(id);
      if (noDiaryLayout == null) {
        break missingId;
      }

      id = R.id.rvDiaryVideos;
      RecyclerView diaryVideosList = rootView.findViewById(id);
      if (diaryVideosList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException when the given view is
      // not a LinearLayout.
      return new ActivityDiaryBinding((LinearLayout) rootView, deleteView, icDelete, noDiaryLayout,
          diaryVideosList);
    }
    // Lookups run in a fixed order, so only the first absent id is reported: with deleteView
    // present but ic_delete absent, id still holds R.id.ic_delete and the message ends with that
    // entry's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
