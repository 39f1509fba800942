/*
 * Callback contract that handles one action, given its dispatcher, source and target.
 */
package unnamed;

public interface ActionHandler {
    void handle(ActionDispatcher dispatcher, ActionSource source, ActionTarget target);
}
