// Stand-in for the androidx data-binding runtime (not served here): the component type the bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
