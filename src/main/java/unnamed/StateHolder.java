/*
 * Mutable holder for one IdentityApi reference, null until assigned.
 */
package unnamed;

public final class StateHolder {
    public IdentityApi state = null;
}
