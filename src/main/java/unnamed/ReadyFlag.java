/*
 * Holds a single flag that every new instance sets to true.
 */
package unnamed;

public final class ReadyFlag {
    public final boolean enabled;

    public ReadyFlag() {
        enabled = true;
    }
}
