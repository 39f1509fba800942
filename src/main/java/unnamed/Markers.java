/*
 * Defines three distinct Marker sentinels and a Holder that wraps an ICU normalizer instance. The
 * static block creates one instance of each Base subclass and discards it, then creates the
 * markers. Marker has no fields and no equals override, so the three markers differ only by
 * identity. Holder initializes separately, on first access to Holder.wrapper.
 */
package unnamed;

public final class Markers implements Cloneable {
    public static final Marker FIRST;
    public static final Marker SECOND;
    public static final Marker THIRD;

    static {
        new TypeH();
        new TypeD();
        new TypeG();
        new TypeC();
        new TypeE();
        FIRST = new Marker();
        SECOND = new Marker();
        THIRD = new Marker();
    }

    @Deprecated
    public abstract static class Base {
        @Deprecated
        public Base() {
        }
    }

    public static final class Marker {
    }

    public static final class Wrapper {
        public final TextNormalizer normalizer;

        public Wrapper(TextNormalizer textNormalizer) {
            this.normalizer = textNormalizer;
        }
    }

    public static final class TypeD extends Base {
    }

    public static final class TypeG extends Base {
    }

    public static final class TypeC extends Base {
    }

    public static final class TypeE extends Base {
    }

    public static final class TypeH extends Base {
    }

    public static final class Holder {
        public static final Wrapper wrapper;

        static {
            int ignored = com.ibm.icu.impl.g.a;
            com.ibm.icu.impl.g.h instance = com.ibm.icu.impl.g.e.a;
            // Rethrow a failure recorded while loading the instance
            RuntimeException exception = instance.a_4;
            // Throwing inside a static initializer fails Holder's initialization. The first access
            // gets ExceptionInInitializerError, and later accesses get NoClassDefFoundError.
            if (exception != null) {
                throw exception;
            }
            // Wraps the loaded instance's normalizer, so users reach it through Holder.wrapper.
            com.ibm.icu.impl.g.a normalizer = instance.a.a_6;
            wrapper = new Wrapper(normalizer);
        }
    }
}
