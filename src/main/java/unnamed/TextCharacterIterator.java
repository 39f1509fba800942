/*
 * Steps through a CharSequence between start and end using a position cursor. next and previous
 * return whole code points by joining surrogate pairs, while moveForward and moveBackward skip a
 * given count of code points. length reports how far position has moved from start, and equals
 * compares only that offset on top of the base class check. reset reuses the instance for new text
 * and clears the inherited state, flags and cursor buffer.
 */
package unnamed;

public class TextCharacterIterator extends BaseCharacterIterator
{
    public CharSequence text;
    public int start;
    public int position;
    public int end;
    /**
     * Leaves text null. Call reset, or use the three-argument constructor, before any method reads
     * text.
     */
    public TextCharacterIterator(CharacterSource source)
    {
        super(source);
    }

    public int length()
    {
        // Counted in chars, so a surrogate pair adds two.
        return position - start;
    }

    @Override
    public final char current()
    {
        if (position == end)
            return 0;
        char character = text.charAt(position);
        if (Character.isLowSurrogate(character))
            position++;
        return character;
    }

    @Override
    public long nextPacked()
    {
        if (position == end)
        {
            // At end this returns a fixed sentinel instead of a packed char and properties value,
            // so callers must test for it.
            return -4294967104L;
        }
        char character = text.charAt(position++);
        int properties = charProperties.getProperties(character);
        // Character in the high 32 bits, its properties in the low 32 bits
        return (properties & 0xffffffffL) | ((long) character << 32);
    }

    @Override
    public int next()
    {
        if (position == end)
            return -1;
        int result = text.charAt(position++);
        if (Character.isHighSurrogate((char) result) && position != end)
        {
            char low = text.charAt(position);
            if (Character.isLowSurrogate(low))
            {
                position++;
                result = Character.toCodePoint((char) result, low);
            }
        }
        return result;
    }

    @Override
    public int previous()
    {
        if (position == start)
            return -1;
        // Mirrors next in reverse. A low surrogate is joined only when a high surrogate sits just
        // before it and position has not reached start.
        int result = text.charAt(--position);
        if (Character.isLowSurrogate((char) result) && position != start)
        {
            char high = text.charAt(position - 1);
            if (Character.isHighSurrogate(high))
            {
                position--;
                result = Character.toCodePoint(high, (char) result);
            }
        }
        return result;
    }

    @Override
    public void moveForward(int count)
    {
        // count is in code points: a well-formed pair uses two chars but only one from count. The
        // loop stops early at end without error.
        while (count > 0 && position != end)
        {
            char character = text.charAt(position++);
            count--;
            if (Character.isHighSurrogate(character) && 
                position != end && Character.isLowSurrogate(text.charAt(position)))
                position++;
        }
    }

    @Override
    public void moveBackward(int count)
    {
        while (count > 0 && position != start)
        {
            char character = text.charAt(--position);
            count--;
            if (Character.isLowSurrogate(character) && 
                position != start && Character.isHighSurrogate(text.charAt(position - 1)))
                position--;
        }
    }

    @Override
    public boolean equals(Object object)
    {
        if (!super.equals(object))
            return false;
        TextCharacterIterator other = (TextCharacterIterator) object;
        return (position - start) == (other.position - other.start);
    }

    @Override
    public int hashCode()
    {
        // A constant hash keeps equal iterators hashing alike even though equals depends on the
        // mutable position.
        int hash = 42;
        return hash;
    }

    public TextCharacterIterator(CharacterSource source, boolean reverse, String text)
    {
        super(source, reverse);
        this.text = text;
        this.start = 0;
        this.position = 0;
        this.end = text.length();
    }

    public void reset(int start, CharSequence text, boolean reverse)
    {
        if (state == null) 
            state = new State();
        state.index = 0;
        super.flags = 0;
        if(cursor != null)
        {
            cursor.buffer.setLength(0);
            cursor.index = 0;
        }
        this.reverse = reverse;
        this.text = text;
        this.start = 0;
        // start is always reset to 0 and the argument becomes position, so length() afterwards
        // reports the argument as already consumed.
        this.position = start;
        this.end = text.length();
    }
}
