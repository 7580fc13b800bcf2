/*
 * Binds the album screen's views to fields on an AlbumActivity and routes five clickable views to
 * its onViewClicked handler. The constructor looks up each view by resource id inside a root view,
 * stores six views directly on the activity, and keeps its own reference to every clickable view.
 * unbind reverses this: it clears the activity fields and then uses those references to detach the
 * click listeners. The instance is single-use, because unbind empties target and a second call
 * throws.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget.CRImageView;
import com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget.FreeGrowUpParentRelativeLayout;
import com.jalvotix.slideshow.videomaker.videoeditor.sweetview.widget.SweetView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AlbumActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value is how unbind recognises that the
     * bindings were already released.
     */
    public AlbumActivity target;

    /**
     * The clickable views are also kept here, independent of the activity's fields. unbind can
     * then still reach them after it has nulled target.llClear and target.llDone.
     */
    public View llClearView;

    public View llDoneView;

    /**
     * The back, folder and camera views have no activity field at all, so these holders are the
     * only place unbind can find them.
     */
    public View ivBackActionView;

    public View icFolderView;

    public View icCameraView;

    @UiThread
    public AlbumActivity_ViewBinding(AlbumActivity albumActivity) {
        // Searches the whole window from its decor view. The activity's layout must therefore
        // already be set, or the required lookups below fail.
        this(albumActivity, albumActivity.getWindow().getDecorView());
    }

    @UiThread
    public AlbumActivity_ViewBinding(final AlbumActivity albumActivity, View view) {
        this.target = albumActivity;

        // Each required lookup throws an IllegalStateException naming the field if the id is
        // absent or the view is not of the requested class.
        albumActivity.flSweetView = Utils.findRequiredViewAsType(view, R.id.fl_sweetview, "field 'flSweetView'", FrameLayout.class);
        albumActivity.freeGrowUpParentF = Utils.findRequiredViewAsType(view, R.id.freeGrowUpParentF, "field 'freeGrowUpParentF'", FreeGrowUpParentRelativeLayout.class);
        albumActivity.rvSelectedPhotos = Utils.findRequiredViewAsType(view, R.id.rvSelectedPhotos, "field 'rvSelectedPhotos'", RecyclerView.class);
        albumActivity.sweetView = Utils.findRequiredViewAsType(view, R.id.sv, "field 'sweetView'", SweetView.class);
        albumActivity.sliderIm = Utils.findRequiredViewAsType(view, R.id.sliderIm, "field 'sliderIm'", CRImageView.class);
        albumActivity.llNoAlbum = Utils.findRequiredViewAsType(view, R.id.ll_no_album, "field 'llNoAlbum'", LinearLayout.class);
        // The lookup's description mentions the method because the view is needed for the click
        // binding. castView then separately checks that it is a LinearLayout before the field is
        // assigned.
        View viewLlClearView = Utils.findRequiredView(view, R.id.llClear, "method 'onViewClicked'");
        albumActivity.llClear = Utils.castView(viewLlClearView, R.id.llClear, "field 'llClear'", LinearLayout.class);
        llClearView = viewLlClearView;
        // The anonymous listener captures albumActivity, so the view keeps the activity reachable
        // until unbind removes the listener. ButterKnife's debouncing drops repeat clicks that
        // arrive in quick succession.
        viewLlClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                albumActivity.onViewClicked(v);
            }
        });
        View viewLlDoneView = Utils.findRequiredView(view, R.id.llDone, "method 'onViewClicked'");
        albumActivity.llDone = Utils.castView(viewLlDoneView, R.id.llDone, "field 'llDone'", LinearLayout.class);
        llDoneView = viewLlDoneView;
        viewLlDoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                albumActivity.onViewClicked(v);
            }
        });

        View viewIvBackActionView = Utils.findRequiredView(view, R.id.iv_back_action, "method 'onViewClicked'");
        ivBackActionView = viewIvBackActionView;
        viewIvBackActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                albumActivity.onViewClicked(v);
            }
        });

        View viewIcFolderView = Utils.findRequiredView(view, R.id.ic_folder, "method 'onViewClicked'");
        icFolderView = viewIcFolderView;
        viewIcFolderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                albumActivity.onViewClicked(v);
            }
        });

        View viewIcCameraView = Utils.findRequiredView(view, R.id.ic_camera, "method 'onViewClicked'");
        icCameraView = viewIcCameraView;
        viewIcCameraView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                albumActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AlbumActivity target = this.target;
        // Fails fast on a repeated unbind instead of dereferencing the already-cleared listener
        // holders.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flSweetView = null;
        target.freeGrowUpParentF = null;
        target.rvSelectedPhotos = null;
        target.sweetView = null;
        target.sliderIm = null;
        target.llNoAlbum = null;
        target.llClear = null;
        target.llDone = null;

        // Runs after the field clearing and relies only on the holders, which is why the holders
        // exist. Each listener is removed before its holder is nulled.
        llClearView.setOnClickListener(null);
        llClearView = null;
        llDoneView.setOnClickListener(null);
        llDoneView = null;
        ivBackActionView.setOnClickListener(null);
        ivBackActionView = null;
        icFolderView.setOnClickListener(null);
        icFolderView = null;
        icCameraView.setOnClickListener(null);
        icCameraView = null;
    }
}
