/*
 * Connects the crop-editing screen's layout to an EditCropActivity. It fills seven view fields and
 * sends clicks from four views to the activity's single onViewClicked method. Lookups happen once
 * in the constructor against a root view, and the binding keeps a separate reference to each
 * clickable view. unbind clears the fields and listeners in one pass and throws if it is called
 * again.
 */
package com.jalvotix.slideshow.videomaker.videoeditor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.suke.widget.SwitchButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class EditCropActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Nulling it is the guard against releasing twice.
     */
    public EditCropActivity target;

    /**
     * Only ivViewType is both an activity field and a click target. The back, face-crop and next
     * views are reachable solely through these holders.
     */
    public View ivViewTypeView;

    public View ivBackActionView;

    public View ivFaceCropView;

    public View llNextActionView;

    @UiThread
    public EditCropActivity_ViewBinding(EditCropActivity editCropActivity) {
        // Binds against the window's decor view, so the content view has to be set before this
        // runs.
        this(editCropActivity, editCropActivity.getWindow().getDecorView());
    }

    @UiThread
    public EditCropActivity_ViewBinding(final EditCropActivity editCropActivity, View view) {
        this.target = editCropActivity;

        // The view is looked up once for the click binding, then cast to ImageView for the field.
        // A missing id or wrong class throws an IllegalStateException at bind time rather than
        // later.
        View viewIvViewTypeView = Utils.findRequiredView(view, R.id.ivViewType, "method 'onViewClicked'");
        editCropActivity.ivViewType = Utils.castView(viewIvViewTypeView, R.id.ivViewType, "field 'ivViewType'", ImageView.class);
        ivViewTypeView = viewIvViewTypeView;
        viewIvViewTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editCropActivity.onViewClicked(v);
            }
        });
        // The remaining fields are required too. Any absent id aborts construction with an
        // exception naming that field.
        editCropActivity.faceCropView = Utils.findRequiredViewAsType(view, R.id.faceCropView, "field 'faceCropView'", ConstraintLayout.class);
        editCropActivity.rvCropType = Utils.findRequiredViewAsType(view, R.id.rvCropType, "field 'rvCropType'", RecyclerView.class);
        editCropActivity.rvPhotos = Utils.findRequiredViewAsType(view, R.id.rv_photos, "field 'rvPhotos'", RecyclerView.class);
        editCropActivity.llCropType = Utils.findRequiredViewAsType(view, R.id.llCropType, "field 'llCropType'", LinearLayout.class);
        editCropActivity.llPhotos = Utils.findRequiredViewAsType(view, R.id.llPhotos, "field 'llPhotos'", LinearLayout.class);
        editCropActivity.switchFaceCrop = Utils.findRequiredViewAsType(view, R.id.switchFaceCrop, "field 'switchFaceCrop'", SwitchButton.class);

        View viewIvBackActionView = Utils.findRequiredView(view, R.id.iv_back_action, "method 'onViewClicked'");
        ivBackActionView = viewIvBackActionView;
        viewIvBackActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editCropActivity.onViewClicked(v);
            }
        });

        View viewIvFaceCropView = Utils.findRequiredView(view, R.id.ivFaceCrop, "method 'onViewClicked'");
        ivFaceCropView = viewIvFaceCropView;
        viewIvFaceCropView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editCropActivity.onViewClicked(v);
            }
        });

        View viewLlNextActionView = Utils.findRequiredView(view, R.id.ll_next_action, "method 'onViewClicked'");
        llNextActionView = viewLlNextActionView;
        viewLlNextActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                editCropActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EditCropActivity target = this.target;
        // A second unbind throws here, before any holder that is already null could be touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivViewType = null;
        target.faceCropView = null;
        target.rvCropType = null;
        target.rvPhotos = null;
        target.llCropType = null;
        target.llPhotos = null;
        target.switchFaceCrop = null;

        // Listeners are detached through the holders so none of these views keeps referencing the
        // activity through its anonymous listener.
        ivViewTypeView.setOnClickListener(null);
        ivViewTypeView = null;
        ivBackActionView.setOnClickListener(null);
        ivBackActionView = null;
        ivFaceCropView.setOnClickListener(null);
        ivFaceCropView = null;
        llNextActionView.setOnClickListener(null);
        llNextActionView = null;
    }
}
