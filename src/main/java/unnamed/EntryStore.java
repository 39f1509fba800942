/*
 * Contract to query PendingState entries and save an entry within a TransactionContext.
 */
package unnamed;

import java.util.List;

public interface EntryStore {
    List<PendingState> queryEntries(TransactionContext transactionContext);

    void saveEntry(TransactionContext transactionContext);
}
