/*
 * Declares the typed view fields and the inflate and bind entry points for the fragment_image_crop
 * layout under the data binding library, and leaves the variable setter to a subclass. Every bind
 * and inflate overload goes through ViewDataBinding with either the supplied component or
 * DataBindingUtil's default one. It returns the binding for this layout, cast to this type.
 * cropViewModel holds the bound variable; getCropViewModel reads it, and the subclass implements
 * setCropViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.video.slideshow.editor.main.feature.crop.CropViewModel;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.aspectratiorecyclerview.aspectratio.AspectRatioRecyclerView;
import com.jalvotix.slideshow.videomaker.videoeditor.croppylib.cropview.CropView;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

/**
 * Image crop layout binding
 */

public abstract class ImageCropBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backAction;
    @NonNull
    public final CropView cropView;
    @NonNull
    public final LinearLayout llNextAction;
    @NonNull
    public final AspectRatioRecyclerView recyclerViewAspectRatios;
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Holds the layout variable, marked bindable for the library; it is null until a setter stores
     * a model.
     */
    @Bindable
    public CropViewModel cropViewModel;
    @NonNull
    public final DPixText tvNextAction;
    @NonNull
    public final View viewDivider;

    /**
     * localFieldCount and the component object go straight to ViewDataBinding. The views arrive
     * already resolved, in the order the subclass passes them.
     */
    public ImageCropBinding(Object obj, View view, int localFieldCount, CoordinatorLayout coordinatorLayout, CropView cropView2, ImageView imageView, LinearLayout linearLayout, AspectRatioRecyclerView aspectRatioRecyclerView, DPixText textView, View view2) {
        super(obj, view, localFieldCount);
        this.rootLayout = coordinatorLayout;
        this.cropView = cropView2;
        this.backAction = imageView;
        this.llNextAction = linearLayout;
        this.recyclerViewAspectRatios = aspectRatioRecyclerView;
        this.tvNextAction = textView;
        this.viewDivider = view2;
    }

    public static ImageCropBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageCropBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind looks up the binding by the fragment_image_crop layout id, so the
        // cast assumes the view was inflated from that layout.
        return (ImageCropBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_image_crop);
    }

    @NonNull
    public static ImageCropBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the view bindings, attaching follows attachToParent in inflation rather than through a
     * separate addView.
     */
    @NonNull
    public static ImageCropBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Unlike the view bindings, attachToParent goes to the library's inflation rather than to
        // a separate addView, so attaching can happen during inflate itself.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageCropBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ImageCropBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_image_crop, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ImageCropBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the view is neither attached nor given parent layout
        // params.
        return (ImageCropBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_image_crop, null, false, obj);
    }

    @Nullable
    public CropViewModel getCropViewModel() {
        return this.cropViewModel;
    }

    public abstract void setCropViewModel(@Nullable CropViewModel viewModel);
}
