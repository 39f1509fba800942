package unnamed;

import android.content.res.XmlResourceParser;

import androidx.annotation.Nullable;

/**
 * A holder for an XmlResourceParser.
 */
public final class XmlParserHolder {
    /**
     * Starts null. This holder neither opens nor closes the parser.
     */
    @Nullable
    public XmlResourceParser parser;
}
