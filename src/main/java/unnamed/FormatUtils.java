package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteStatement;

/**
 * R8 outlines: string concatenation, toString endings and a ContentValues binding step of the
 * content providers' bindValues.
 */
public final class FormatUtils {
    /**
     * Binds the long under key at index, then returns the long under nextKey for the caller to
     * bind at the next index. A missing key gives null, and unboxing it throws
     * NullPointerException.
     */
    public static long getLongOrBind(ContentValues values, String key, SQLiteStatement stmt, int index, String nextKey) {
        stmt.bindLong(index, values.getAsLong(key));
        return values.getAsLong(nextKey);
    }

    public static long bindAndGetLong(ContentValues values, String key, SQLiteStatement stmt, int index, String nextKey) {
        stmt.bindLong(index, values.getAsLong(key));
        return values.getAsLong(nextKey);
    }

    public static String concat(String start, Object value) {
        return start + value;
    }

    public static String concatInt(String start, int value, String end) {
        return start + value + end;
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendThrowableAndClose(StringBuilder builder, Throwable value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendObjectAndChar(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendList(StringBuilder builder, Object list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }

    public static String appendListAndClose(StringBuilder builder, Object list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }

    public static String formatList(StringBuilder builder, Object list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }

    public static String wrap(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
