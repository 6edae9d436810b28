package androidx.databinding;

/** The app's binding component, as the data-binding processor makes it: all adapters are static. */
public interface DataBindingComponent {
}
