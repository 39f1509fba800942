/*
 * Marker interface that extends BaseComponent and adds no members.
 */
package unnamed;

public interface CryptoComponent extends BaseComponent
{
}
