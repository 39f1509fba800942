/*
 * Task that takes a URL with a cache policy and yields a String; Params is its value-typed input.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface UrlFetchTask extends Task<UrlFetchTask.Params, String> {

    public static final class Params {
        public final String url;
        public final CachePolicy cacheStrategy;

        /**
         * Accepts only a Ttl policy, although the field is typed as the general CachePolicy.
         */
        public Params(String url, CachePolicy.Ttl ttl) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.cacheStrategy = ttl;
        }

        /**
         * Params with an equal url and policy are equal and hash alike, so they work as map or
         * cache keys.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            return Intrinsics.areEqual(this.url, params.url) && Intrinsics.areEqual(this.cacheStrategy, params.cacheStrategy);
        }

        @Override
        public int hashCode() {
            // Dereferences cacheStrategy, so it must not be null.
            return this.cacheStrategy.hashCode() + (this.url.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilderFactory.create("Params(url=");
            builder.append(this.url);
            builder.append(", cacheStrategy=");
            builder.append(this.cacheStrategy);
            builder.append(')');
            return builder.toString();
        }
    }
}
