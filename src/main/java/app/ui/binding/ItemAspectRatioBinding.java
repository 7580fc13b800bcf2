/*
 * Abstract data-binding base for the item_aspect_ratio layout. It holds the icon, background and
 * title views and the bindable item. All of its static bind and inflate helpers go through
 * ViewDataBinding with R.layout.item_aspect_ratio, and they supply DataBindingUtil's default
 * component when the caller gives none. The data-binding library creates the concrete subclass for
 * that layout. Subclasses must implement setItem, and getItem returns whatever was last stored in
 * the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.jalvotix.slideshow.videomaker.videoeditor.view.DPixText;

import app.data.model.AspectRatioItem;

public abstract class ItemAspectRatioBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout layoutBackground;
    @NonNull
    public final DPixText tvTitle;
    /**
     * Public field; assigning it directly skips setItem, so no dirty flag is set and no rebind is
     * requested.
     */
    @Bindable
    public AspectRatioItem item;

    /**
     * The views are stored exactly as passed, and localFieldCount goes to ViewDataBinding to size
     * its observable-field tracking.
     */
    public ItemAspectRatioBinding(Object component, View root, int localFieldCount, ImageView ivIconView, RelativeLayout layoutBackgroundView, DPixText tvTitleView) {
        super(component, root, localFieldCount);
        this.ivIcon = ivIconView;
        this.layoutBackground = layoutBackgroundView;
        this.tvTitle = tvTitleView;
    }

    public static ItemAspectRatioBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAspectRatioBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast relies on the library producing this binding type for
        // R.layout.item_aspect_ratio.
        return (ItemAspectRatioBinding) ViewDataBinding.bind(component, root, R.layout.item_aspect_ratio);
    }

    @NonNull
    public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAspectRatioBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemAspectRatioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_aspect_ratio, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemAspectRatioBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, LayoutInflater ignores the root's layout params from
        // the XML.
        return (ItemAspectRatioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_aspect_ratio, null, false, component);
    }

    /**
     * Implementations must store the item and schedule a rebind so the views reflect it.
     */
    public abstract void setItem(@Nullable AspectRatioItem item);

    @Nullable
    public AspectRatioItem getItem() {
        return this.item;
    }
}
