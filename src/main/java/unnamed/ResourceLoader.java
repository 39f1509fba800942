/*
 * Opens a class-path resource as a stream from the given class loader. When a SecurityManager is
 * installed, the lookup runs as a privileged action.
 */
package unnamed;

import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.MissingResourceException;

public final class ResourceLoader {
    public static InputStream getResourceStream(final ClassLoader classLoader, final String resourceName, boolean required) {
        InputStream inputStream;
        if (System.getSecurityManager() != null) {
            inputStream = (InputStream) AccessController.doPrivileged(new PrivilegedAction() {
                @Override // java.security.PrivilegedAction
                public final Object run() {
                    return classLoader.getResourceAsStream(resourceName);
                }
            });
        } else {
            inputStream = classLoader.getResourceAsStream(resourceName);
        }
        // A missing resource returns null when it is not required. When it is required,
        // MissingResourceException is thrown with the loader's string form and the resource name.
        // The caller owns the returned stream and must close it.
        if (inputStream == null && required) {
            throw new MissingResourceException("could not locate data", classLoader.toString(), resourceName);
        }
        return inputStream;
    }
}
