package androidx.databinding;

/**
 * The app's binding component, the interface the data-binding compiler writes into the app. It
 * would declare one getter per class holding instance binding adapters; every adapter this app
 * uses is static, so it declares none and serves only as the component type the bindings pass on.
 */
public interface DataBindingComponent {
}
