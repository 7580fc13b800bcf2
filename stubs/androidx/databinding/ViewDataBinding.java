package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's base binding (not served here). There is no generated
 * layout-to-binding mapper in this build: bind/inflateInternal give null, and a binding is made
 * through its Impl constructor, whose mapBindings finds the root, the views of the id table and
 * the views tagged "binding_N".
 */
public abstract class ViewDataBinding {
    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;

    /**
     * localFieldCount is ignored and nothing here registers field listeners, unlike the library,
     * which observes each local field and calls onFieldChange.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    public static class IncludedLayouts {
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings at once; the real runtime waits for the next frame. */
    protected void requestRebind() {
        executeBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected void setRootTag(View view) {
        // Uses the view's plain tag and replaces any tag it had; the library keeps the binding
        // under a dedicated tag id.
        view.setTag(this);
    }

    /**
     * Empty here: nothing reruns. In the library this rebinds the expressions that depend on the
     * field.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return (T) bind(bindingComponent, view, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return null;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes is ignored, so views of included layouts are not bound here; the library maps
        // them too.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring(8));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index > 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapChildren(group.getChildAt(i), bindings, viewsWithIds);
        }
    }
}
