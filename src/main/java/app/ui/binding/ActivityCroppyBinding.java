/*
 * Declares the data-binding type for the crop screen layout, exposing its root FrameLayout to
 * callers. Each inflate overload ends in ViewDataBinding.inflateInternal with the crop layout id,
 * and each bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil's default component. The object returned is a concrete subclass created by
 * the data binding runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public abstract class ActivityCroppyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * o and v go unchanged to the ViewDataBinding constructor together with root; only frameLayout
     * is stored here.
     */
    public ActivityCroppyBinding(Object o, View root, int v,
            FrameLayout frameLayout) {
        super(o, root, v);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ActivityCroppyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCroppyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Routes through the four-argument overload with the default component. With
        // attachToParent true, a parent is needed to attach to.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCroppyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_croppy, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCroppyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the root comes back
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_croppy, null, false, component);
    }

    public static ActivityCroppyBinding bind(@NonNull View view) {
        // Uses the default component, so binding from a view needs no component in hand.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCroppyBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to ActivityCroppyBinding, so the view passed in must have been
        // inflated from the crop layout.
        return (ActivityCroppyBinding) ViewDataBinding.bind(component, view, R.layout.activity_croppy);
    }
}
