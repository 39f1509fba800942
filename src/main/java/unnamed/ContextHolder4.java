package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Holds one Context, annotated non-null and fixed at construction.
 */
public final class ContextHolder4
{
    public final Context context;

    public ContextHolder4(@NonNull Context context)
    {
        this.context = context;
    }
}
