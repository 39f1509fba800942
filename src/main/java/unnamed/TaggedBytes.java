/*
 * Immutable pairing of an int tag with a byte array; the constructor stores the array reference as
 * given.
 */
package unnamed;

public final class TaggedBytes {
    public final int tag;
    public final byte[] payload;

    public TaggedBytes(int tag, byte[] payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
