/*
 * Decodes a ParseTreeNode into a T, alongside start and release hooks.
 */
package unnamed;

public interface Decoder2<T> {
    void start();

    T decode(ParseTreeNode node);

    void release();
}
