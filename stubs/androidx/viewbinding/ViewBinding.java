// Stand-in for androidx.viewbinding.ViewBinding (data-binding runtime), not served by any registry here: only the members this project calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
