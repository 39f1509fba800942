// Stands in for the content click listener of the date-time picker fork's sheet (com.aldatia.datetimepicker,
// whose module is missing from the checkout).
package unnamed;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Consumes taps on the sheet content, so they don't reach the dimmed space around it, whose
        // click listener cancels the sheet.
    }
}
