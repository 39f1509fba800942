package unnamed;

/**
 * Represents a single character (glyph).
 */
public final class CharAtom extends Atom {
    public final char character;
    public String fontName;
    public boolean autoCase;

    /**
     * @param character the character wrapped by the CharAtom
     * @param fontName  name of the font to use; if null, the font name of the constraints is taken
     * @param autoCase  stored flag
     */
    public CharAtom(char character, String fontName, boolean autoCase) {
        this.character = character;
        this.fontName = fontName;
        this.autoCase = autoCase;
    }

    /**
     * This constructor always throws a NullPointerException; the three-argument one is the one to
     * use.
     */
    public CharAtom() {
        throw null;
    }

    @Override
    public final Box createNode(Constraints constraints) {
        // fontName is filled from the constraints only when unset. The change is kept, so later
        // calls use that font even under other constraints.
        if (fontName == null && constraints.fontName != null) {
            this.fontName = constraints.fontName;
        }

        boolean chooseSmallcaps = constraints.upperCase;

        SlotHolder resultStruct = resolveAtom(constraints.padding, constraints.index, chooseSmallcaps);
        Box charBox = new CharBox(resultStruct);

        if (chooseSmallcaps && Character.isLowerCase(character)) {
            // lower-case letters are drawn as scaled-down upper-case ones
            final double HM_ADJUST = 0.8f;
            charBox = new ScaleBox(charBox, HM_ADJUST, HM_ADJUST);
        }

        return charBox;
    }

    @Override
    public final CharMetrics measure(Padding padding) {
        // Measuring always uses index 0 and never small caps, whatever createNode would use.
        SlotHolder resultStruct = resolveAtom(padding, 0, false);
        return new CharMetrics(resultStruct.flag, resultStruct.index, resultStruct.index);
    }

    public final SlotHolder resolveAtom(Padding padding, int index, boolean chooseSmallcaps) {
        // With small caps, lower-case letters look up their upper-case glyph; all other characters
        // look up themselves.
        char searchChar = chooseSmallcaps && Character.isLowerCase(this.character) ? Character.toUpperCase(this.character) : this.character;

        if (fontName == null) {
            // padding must be a DefaultPadding; any other Padding type throws ClassCastException.
            return ((DefaultPadding) padding).findChar(searchChar, index);
        } else {
            return ((DefaultPadding) padding).findCharInFont(fontName, index, searchChar);
        }
    }

    @Override
    public final String toString() {
        return "CharAtom: '" + character + "'";
    }
}
