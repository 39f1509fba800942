/*
 * Declares one asynchronous request that takes a path, a query list, a field map and a
 * Continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

public interface DataRequester {

    Object execAsync(String path, List queries, Map fields, Continuation continuation);
}
