/*
 * Identifies an image load by a URL, given either as a URL object or as a non-empty string,
 * together with the default headers. The cache key is the string form, and the string is preferred
 * when present. That key drives updateDigest, toString, equals and hashCode, and equals also
 * compares the headers. The key bytes, the encoded safe URL and the hash are each computed on
 * first use and then kept in fields.
 */
package unnamed;
import com.bumptech.glide.load.model.Headers;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URL;
import java.security.MessageDigest;

public final class GlideUrl implements Key 
{
    @Nullable
    public final URL url;
    @Nullable
    public final String stringUrl;
    public final Headers headers;
    @Nullable
    public String safeUrl;
    @Nullable
    public URL parsedUrl;
    /**
     * Filled on the first updateDigest call with the cache key encoded in Key.CHARSET. It is
     * volatile, so an array written by one thread is visible to other threads.
     */
    @Nullable
    public volatile byte[] cacheKeyBytes;
    /**
     * Zero means the hash has not been computed yet, so a hash that really is zero is recomputed
     * on every call.
     */
    public int hash;
    
    public GlideUrl(final URL url) 
    {
        final Headers default1 = Headers.DEFAULT;
        Closeables.checkNotNull(url);

        this.url = url;
        this.stringUrl = null;

        Closeables.checkNotNull(default1);

        this.headers = default1;
    }
    
    public GlideUrl(final String stringUrl) 
    {
        final Headers default1 = Headers.DEFAULT;
        this.url = null;
        
        // TextUtils.isEmpty rejects both null and the empty string.
        if (TextUtils.isEmpty(stringUrl))
            throw new IllegalArgumentException("Must not be null or empty");

        this.stringUrl = stringUrl;

        Closeables.checkNotNull(default1);

        this.headers = default1;
    }
    
    @Override
    public final void updateDigest(@NonNull final MessageDigest messageDigest) 
    {
        if (this.cacheKeyBytes == null) {
            final byte[] charset = this.getCacheKey().getBytes(Key.CHARSET);
            this.cacheKeyBytes = charset;
        }
        messageDigest.update(this.cacheKeyBytes);
    }
    
    /**
     * Returns the string form if one was given, and otherwise the URL's toString, so both
     * constructors yield a non-null key.
     */
    public final String getCacheKey() {
        String stringUrl = this.stringUrl;
        if (stringUrl == null) {
            final URL url = this.url;
            Closeables.checkNotNull(url);
            stringUrl = url.toString();
        }
        return stringUrl;
    }
    
    @Override
    public final String toString() {
        return this.getCacheKey();
    }
    
    public final String getSafeUrl() {
        if (TextUtils.isEmpty(this.safeUrl)) {
            String stringUrl = this.stringUrl;
            if (TextUtils.isEmpty(stringUrl)) {
                final URL url = this.url;
                Closeables.checkNotNull(url);
                stringUrl = url.toString();
            }
            // Characters listed in the second argument stay unencoded, and the result is stored so
            // later calls skip the encoding.
            this.safeUrl = Uri.encode(stringUrl, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.safeUrl;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean equals = false;
        if (o instanceof GlideUrl) {
            final GlideUrl glideUrl = (GlideUrl)o;
            // A URL object and a string with the same text give the same cache key, so two such
            // instances are equal when their headers are equal.
            if (this.getCacheKey().equals(glideUrl.getCacheKey()) && this.headers.equals(glideUrl.headers)) {
                equals = true;
            }
        }
        return equals;
    }
    
    @Override
    public final int hashCode() {
        if (this.hash == 0) {
            this.hash = this.getCacheKey().hashCode();
            this.hash = this.hash * 31 + this.headers.hashCode();
        }
        return this.hash;
    }
}
