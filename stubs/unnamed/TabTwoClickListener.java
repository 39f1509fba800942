// Stands in for the second tab's click listener of the date-time picker fork's two-tab sheet
// (com.aldatia.datetimepicker, whose module is missing from the checkout).
package unnamed;

import android.view.View;

public final class TabTwoClickListener implements View.OnClickListener {
    public final PickerHolder owner;

    public TabTwoClickListener(PickerHolder owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PickerHolder.showSecondTab(this.owner);
    }
}
