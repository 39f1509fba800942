/*
 * Holds one boolean, volatile so writes are visible across threads; starts false.
 */
package unnamed;

public final class VolatileFlag {
    public volatile boolean ready = false;
}
