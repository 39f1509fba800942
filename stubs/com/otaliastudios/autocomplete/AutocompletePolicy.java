// Stands in for the Autocomplete library's com.otaliastudios.autocomplete.AutocompletePolicy
// (com.otaliastudios:autocomplete is not served): decides from the text and the cursor when the
// popup shows or goes away, and which part of the text is the query.
package com.otaliastudios.autocomplete;

import android.text.Spannable;

public interface AutocompletePolicy {

    /** Asked while the popup is hidden, after each text or cursor change. */
    boolean shouldShowPopup(Spannable text, int cursorPos);

    /** Asked while the popup shows, after each text or cursor change. */
    boolean shouldDismissPopup(Spannable text, int cursorPos);

    /** The part of the text handed to the presenter while the popup shows. */
    CharSequence getQuery(Spannable text);

    /** Told when the popup has gone away, to drop whatever state the policy keeps in the text. */
    void onDismiss(Spannable text);
}
