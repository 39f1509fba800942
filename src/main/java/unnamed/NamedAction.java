/*
 * Pairs an action run through execute with a name from getName.
 */
package unnamed;

public interface NamedAction {

    void execute();

    String getName();
}
