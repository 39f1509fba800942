/*
 * Reads, writes and observes user account data keyed by type. saveAccountData follows the Kotlin
 * suspend calling convention, taking a Continuation and returning an Object, while the other
 * lookups return snapshots or LiveData for a set of types.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent;

public interface AccountDataStore {
    Object saveAccountData(final String str, final Map<String, Object> content, final Continuation<? super Unit> continuation);

    List<AccountDataRecord> getAccountDataItems(final Set<String> types);

    UserAccountDataEvent getAccountData(final String type);

    List<UserAccountDataEvent> getAccountDataEvents(final Set<String> types);

    androidx.lifecycle.LiveData observeAccountData(final Set types);

    MediatorLiveData observeAccountDataLiveData(final Set types);
}
