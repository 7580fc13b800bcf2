// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is served only by Google's Maven): the one member the app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
