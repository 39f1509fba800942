/*
 * Holds an Android context that callers declare, through the annotation, is never null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class NonNullContextHolder
{
    public final Context context;

    public NonNullContextHolder(@NonNull Context context)
    {
        this.context = context;
    }
}
