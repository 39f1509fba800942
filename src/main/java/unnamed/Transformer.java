/*
 * A single-method contract that turns one non-null MinMaxPair into another and may throw any
 * Exception.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Transformer {
    @NonNull
    MinMaxPair transform(@NonNull MinMaxPair minMaxPair) throws Exception;
}
