package androidx.databinding;

/** Stand-in for the data-binding runtime (not served here): the default component, none. */
public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    /**
     * Always null: this stub has no setDefaultComponent, unlike the library.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }
}
