/*
 * Callback that receives the new MediaFormat whenever onFormatChanged is invoked; it also inherits
 * Constants.
 */
package unnamed;

import android.media.MediaFormat;

public interface MediaFormatCallback extends Constants {
    void onFormatChanged(MediaFormat mediaFormat);
}
