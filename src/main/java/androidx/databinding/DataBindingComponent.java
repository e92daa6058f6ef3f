package androidx.databinding;

/**
 * The app's binding component, written by hand as the data binding compiler generates it: the
 * layouts use no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
