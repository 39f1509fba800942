/*
 * Contract for anything that can supply a list of Android views.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface ViewProvider {
    List<View> getViews();
}
