package im.vector.app.core.error;

import com.aldatia.base_app.R;

import im.vector.app.core.resources.StringProvider;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connection failures get the app's no-internet text; any other failure shows its own message,
 * or the generic unknown-error text when it has none.
 */
public final class DefaultErrorFormatter implements ErrorFormatter {
    private final StringProvider stringProvider;

    public DefaultErrorFormatter(StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    public String toHumanReadable(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException
                || throwable.getCause() instanceof IOException) {
            return stringProvider.getString(R.string.error_no_internet);
        }
        String message = throwable.getLocalizedMessage();
        if (message == null || message.length() == 0) {
            return stringProvider.getString(R.string.unknown_error);
        }
        return message;
    }
}
