/*
 * Creates a LegacyBridge from a class name by reflection, calling the class's no-argument
 * constructor and turning every failure into an unchecked exception.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static LegacyBridge loadModule(String className) {
        Class<?> moduleClass;
        try {
            moduleClass = Class.forName(className);
            try {
                Object[] args = new Object[0];
                Object module = moduleClass.getDeclaredConstructor(new Class[0]).newInstance(args);
                // A class that loads but is not a LegacyBridge gets a RuntimeException. The inner
                // catch clauses do not match it, so it propagates to the caller.
                if (module instanceof LegacyBridge) {
                    return (LegacyBridge) module;
                }
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
            } catch (IllegalAccessException e) {
                failToInstantiate(moduleClass, e);
                // failToInstantiate always throws, so this throw null is never reached; it only
                // ends the branch for the compiler.
                throw null;
            } catch (InstantiationException e) {
                failToInstantiate(moduleClass, e);
                throw null;
            } catch (NoSuchMethodException e) {
                failToInstantiate(moduleClass, e);
                throw null;
            } catch (InvocationTargetException e) {
                failToInstantiate(moduleClass, e);
                throw null;
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }

    /**
     * Wraps the reflective cause in a RuntimeException whose message names the class.
     */
    public static void failToInstantiate(Class<?> moduleClass, ReflectiveOperationException cause) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for ".concat(String.valueOf(moduleClass)), cause);
    }
}
