/*
 * Deprecated, empty abstract base that implements ResourceTarget and leaves all of its methods to
 * subclasses.
 */
package unnamed;

@Deprecated
public abstract class LegacyResource<ResourceT> implements ResourceTarget<ResourceT> {

}
