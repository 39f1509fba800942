/*
 * Records string entries through add and returns them through getItems.
 */
package unnamed;

import java.util.List;

public interface HomeServerHistoryService {
    void add(String str);

    List<String> getItems();
}
