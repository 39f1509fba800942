package unnamed;

import java.security.PrivilegedAction;

/**
 * Creates ClassLoaders' fallback loader inside AccessController.doPrivileged, for callers running
 * under a security manager.
 */
public final class CreateFallbackLoaderAction implements PrivilegedAction<ClassLoader> {
    @Override
    public final ClassLoader run() {
        return new ClassLoaders.FallbackClassLoader();
    }
}
