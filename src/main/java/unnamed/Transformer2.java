/*
 * Turns a change set into an update result.
 */
package unnamed;

public interface Transformer2 {

    UpdateResult transform(ChangeSet changeSet);
}
