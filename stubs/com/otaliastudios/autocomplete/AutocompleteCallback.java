// Stands in for the Autocomplete library's com.otaliastudios.autocomplete.AutocompleteCallback
// (com.otaliastudios:autocomplete is not served): told when a popup item is clicked and when the
// popup shows or goes away.
package com.otaliastudios.autocomplete;

import android.text.Editable;

public interface AutocompleteCallback<T> {

    /**
     * The user clicked item; editable is the text of the edited view, to be changed in place.
     * Returning true dismisses the popup.
     */
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
