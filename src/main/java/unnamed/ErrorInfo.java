/*
 * Abstract description of an error as an integer code with an optional message and details, with
 * zero as the default code.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class ErrorInfo {

    public static final int DEFAULT_CODE = 0;

    static {
        new ErrorStatus(1, null, null);
    }

    public ErrorInfo() {}

    public abstract int getCode();

    @Nullable
    public abstract String getDetails();

    @Nullable
    public abstract String getMessage();
}
