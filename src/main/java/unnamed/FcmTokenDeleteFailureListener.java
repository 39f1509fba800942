package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.aldatia.base_app.tools.FcmUtils;
import com.google.android.gms.tasks.OnFailureListener;

import com.airbnb.mvrx.Fail;
import io.realm.Realm;
import io.realm.RealmResults;
import io.reactivex.functions.Function;
import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import retrofit2.Retrofit;

import java.io.IOException;
import java.util.Map;

// Also holds small shared helpers for null checks, string building and serialization.
public final class FcmTokenDeleteFailureListener implements OnFailureListener, Function {
    // Checks the realm and queries all objects of the given class.
    public static RealmResults queryAll(Realm realm, String name, Class type) {
        Intrinsics.checkNotNull(realm, name);
        return realm.where(type).findAll();
    }

    // Checks the factory, creates an instance of the given type and checks the result.
    public static Object getNonNull(Retrofit factory, String name, Class type, String expression) {
        Intrinsics.checkNotNull(factory, name);
        Object created = factory.create(type);
        Intrinsics.checkNotNullExpressionValue(created, expression);
        return created;
    }

    /**
     * Returns the builder's whole content, not just the appended part. The value and suffix stay
     * in the builder afterwards.
     */
    public static String appendLongCharToString(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static void checkNotNullPairs(String first, String firstName, String second, String secondName, String third, String thirdName) {
        Intrinsics.checkNotNull(first, firstName);
        Intrinsics.checkNotNull(second, secondName);
        Intrinsics.checkNotNull(third, thirdName);
    }

    // Writes the map's value for the key under the given name.
    public static void writeMapValue(Map map, String key, ObjectWriter writer, String name, ILogger serializer) throws IOException {
        // A key with no mapping gives null, which is written under the name like any other value.
        Object value = map.get(key);
        writer.name(name);
        writer.value(serializer, value);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // Reading the instance's class makes a null instance fail here, before anything is logged.
        FcmUtils.INSTANCE.getClass();
        // The failure is only logged. It is not rethrown and the delete is not retried here.
        StringBuilder message = StringBuilderFactory.create("Failed to delete fcm token. Error: ");
        FcmUtils.INSTANCE.getLogger().error(StringBuildUtils.appendExceptionMessage(exc, message));
    }

    /**
     * The offset is added before multiplying, so a hash of 10 with offset 1 and multiplier 31
     * gives 341. Results wrap on int overflow.
     */
    public static int hashStep(Object source, int offset, int multiplier) {
        return (source.hashCode() + offset) * multiplier;
    }

    /**
     * Casts to Throwable, so any other input throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        // The error becomes a failed result instead of reaching the subscriber.
        return new Fail((Throwable) obj, null);
    }
}
