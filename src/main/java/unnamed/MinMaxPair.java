package unnamed;

/** Utility class to hold a pair of min and max. */
public class MinMaxPair {
  public final int min;
  public final int max;

  /**
   * Argument order does not matter: (5, 2) and (2, 5) both give min 2 and max 5.
   */
  public MinMaxPair(int v1, int v2) {
    max = Math.max(v1, v2);
    min = Math.min(v1, v2);
  }
}
