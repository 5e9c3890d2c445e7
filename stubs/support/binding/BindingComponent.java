// Stand-in for the data binding runtime, which no registry serves: the component type the app's
// generated bindings are built with. The runtime's DataBindingComponent is one.
package support.binding;

public interface BindingComponent {
}
