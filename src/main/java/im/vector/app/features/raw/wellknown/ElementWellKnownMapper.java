/*
 * Parses well-known JSON text into ElementWellKnown through one Moshi adapter. The static
 * initializer creates that adapter from the shared MoshiHolder instance. from() logs a parsing
 * failure and returns null instead of throwing.
 */
package im.vector.app.features.raw.wellknown;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MoshiHolder;
import timber.log.Timber;

public final class ElementWellKnownMapper {
    public static final ElementWellKnownMapper INSTANCE;
    private static final JsonAdapter<ElementWellKnown> adapter;

    private ElementWellKnownMapper() {
        super();
    }

    public final JsonAdapter<ElementWellKnown> getAdapter() {
        return ElementWellKnownMapper.adapter;
    }

    public final ElementWellKnown from(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ElementWellKnown fromJson;
        try {
            // fromJson(String) also returns null for the JSON literal null, so callers get null
            // for both malformed and null input.
            fromJson = ElementWellKnownMapper.adapter.fromJson(value);
        }
        catch (Throwable e) {
            Timber.Forest.e(e, "Unable to parse well-known data", new Object[0]);
            fromJson = null;
        }
        return fromJson;
    }

    static {
        INSTANCE = new ElementWellKnownMapper();
        adapter = MoshiHolder.moshi.adapter(ElementWellKnown.class);
    }
}
