package androidx.databinding;

/**
 * The component that binding classes receive on inflate and bind. No binding adapter in this app
 * is an instance method, so the component has nothing to supply and stays empty; it is the type
 * that the runtime and the *BindingImpl constructors name.
 */
public interface DataBindingComponent {
}
