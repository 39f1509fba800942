/*
 * PrivilegedAction that opens a properties resource as a stream. The leading slash makes the path
 * absolute, so it is not resolved against the package of ResourceLoader.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ResourceStreamAction implements PrivilegedAction<Object> {

    public final Class<?> resourceClass = ResourceLoader.class;

    public final String resourcePath;

    public ResourceStreamAction() {
        resourcePath = "/com/ibm/icu/ICUConfig.properties";
    }

    @Override
    public Object run() {
        // Returns null when no such resource exists; a stream that is returned belongs to the
        // caller, who must close it.
        return resourceClass.getResourceAsStream(resourcePath);
    }

}
