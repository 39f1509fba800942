/*
 * Models a closed set of alert events: a highlight flag, a named sound, and two stateless signals
 * for reset and silence. The flag and sound variants compare, hash and print by their single
 * field. The reset and silence variants each have one shared instance and compare by identity.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class AlertEvent
{

    /**
     * Carries one flag; two highlight events are equal exactly when their flags match.
     */
    public static final class Highlight
            extends AlertEvent
    {

        public final boolean highlight;

        public Highlight(boolean highlight) {
            this.highlight = highlight;
        }

        @Override
        public String toString() {
            return BooleanValueSuffix.appendAndClose(StringBuilderFactory.create("Highlight(highlight="), this.highlight, ')');
        }

        @Override
        public int hashCode() {
            // True hashes to 1 and false to 0, which agrees with equals comparing only the flag.
            boolean z = this.highlight;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Highlight)) {
                return false;
            }
            return this.highlight == ((Highlight) other).highlight;
        }
    }

    public static final class Sound extends AlertEvent
    {

        public final String sound;

        public Sound(String sound) {
            // A null name fails here, so hashCode can call the sound's hashCode without a null
            // check.
            Intrinsics.checkNotNullParameter(sound, "sound");
            this.sound = sound;
        }

        // Falls back to the "default" sound.
        public Sound(int i) {
            this("default");
        }

        /**
         * Passes through the int constructor, so it also gives the default sound.
         */
        public Sound() {
            this(0);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Sound)) {
                return false;
            }
            return Intrinsics.areEqual(this.sound, ((Sound) other).sound);
        }

        @Override
        public int hashCode() {
            return this.sound.hashCode();
        }

        @Override
        public String toString() {
            return StringValueSuffix.appendAndClose(StringBuilderFactory.create("Sound(sound="), this.sound, ')');
        }
    }

    public static final class Reset extends AlertEvent
    {

        /**
         * Has no fields and does not override equals, so events are told apart only by reference
         * to this shared instance.
         */
        public static final Reset INSTANCE = new Reset();
    }

    public static final class Silence extends AlertEvent
    {

        /**
         * Like the reset signal, this is one shared, field-free instance that compares by
         * reference.
         */
        public static final Silence INSTANCE = new Silence();
    }
}
