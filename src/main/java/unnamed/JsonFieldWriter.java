package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outlines: a JSON adapter step, key concatenation, String.format with a vararg copy, and a
 * toString ending.
 */
public final class JsonFieldWriter {
    /**
     * Writes the int through the adapter, then the name of the next field.
     */
    public static void writeIntAndName(int value, JsonAdapter<Integer> adapter, JsonWriter writer, String name) throws IOException {
        adapter.toJson(writer, Integer.valueOf(value));
        writer.name(name);
    }

    public static void writeValueThenName(int value, JsonAdapter<Integer> adapter, JsonWriter writer, String name) throws IOException {
        adapter.toJson(writer, Integer.valueOf(value));
        writer.name(name);
    }

    public static String concat(String start, String end) {
        return start + end;
    }

    /**
     * String.format(format, *args) with the first count arguments; expression names the call in
     * the null check message.
     */
    public static String formatArgs(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static String finishWithNumber(StringBuilder builder, long value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
