/*
 * Holds a Moshi adapter factory that claims only the plain Object type and wraps the next Object
 * adapter in a NumberAwareAdapter.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class NumberAdapterFactories {

    public static final JsonAdapter.Factory ADAPTER_FACTORY_HOLDER = new JsonAdapter.Factory() {
        @Override
        public final JsonAdapter<?> create(Type type, Set<? extends Annotation> set, Moshi pp) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(set, "annotations");
            Intrinsics.checkNotNullParameter(pp, "moshi");
            // Any other type returns null, so Moshi moves on to later factories.
            if (type != Object.class) {
                return null;
            }
            // nextAdapter skips this factory, so the delegate can never be this same wrapper
            // again.
            JsonAdapter<Object> delegate = pp.nextAdapter(this, Object.class, EmptySet.INSTANCE);
            return new NumberAwareAdapter(delegate);
        }
    };
}
