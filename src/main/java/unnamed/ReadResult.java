/*
 * Result of a single read: either the shared EndOfData instance or a Value holding one int.
 */
package unnamed;

public abstract class ReadResult {

    /**
     * Test isEnd instead of comparing getValue with -1, because EndOfData returns -1 and a Value
     * may also hold -1.
     */
    public abstract boolean isEnd();
    public abstract int getValue();

    public static final class EndOfData extends ReadResult {

        public static final EndOfData INSTANCE = new EndOfData();

        @Override
        public boolean isEnd() {
            return true;
        }

        @Override
        public int getValue() {
            return -1;
        }
    }

    public static final class Value extends ReadResult {

        public final int value;

        public Value(int value) {
            super();
            this.value = value;
        }

        @Override
        public boolean isEnd() {
            return false;
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
