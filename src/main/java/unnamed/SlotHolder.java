/*
 * Immutable holder for a character, a TypefaceSpec, an index and a callback.
 */
package unnamed;

public final class SlotHolder {
    public final TypefaceSpec handler;
    public final int index;
    public final char flag;
    public final SlotCallback callback;

    /**
     * The argument order differs from the field names: character is stored as flag and spec as
     * handler.
     */
    public SlotHolder(char character, TypefaceSpec spec, int index, SlotCallback callback) {
        handler = spec;
        this.index = index;
        flag = character;
        this.callback = callback;
    }
}
