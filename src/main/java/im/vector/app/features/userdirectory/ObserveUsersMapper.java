/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply hands each value straight to
 * mapper and returns its result unchanged.
 */
package im.vector.app.features.userdirectory;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class ObserveUsersMapper implements Function {
    public final Function1 mapper;

    public ObserveUsersMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.invoke(obj);
    }
}
