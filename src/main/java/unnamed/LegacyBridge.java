/*
 * Deprecated interface that merges PrimaryContract and SecondaryContract and adds no members.
 */
package unnamed;

@Deprecated
public interface LegacyBridge extends PrimaryContract, SecondaryContract {

}
