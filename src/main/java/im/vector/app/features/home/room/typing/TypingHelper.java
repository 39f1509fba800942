/*
 * Turns the list of users currently typing into one status line. It names the first user and, when
 * there are more, counts the rest.
 */
package im.vector.app.features.home.room.typing;

import com.aldatia.base_app.R;

import im.vector.app.core.resources.StringProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SenderInfo;

public final class TypingHelper {
    private final StringProvider stringProvider;

    public final String getTypingMessage(List<SenderInfo> typingUsers) {
        Intrinsics.checkNotNullParameter(typingUsers, "typingUsers");
        // An empty list gives an empty string, and one user gets the single-user string with that
        // user's name. With three users, the multiple-user string gets the first user's name and
        // the number 2.
        return typingUsers.isEmpty() ? "" : typingUsers.size() == 1 ? this.stringProvider.getString(R.string.chat_typing_status_single, typingUsers.get(0).getDisambiguatedDisplayName()) : this.stringProvider.getString(R.string.chat_typing_status_multiple, typingUsers.get(0).getDisambiguatedDisplayName(), Integer.valueOf(typingUsers.size() - 1));
    }

    public TypingHelper(StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }
}
