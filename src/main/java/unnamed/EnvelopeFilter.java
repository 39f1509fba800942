/*
 * Accepts file names ending in ".envelope", matched case-sensitively, whatever the directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EnvelopeFilter implements FilenameFilter {
    public boolean accept(File dir, String name) {
        return name.endsWith(".envelope");
    }
}
