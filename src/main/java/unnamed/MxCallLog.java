/*
 * Holds one shared logger tag named "MxCallImpl", parented to the companion's parent tag.
 */
package unnamed;

public final class MxCallLog {

    public static final LoggerTag LOGGER = new LoggerTag("MxCallImpl", LoggerTag.Companion.parentTag);
}
