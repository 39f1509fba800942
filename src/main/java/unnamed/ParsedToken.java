/*
 * A token with a type and text, optionally carrying an index; hasIndex records which constructor
 * ran, since index is 0 both when it is unset and when 0 is given.
 */
package unnamed;

public final class ParsedToken extends TokenBase {
    public final String value;
    public final int index;
    public final boolean hasIndex;

    public ParsedToken(int type, String text) {
        super(type);
        this.value = text;
        this.hasIndex = false;
        this.index = 0;
    }

    public ParsedToken(int type, String text, int index) {
        super(type);
        this.hasIndex = true;
        this.index = index;
        this.value = text;
    }
}
