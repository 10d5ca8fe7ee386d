package androidx.databinding;

/**
 * The component the data-binding compiler writes for the app: it holds a getter for each binding
 * adapter that is an instance method. The app's layouts bind through static adapters only, so it
 * has none.
 */
public interface DataBindingComponent {
}
