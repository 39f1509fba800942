/*
 * Abstract binder of a View. The ViewParent constructor ignores its argument and delegates to the
 * no-argument one.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

public abstract class ViewHolderBinder {
    public ViewHolderBinder(@NonNull ViewParent parent) {
        this();
    }

    public ViewHolderBinder() {}

    public abstract void bindView(@NonNull View view);
}
