/*
 * Declares access to a decoded image: its ByteBuffer, width and height, frame count and current
 * frame index, an optional Bitmap, and advance and clear.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public interface ImageResource
{
    @NonNull
    ByteBuffer getBuffer();
    
    int getFrameCount();
    
    int getFrameIndex();
    
    int getWidth();
    
    void clear();
    
    @Nullable
    Bitmap getBitmap();
    
    void advance();
    
    int getHeight();

    interface Callback {}
}
