package android.databinding;

/**
 * The component interface that the data-binding compiler generates for an app; this app's layouts
 * use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
