/*
 * Item lookups: a LiveData stream or a one-shot list for a query, or one item or its settings by
 * id.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ItemDao {

    LiveData<List<ItemInfo>> observeItems(ItemQuery query);

    List<ItemInfo> findItems(ItemQuery query);

    ItemInfo findItem(String itemId);

    ItemSettings findItemSettings(String itemId);
}
