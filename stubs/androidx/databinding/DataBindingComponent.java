// Stands in for the androidx data-binding runtime (databinding-runtime): the binding component interface.
// The app declares no binding adapters, so the component is always null and this interface stays empty.
package androidx.databinding;

public interface DataBindingComponent {
}
