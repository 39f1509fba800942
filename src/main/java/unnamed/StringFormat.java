package unnamed;

import android.os.Looper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * R8 outlines: toString endings, message concatenation, app API URLs, a JSON adapter step and a
 * linear scale.
 */
public final class StringFormat {
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendObjectAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String closeWithValue(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String closeWithInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendFlag(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String formatFlag(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // Appends a quoted field's value, its closing quote and the next field's label.
    public static StringBuilder appendField(StringBuilder builder, String value, char quote, String next) {
        builder.append(value);
        builder.append(quote);
        builder.append(next);
        return builder;
    }

    // Appends the four texts in argument order.
    public static void appendListHeader(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concatInt(String start, int value) {
        return start + value;
    }

    /**
     * The server URL (file server when useFileServer is true) followed by the API path, appended
     * to the given builder.
     */
    public static String buildUrl(boolean useFileServer, StringBuilder builder, String path) {
        builder.append(CoroutineUtils.getServerUrl(useFileServer));
        builder.append(path);
        return builder.toString();
    }

    public static String buildApiUrl(boolean useFileServer, StringBuilder builder, String path) {
        builder.append(CoroutineUtils.getServerUrl(useFileServer));
        builder.append(path);
        return builder.toString();
    }

    /**
     * base + factor * value * range: for example (1, 0.5, 100, 20) gives 70.
     */
    public static float scale(float factor, float value, float range, float base) {
        return factor * value * range + base;
    }

    /**
     * Writes the value through the adapter, then the name of the next field.
     */
    public static void writeBooleanThenName(boolean value, JsonAdapter<Boolean> adapter, JsonWriter writer, String name) throws IOException {
        adapter.toJson(writer, Boolean.valueOf(value));
        writer.name(name);
    }

    public static void writeBooleanAndName(boolean value, JsonAdapter<Boolean> adapter, JsonWriter writer, String name) throws IOException {
        adapter.toJson(writer, Boolean.valueOf(value));
        writer.name(name);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
