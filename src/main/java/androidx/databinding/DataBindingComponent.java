package androidx.databinding;

/**
 * Written where the data binding compiler would generate it. The app's binding adapters are all
 * static, so the component has no adapter getters.
 */
public interface DataBindingComponent {
}
