// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (not served).
package androidx.databinding;

/** Holds the binding adapters of a layout; the app's layouts use none, so it has no members. */
public interface DataBindingComponent {
}
