// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime), not served by any registry here: all of this project's adapters are static, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
