/*
 * Gives the app a stable per-install identifier, stored as UTF-8 text in a file in the app's files
 * directory. The first successful call reads or creates that file and caches the value in a static
 * field. Later calls return the cached value under the class lock.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.UUID;

public final class InstallationId {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public static String installationId;

    /**
     * Returns the id kept in the INSTALLATION file, creating that file with a random UUID on first use.
     */
    public static synchronized String getOrCreateInstallationId(final Context context)
            throws RuntimeException {
        if (installationId == null) {
            final File installation = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!installation.exists()) {
                    String id;
                    try (OutputStream out = new FileOutputStream(installation)) {
                        id = UUID.randomUUID().toString();
                        out.write(id.getBytes(UTF8_CHARSET));
                        out.flush();
                    }
                    installationId = id;
                } else {
                    String id;
                    try (RandomAccessFile file = new RandomAccessFile(installation, "r")) {
                        // The whole file is read, so the id is exactly the file's content.
                        byte[] bytes = new byte[(int) file.length()];
                        file.readFully(bytes);
                        id = new String(bytes, UTF8_CHARSET);
                    }
                    installationId = id;
                }
            } catch (Throwable error) {
                // Any failure is rethrown unchecked and installationId stays null, so the next
                // call tries again.
                throw new RuntimeException(error);
            }
        }
        return installationId;
    }
}
