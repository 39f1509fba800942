/*
 * Declares tag lookup for an event and a continuation-based fetch by key.
 */
package unnamed;

import java.util.List;

public interface RemoteFetcher {

    public List<String> getTags(xj2 event);

    public Object fetch(String key, sf.c policy, Continuation continuation);
}
