/*
 * Reads a whole InputStream into a String.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import org.apache.commons.io.output.StringBuilderWriter;

public final class IoUtils {
    public static final int DEFAULT_FLAGS;

    // Reads the whole stream into a string, using the default charset when none is given
    public static String readToString(InputStream inputStream, Charset charset) throws IOException {
        StringBuilderWriter stringBuilderWriter = new StringBuilderWriter();
        String str;
        try {
            // Every chunk is decoded with this charset; it falls back to the platform default when
            // none is passed.
            Reader inputStreamReader = new InputStreamReader(inputStream, charset == null ? Charset.defaultCharset() : charset);
            char[] cArr = new char[8192];
            while (true) {
                // Reads up to 8192 chars per call and appends exactly the count returned; -1 marks
                // the end.
                int i = inputStreamReader.read(cArr);
                if (-1 == i) {
                    str = stringBuilderWriter.toString();
                    break;
                } else {
                    stringBuilderWriter.write(cArr, 0, i);
                }
            }
        }
        catch (Throwable th) {
            // Rethrows the original failure after closing the writer, attaching any close failure
            // to it as suppressed instead of replacing it.
            try {
                throw th;
            }
            finally {
                try {
                    stringBuilderWriter.close();
                }
                catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
            }
        }
        // Only the writer is closed here; the input stream stays open for the caller.
        stringBuilderWriter.close();
        return str;
    }

    static {
        DEFAULT_FLAGS = 0;
        char c = File.separatorChar;
        System.lineSeparator();
    }
}
