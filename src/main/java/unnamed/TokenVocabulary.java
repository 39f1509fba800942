/*
 * Maps token type numbers to readable names using three arrays indexed by type, and a missing
 * array is replaced by the shared empty one. Display-name lookup falls back from display name to
 * literal name to symbolic name to the plain number, so type 7 with no entries yields "7" and type
 * -1 yields "EOF".
 */
package unnamed;

public final class TokenVocabulary implements TokenNameSource {

    public final String[] literalNames;
    public final String[] symbolicNames;
    public final String[] displayNames;
    /**
     * Shared by EMPTY and by every instance built with a null array.
     */
    public static final String[] EMPTY_NAMES = new String[0];

    public static final TokenVocabulary EMPTY = new TokenVocabulary(EMPTY_NAMES, EMPTY_NAMES, EMPTY_NAMES);

    public TokenVocabulary(String[] literalNames, String[] symbolicNames, String[] displayNames) {
        if (literalNames == null) {
            literalNames = EMPTY_NAMES;
        }
        this.literalNames = literalNames;
        if (symbolicNames == null) {
            symbolicNames = EMPTY_NAMES;
        }
        this.symbolicNames = symbolicNames;
        if (displayNames == null) {
            displayNames = EMPTY_NAMES;
        }
        this.displayNames = displayNames;
        Math.max(displayNames.length, Math.max(literalNames.length, symbolicNames.length));
    }

    public final String getDisplayName(int tokenType) {
        // Out-of-range types, including negatives, skip the array and fall through; a null entry
        // also falls through.
        if (tokenType >= 0 && tokenType < displayNames.length) {
            String displayName = displayNames[tokenType];
            if (displayName != null) {
                return displayName;
            }
        }

        String literalName = tokenType >= 0 && tokenType < literalNames.length ? literalNames[tokenType] : null;
        if (literalName != null) {
            return literalName;
        }

        String symbolicName = getSymbolicName(tokenType);
        if (symbolicName != null) {
            return symbolicName;
        }

        return Integer.toString(tokenType);
    }

    public final String getSymbolicName(int tokenType) {
        if (tokenType >= 0 && tokenType < symbolicNames.length) {
            return symbolicNames[tokenType];
        }
        // -1 is the end-of-file token type
        if (tokenType == -1) {
            return "EOF";
        }

        return null;
    }
}
