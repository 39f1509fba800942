/*
 * Decides when the slash-command popup is visible and what it searches for. It shows only while
 * enabled and only when the text starts with '/' and contains no space. It is dismissed exactly
 * when it would not be shown. The query is the text after the first character, and cursorPos is
 * ignored.
 */
package im.vector.app.features.autocomplete.command;

import android.text.Spannable;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import com.otaliastudios.autocomplete.AutocompletePolicy;

/** Class to handle if the auto complete popup should be displayed or not, and to manage the query after the '/' */
public final class CommandAutocompletePolicy
implements AutocompletePolicy {
    private boolean enabled = true;

    @Override
    public boolean shouldDismissPopup(Spannable text, int cursorPos) {
        return this.shouldShowPopup(text, cursorPos) == false;
    }

    @Override
    public void onDismiss(Spannable text) {
    }

    @Override
    public CharSequence getQuery(Spannable text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // For "/he" the query is "he". Empty text yields "" instead of reaching subSequence(1, 0),
        // which would throw.
        return text.length() > 0 ? text.subSequence(1, text.length()).toString() : "";
    }

    @Override
    public boolean shouldShowPopup(Spannable text, int cursorPos) {
        // For "/me hi" the text contains a space, so the popup closes as soon as an argument
        // starts.
        return this.enabled && text != null && StringsKt.startsWith(text, "/", false) && !StringsKt.contains(text, " ", false);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
