/*
 * States of a join and leave lifecycle. Five stateless states are used through their shared
 * INSTANCE, while the two failure states carry the Throwable that caused them. The failure states
 * have value-style equals, hashCode and toString over that throwable. isFinished is true only for
 * Joined and Left; Idle, Joining, Leaving and both failure states count as unfinished.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class JoinState {

    public final boolean isFinished() {
        return (this instanceof Joined) || (this instanceof Left);
    }

    /**
     * Two instances are equal when Intrinsics.areEqual finds their throwables equal, and that
     * check treats two nulls as equal. hashCode calls throwable.hashCode(), so it needs a non-null
     * throwable.
     */
    public static final class FailedJoining extends JoinState {
        public final Throwable throwable;

        public FailedJoining(Throwable throwable) {
            this.throwable = throwable;
        }

        public String toString() {
            return ObjectSuffixAppender.appendAndClose(StringBuilderFactory.create("FailedJoining(throwable="),
                    this.throwable, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailedJoining)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.throwable, ((FailedJoining) obj).throwable)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.throwable.hashCode();
        }
    }

    /**
     * Same equality rule as FailedJoining. A FailedLeaving never equals a FailedJoining, even with
     * the same throwable, because each equals checks its own class.
     */
    public static final class FailedLeaving extends JoinState {
        public final Throwable throwable;

        public FailedLeaving(Throwable throwable) {
            this.throwable = throwable;
        }

        public String toString() {
            return ObjectSuffixAppender.appendAndClose(StringBuilderFactory.create("FailedLeaving(throwable="),
                    this.throwable, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FailedLeaving)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.throwable, ((FailedLeaving) obj).throwable)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.throwable.hashCode();
        }
    }

    /**
     * Defines no fields or equals, so equality among these stateless states is identity; compare
     * against INSTANCE.
     */
    public static final class Joining extends JoinState {
        public static final Joining INSTANCE = new Joining();
    }

    public static final class Joined extends JoinState {
        public static final Joined INSTANCE = new Joined();
    }

    public static final class Leaving extends JoinState {
        public static final Leaving INSTANCE = new Leaving();
    }

    public static final class Left extends JoinState {
        public static final Left INSTANCE = new Left();
    }

    public static final class Idle extends JoinState {
        public static final Idle INSTANCE = new Idle();
    }

}
