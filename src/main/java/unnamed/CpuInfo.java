/*
 * Reads the JVM's available processor count once, when the class is initialized.
 */
package unnamed;

public final class CpuInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
