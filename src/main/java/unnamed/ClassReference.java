/*
 * Wraps a Java Class object. equals and hashCode defer to the wrapped class, so two wrappers of
 * the same class are interchangeable, and b returns the class.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements JavaClassProvider {

    public final Class<?> clazz;

    public ClassReference(Class jClass) {
        // The null check here means clazz is never null, which hashCode and toString rely on.
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.clazz = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference && Intrinsics.areEqual(this.clazz, ((ClassReference) other).clazz);
    }

    @Override
    public final int hashCode() {
        return this.clazz.hashCode();
    }

    @Override
    public final String toString() {
        return this.clazz.toString() + " (Kotlin reflection is not available)";
    }

    @Override
    public final Class<?> b() {
        return this.clazz;
    }
}
