/*
 * Checks whether a view lies under a screen point and, if it fits the requested kind, clickable or
 * scrollable, describes it by its class name and resource id. Either kind needs the view to be
 * visible. AndroidX scrolling views count as scrollable only when the constructor flag allows
 * them, while list and scroll views count whenever they are visible.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import io.sentry.internal.gestures.UiElement;

public final class UiElementFinder implements io.sentry.internal.gestures.a {

    public final boolean includeScrollViews;
    /**
     * Reused on each call to receive the view's left and top screen coordinates.
     */
    public final int[] location = new int[2];

    public UiElementFinder(boolean includeScrollViews) {
        this.includeScrollViews = includeScrollViews;
    }

    public static UiElement createUiElement(View view) {
        try {
            String resourceId = ViewResources.getResourceId(view);
            String canonicalName = view.getClass().getCanonicalName();
            // getCanonicalName returns null for anonymous and local classes, so the simple name is
            // used instead.
            if (canonicalName == null) {
                canonicalName = view.getClass().getSimpleName();
            }
            return new UiElement(view, canonicalName, resourceId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public final UiElement a(View view, float f2, float f3, UiElement.Type type) {
        view.getLocationOnScreen(this.location);
        int i2 = this.location[0];
        int i3 = this.location[1];
        int width = view.getWidth();
        int height = view.getHeight();
        // Edges count as inside: a view at x 100 with width 50 matches x from 100 through 150.
        if (!(f2 < i2) && !(f2 > i2 + width) && !(f3 < i3) && !(f3 > i3 + height)) {
            if (type == UiElement.Type.CLICKABLE) {
                // Visibility 0 is View.VISIBLE, so hidden or gone views never match.
                if (view.isClickable() && view.getVisibility() == 0) {
                    return createUiElement(view);
                }
            } else if (type == UiElement.Type.SCROLLABLE) {
                if (((this.includeScrollViews && ScrollingView.class.isAssignableFrom(view.getClass())) || AbsListView.class.isAssignableFrom(view.getClass()) || ScrollView.class.isAssignableFrom(view.getClass())) && view.getVisibility() == 0) {
                    return createUiElement(view);
                }
            }
        }
        return null;
    }
}
