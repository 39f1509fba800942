// Stands in for the tab layout step of the date-time picker fork's two-tab sheet (com.aldatia.datetimepicker,
// whose module is missing from the checkout).
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PickerHolder owner;

    public PreDrawListener(PickerHolder owner) {
        this.owner = owner;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Runs once, when tab 1 has its width: it starts off to the right of tab 0, where
        // TabOneClickListener puts it back.
        this.owner.tab1View.getViewTreeObserver().removeOnPreDrawListener(this);
        this.owner.tab1View.setTranslationX(this.owner.tab1View.getWidth());
        return true;
    }
}
