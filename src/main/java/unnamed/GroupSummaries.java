package unnamed;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Realm lookups of a group by id: its membership row (GroupSummaryBase) and its summary
 * (GroupSummaryEntity).
 */
public final class GroupSummaries {
    private GroupSummaries() {
    }

    public static RealmQuery<GroupSummaryBase> whereGroupId(Realm realm, String groupId) {
        return realm.where(GroupSummaryBase.class).equalTo("groupId", groupId);
    }

    /**
     * Creates the summary when the group has none yet, so it must run inside a write transaction.
     */
    public static GroupSummaryEntity getOrCreate(Realm realm, String groupId) {
        GroupSummaryEntity summary = realm.where(GroupSummaryEntity.class).equalTo("groupId", groupId).findFirst();
        if (summary == null) {
            summary = realm.createObject(GroupSummaryEntity.class, groupId);
        }
        return summary;
    }
}
