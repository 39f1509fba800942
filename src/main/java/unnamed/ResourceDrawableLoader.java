/*
 * Decoder with two modes chosen by the constructor. Kind 0 wraps another decoder and attaches
 * Resources to its output. Kind 1 serves android.resource URIs from a drawable registry through a
 * bitmap pool. The delegate and resourceSource fields hold different types for each kind and are
 * cast back when used.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class ResourceDrawableLoader implements ResourceDecoder {
    public final ResourceDecoder delegate;
    public final Object resourceSource;
    public final int kind;

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                return this.delegate.handles(obj, options);
            default:
                // The input must be a Uri in this mode, or the cast throws.
                return "android.resource".equals(((Uri) obj).getScheme());
        }
    }

    @Override
    public final Resource buildLoadData(Object obj, int width, int height, Options options) throws IOException {
        Resource resource;
        switch (this.kind) {
            case 0:
                Resource decoded = this.delegate.buildLoadData(obj, width, height, options);
                Resources resources = (Resources) this.resourceSource;
                // A null decode passes through as null rather than as an empty wrapper.
                if (decoded != null) {
                    return new ResourceWrapper(resources, decoded);
                }
                return null;
            default:
                Resource lookup = ((DrawableRegistry) this.delegate).lookup((Uri) obj);
                if (lookup != null) {
                    // Converts the found drawable at the requested width and height. A missing
                    // registry entry yields null.
                    resource = DrawableResourceFactory.create((BitmapPool) this.resourceSource, (Drawable) ((DrawableResource) lookup).get(), width, height);
                } else {
                    resource = null;
                }
                return resource;
        }
    }

    public ResourceDrawableLoader(Resources resources, ResourceDecoder resourceDecoder) {
        this.kind = 0;
        this.resourceSource = resources;
        this.delegate = resourceDecoder;
    }

    public ResourceDrawableLoader(DrawableRegistry drawableRegistry, BitmapPool bitmapPool) {
        this.kind = 1;
        this.delegate = drawableRegistry;
        this.resourceSource = bitmapPool;
    }
}
