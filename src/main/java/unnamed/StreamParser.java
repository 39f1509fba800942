/*
 * Declares parsing a buffered input stream into parsed content, which may throw IOException.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;

public interface StreamParser {

    ParsedContent parse(BufferedInputStream bufferedInputStream) throws IOException;
}
