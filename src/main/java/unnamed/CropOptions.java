/*
 * Mutable holder of crop settings: size limits for the result, compression format and quality, and
 * the input and output paths and URIs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class CropOptions {
    public Uri inputUri;

    public Uri outputUri;

    public int maxResultWidth;

    public int maxResultHeight;

    public Bitmap.CompressFormat compressFormat;

    public int compressQuality;

    public String inputPath;

    public String outputPath;

    /**
     * Sets every field except inputUri and outputUri, which stay null until assigned directly.
     */
    public CropOptions(int maxResultWidth, int maxResultHeight, Bitmap.CompressFormat compressFormat, int compressQuality, String inputPath, String outputPath, ConstructorMarker marker) {
        this.maxResultWidth = maxResultWidth;
        this.maxResultHeight = maxResultHeight;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }
}
