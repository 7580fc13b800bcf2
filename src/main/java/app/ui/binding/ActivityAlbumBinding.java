/*
 * Holds typed references to the views of the album screen layout, so callers do not repeat id
 * lookups. Both inflate overloads build the layout and pass its root to bind, which finds six
 * child views by id and hands them, with the root, to the constructor. Callers can also use bind
 * directly on a view tree inflated elsewhere. Every field is final, so an instance stays tied to
 * the one view tree it was bound from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public final class ActivityAlbumBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the view it is given to LinearLayout, so
     * a root of any other type fails there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flSweetview;

    @NonNull
    public final ConstraintLayout frameView;

    @NonNull
    public final ImageView icCamera;

    @NonNull
    public final ImageView icFolder;

    @NonNull
    public final LinearLayout llNoAlbum;

    @NonNull
    public final RecyclerView rvPhotos;

    public ActivityAlbumBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSweetview,
            @NonNull ConstraintLayout frameView, @NonNull ImageView icCamera, @NonNull ImageView icFolder,
            @NonNull LinearLayout llNoAlbum, @NonNull RecyclerView rvPhotos) {
        this.rootView = rootView;
        this.flSweetview = flSweetview;
        this.frameView = frameView;
        this.icCamera = icCamera;
        this.icFolder = icFolder;
        this.llNoAlbum = llNoAlbum;
        this.rvPhotos = rvPhotos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // container and comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, while a
        // non-null parent still supplies layout params; attaching is done by hand next. With
        // attachToParent true the parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlbumBinding bind(@NonNull View rootView) {
        // Child views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so when a null check fails it still holds the id
        // that was missing. For example, if ic_camera is absent, id ends as R.id.ic_camera and
        // ic_folder, ll_no_album and rv_photos are never looked up.
        id = R.id.fl_sweetview;
        FrameLayout flSweetview = rootView.findViewById(id);
        if (flSweetview != null) {
            id = R.id.frameView;
            ConstraintLayout frameView = rootView.findViewById(id);
            if (frameView != null) {
                id = R.id.ic_camera;
                ImageView icCamera = rootView.findViewById(id);
                if (icCamera != null) {
                    id = R.id.ic_folder;
                    ImageView icFolder = rootView.findViewById(id);
                    if (icFolder != null) {
                        id = R.id.ll_no_album;
                        LinearLayout llNoAlbum = rootView.findViewById(id);
                        if (llNoAlbum != null) {
                            id = R.id.rv_photos;
                            RecyclerView rvPhotos = rootView.findViewById(id);
                            if (rvPhotos != null) {
                                return new ActivityAlbumBinding((LinearLayout) rootView, flSweetview, frameView, icCamera, icFolder, llNoAlbum, rvPhotos);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the message ends with that view's resource
        // name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
