// Stands in for the date-time picker fork's com.aldatia.datetimepicker.widget.DateWithLabel (the fork's
// module is missing from the checkout): a date with the text its day wheel shows for it, e.g. "Today".
package com.aldatia.datetimepicker.widget;

import java.util.Date;

public class DateWithLabel {
    public final String label;
    public final Date date;

    public DateWithLabel(String label, Date date) {
        this.label = label;
        this.date = date;
    }
}
