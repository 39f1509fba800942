/*
 * Priority values compared only by getLevel: High, Medium and Low each expose one shared instance,
 * while Custom carries any int, so Custom(75) sorts between MEDIUM and HIGH. Only Custom defines
 * equality, by value. The fixed levels keep Object's identity equality, so
 * Custom(50).compareTo(MEDIUM) is 0 yet the two are not equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ordered by level, and a higher level compares greater: High 100, Medium 50, Low 0. Comparing
 * with anything that is not a PriorityLevel throws ClassCastException.
 */
public abstract class PriorityLevel implements Comparable {
    public final int level;

    public PriorityLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public final int compareTo(Object other) {
        // A null argument passes the cast and is then rejected by checkNotNull.
        PriorityLevel priority = (PriorityLevel) other;
        Intrinsics.checkNotNull(priority, "other");
        // The result's sign follows the level difference, so HIGH against LOW is positive.
        return Intrinsics.compare(getLevel(), priority.getLevel());
    }

    public static final class High extends PriorityLevel {
        public static final High HIGH = new High();

        public High() {
            super(100);
        }
    }

    public static final class Medium extends PriorityLevel {
        public static final Medium MEDIUM = new Medium();

        public Medium() {
            super(50);
        }
    }

    public static final class Low extends PriorityLevel {
        public static final Low LOW = new Low();

        public Low() {
            super(0);
        }
    }

    public static final class Custom extends PriorityLevel {
        public final int value;

        public Custom(int value) {
            super(value);
            this.value = value;
        }

        /**
         * Returns the same number the base class stored as level.
         */
        @Override
        public final int getLevel() {
            return this.value;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Custom)) {
                return false;
            }
            Custom custom = (Custom) other;
            return this.value == custom.value;
        }

        @Override
        public final int hashCode() {
            // The hash is the value itself, consistent with equals comparing only value.
            return this.value;
        }

        @Override
        public final String toString() {
            return BuilderFormatting.appendAndFinish(StringBuilders.create("Custom(value="), this.value, ')');
        }
    }
}
