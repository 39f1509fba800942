/*
 * Keeps the pair in the given order, plus the sorted min and max it inherits.
 */
package unnamed;

public final class IntPair extends MinMaxPair {
  public final int first;
  public final int second;

  public IntPair(int first, int second) {
    super(first, second);
    this.first = first;
    this.second = second;
  }

}
