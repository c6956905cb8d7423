package androidx.databinding;

/**
 * The component the data-binding compiler writes for each app; the app's bindings take it in their
 * constructors. This app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
