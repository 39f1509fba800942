/*
 * Holds one static PrimaryInstance and one SecondaryInstance, created at class initialization.
 */
package unnamed;

public final class SharedInstances {
  public static final PrimaryInstance firstSingleton = new PrimaryInstance();
  public static final SecondaryInstance secondSingleton = new SecondaryInstance();
}
