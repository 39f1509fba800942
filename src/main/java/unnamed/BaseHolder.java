/*
 * Abstract base joining AbstractHolder with HolderContract; it declares no members of its own.
 */
package unnamed;

public abstract class BaseHolder extends AbstractHolder implements HolderContract {
}
