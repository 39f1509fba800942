/*
 * Describes where tokens come from: the character stream, the current line and column, the token
 * factory and the source stream.
 */
package unnamed;

public interface ParserSource {
    CharStream getInputStream();

    int getCharPositionInLine();

    int getLine();

    StoreFlow getTokenFactory();

    SourceStream<?> getSourceStream();
}
