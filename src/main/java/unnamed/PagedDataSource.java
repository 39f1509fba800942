/*
 * Contract for a source of paged room-member lists, with a hook for paging callbacks and LiveData
 * for network state.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

public interface PagedDataSource {
  LiveData<PagedList<RoomMemberInfo>> getPagedItems();
  
  void addPagingCallback(Function1<? super PageItem, PageItem> callback);
  
  MutableLiveData getNetworkState();
}
