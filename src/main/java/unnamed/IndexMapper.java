/*
 * Single-method contract that turns one int index into another.
 */
package unnamed;

public interface IndexMapper {
    int map(int index);
}
