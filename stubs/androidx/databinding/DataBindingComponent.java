package androidx.databinding;

/** Stand-in for the data-binding runtime (not served here): the component the bindings pass on. */
public interface DataBindingComponent {
}
