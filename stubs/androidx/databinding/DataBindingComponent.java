// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry serves: only what the app's generated bindings call.
package androidx.databinding;

/** Supplies binding adapters that are instance methods; this app's adapters are all static. */
public interface DataBindingComponent extends support.binding.BindingComponent {
}
