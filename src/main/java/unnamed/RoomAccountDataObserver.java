/*
 * Observer that turns each Realm change set of room account data entities into one flat list of
 * account data events and posts it to a MediatorLiveData. For every entity in the change set's
 * results, the data source is asked for that entity's events, filtered by the captured type set.
 * All returned events are appended to a single new list, in the same order as the results.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zhuinden.monarchy.Monarchy;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.gallarel.android.sdk.internal.database.model.RoomAccountDataEntity;
import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;

public final class RoomAccountDataObserver implements Observer
{
    public final MediatorLiveData resultLiveData;
    public final RoomAccountDataDataSource dataSource;
    public final Set types;
    
    @Override
    public final void onChanged(final Object o) {
        final MutableLiveData resultLiveData = this.resultLiveData;
        final RoomAccountDataDataSource dataSource = this.dataSource;
        final Set types = this.types;
        final Monarchy.ManagedChangeSet changeSet = (Monarchy.ManagedChangeSet)o;
        // The captured fields and the change set's results are checked non-null before any entity
        // is read.
        Intrinsics.checkNotNullParameter(resultLiveData, "$resultLiveData");
        Intrinsics.checkNotNullParameter(dataSource, "this$0");
        Intrinsics.checkNotNullParameter(types, "$types");
        final RealmResults realmResults = changeSet.realmResults;
        Intrinsics.checkNotNullExpressionValue(realmResults, "changeSet.realmResults");
        // A new list is built for every change, and this code never changes a list after posting
        // it; empty results post an empty list.
        final ArrayList out = new ArrayList<Object>();
        final Iterator iterator = realmResults.iterator();
        while (iterator.hasNext()) {
            final RoomAccountDataEntity wx = (RoomAccountDataEntity)iterator.next();
            Intrinsics.checkNotNullExpressionValue(wx, "it");
            CollectionsHelper.addAll(dataSource.getAccountDataEvents(wx, types), out);
        }
        // postValue may be called off the main thread; LiveData delivers on the main thread and
        // keeps only the latest value when several are posted before delivery.
        resultLiveData.postValue(out);
    }
    
    public RoomAccountDataObserver(final MediatorLiveData resultLiveData, final RoomAccountDataDataSource dataSource, final Set types) {
        this.resultLiveData = resultLiveData;
        this.dataSource = dataSource;
        this.types = types;
    }
}
