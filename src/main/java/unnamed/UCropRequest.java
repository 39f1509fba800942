/*
 * Holds an empty Intent and a Bundle that the constructor fills with the source and destination
 * Uris under uCrop's input and output URI keys.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

public final class UCropRequest
{
    public Intent intent = new Intent();

    public Bundle options = new Bundle();

    public UCropRequest(@NonNull Uri source, @NonNull Uri destination)
    {
        options.putParcelable("com.yalantis.ucrop.InputUri", source);
        options.putParcelable("com.yalantis.ucrop.OutputUri", destination);
    }
}
