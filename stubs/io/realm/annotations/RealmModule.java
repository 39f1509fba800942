// Stand-in for Realm's io.realm.annotations.RealmModule, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Realm's io.realm.annotations.RealmModule: names the model classes of a schema;
 * RealmConfiguration.Builder.modules reads it at run time to learn the class names that
 * DynamicRealm queries by. The real library needs native code that can't load here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    boolean library() default false;

    boolean allClasses() default false;

    Class<?>[] classes() default {};
}
