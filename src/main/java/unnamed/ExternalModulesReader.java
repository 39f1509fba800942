/*
 * Looks up a fixed resource name through this class's own class loader and hands the stream to the
 * inherited parseModules. A missing resource or a SecurityException is logged at INFO and returns
 * an empty TreeMap instead of failing.
 */
package unnamed;

import io.sentry.SentryLevel;

import java.io.InputStream;
import java.util.TreeMap;

/** Reads the external modules list from a classpath resource. */
public final class ExternalModulesReader extends ModulesLoaderBase {

  public final ClassLoader classLoader;

  public ExternalModulesReader(final SentryLogger logger) {
    super(logger);
    final ClassLoader classLoader = ExternalModulesReader.class.getClassLoader();
    // A class loaded by the bootstrap loader reports a null class loader, so the system class
    // loader is used in its place.
    if (classLoader == null) {
      this.classLoader = ClassLoader.getSystemClassLoader();
    } else {
      this.classLoader = classLoader;
    }
  }

  @Override
  public final TreeMap loadModules() {
    final TreeMap defaultResult = new TreeMap<>();
    final String meta = "sentry-external-modules.txt";

    try {
      final InputStream modulesStream = this.classLoader.getResourceAsStream(meta);
      if (modulesStream == null) {
        logger.log(SentryLevel.INFO, "%s file was not found.", meta);
        return defaultResult;
      }

      return parseModules(modulesStream);
    } catch (SecurityException e) {
      logger.logException(SentryLevel.INFO, "Access to resources denied.", e);
      return defaultResult;
    }
  }
}
