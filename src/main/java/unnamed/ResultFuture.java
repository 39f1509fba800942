/*
 * Joins a Future of R with a LifecycleListener of the same result type and adds no members.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ResultFuture<R> extends Future<R>, LifecycleListener<R> {
}
