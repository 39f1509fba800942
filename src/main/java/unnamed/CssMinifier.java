/*
 * Minifies CSS text with the YUI CssCompressor.
 */
package unnamed;

import com.yahoo.platform.yui.compressor.CssCompressor;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

public final class CssMinifier implements CssProcessor {
    public int linebreakPosition;

    public CssMinifier() {
        super();
        // -1 tells the compressor not to insert line breaks; a positive value breaks lines after
        // about that column.
        this.linebreakPosition = -1;
    }

    @Override
    public final String process(String s) {
        StringWriter out = new StringWriter();
        try {
            CssCompressor compressor = new CssCompressor(new StringReader(s));
            compressor.compress(out, this.linebreakPosition);
        }
        catch(IOException e) {
            // On IOException the untouched input is written to the output, so the caller gets the
            // input text back.
            out.write(s);
            e.printStackTrace();
        }

        return out.toString();
    }
}
