package unnamed;

import com.bumptech.glide.util.Preconditions;
import com.google.zxing.common.detector.MathUtils;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.Closeable;
import java.io.IOException;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;

/**
 * Static helpers that R8 merged into one class: Kotlin's closeFinally, kotlinx-coroutines'
 * exception handling and hex addresses, Glide's null check, zxing's rounding and SDK helpers for
 * URLs and JSON.
 */
public final class Closeables {
    /**
     * Glide's argument check: throws NullPointerException for null, otherwise returns the value.
     */
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /**
     * Closes the resource at the end of a use block. With a cause, an exception from close is
     * added to it as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * The identity hash code of the object in hex, as used in coroutine toString output.
     */
    public static String hexAddress(Object object) {
        return DebugStringsKt.getHexAddress(object);
    }

    public static String identityString(Object object) {
        return DebugStringsKt.getHexAddress(object);
    }

    /**
     * Rounds half up, for example 2.5 gives 3 and -2.5 gives -2.
     */
    public static int round(float value) {
        return MathUtils.round(value);
    }

    /**
     * Retrofit needs a base URL ending with '/'.
     */
    public static String toBaseUrl(String url) {
        return url.length() == 0 || url.endsWith("/") ? url : url + "/";
    }

    private static final JsonAdapter<Map<String, Object>> MAP_ADAPTER = new Moshi.Builder().build().adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

    /**
     * Parses a JSON object into a map; null for a null text or the JSON literal null. Invalid JSON
     * throws.
     */
    public static Map<String, Object> deserialize(String json) throws IOException {
        if (json == null) {
            return null;
        }
        return MAP_ADAPTER.fromJson(json);
    }

    /**
     * The identity data row of an identity realm (there is at most one), or null when none is stored.
     */
    public static BaseMessage findIdentity(io.realm.Realm realm) {
        return realm.where(BaseMessage.class).findFirst();
    }
}
