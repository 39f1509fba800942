/*
 * Writes group membership from a sync response into Realm. RoomSyncData has three nested value
 * types, Joined, Invited and Left, each wrapping a map keyed by group id. updateMemberships picks
 * a branch by type and stamps every group id in the map with the matching Membership name. It
 * reports progress to an optional listener, then inserts or updates all collected groups in one
 * call. Only the map keys are read.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.gallarel.android.sdk.api.session.initsync.InitSyncStep;
import org.gallarel.android.sdk.api.session.room.model.Membership;
import org.gallarel.android.sdk.internal.session.sync.model.InvitedGroupSync;

public final class GroupMembershipHandler {

    /**
     * updateMemberships handles just the three nested subclasses and throws
     * NoWhenBranchMatchedException for any other.
     */
    public static abstract class RoomSyncData {

        public static final class Invited extends RoomSyncData {

            public final Map<String, InvitedGroupSync> data;

            /**
             * Rejects a null map. The map is stored by reference, so later changes to it show
             * through equals, hashCode and toString.
             */
            public Invited(Map<String, InvitedGroupSync> data) {
                super();
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }

            @Override // java.lang.Object
            public String toString() {
                return StringFormat.closeWithValue(StringBuilderFactory.create("INVITED(data="), this.data, ')');
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Invited)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.data, ((Invited) obj).data)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.data.hashCode();
            }
        }

        public static final class Joined extends RoomSyncData {

            public final Map<String, Object> data;

            public Joined(Map<String, ? extends Object> data) {
                super();
                Intrinsics.checkNotNullParameter(data, "data");
                // The unchecked cast narrows nothing at runtime. It only gives the field a plain
                // Map type, and the map is kept by reference.
                this.data = (Map<String, Object>) data;
            }

            @Override // java.lang.Object
            public String toString() {
                return StringFormat.closeWithValue(StringBuilderFactory.create("JOINED(data="), this.data, ')');
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Joined)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.data, ((Joined) obj).data)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.data.hashCode();
            }
        }

        public static final class Left extends RoomSyncData {

            public final Map<String, Object> data;

            public Left(Map<String, ? extends Object> data) {
                super();
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = (Map<String, Object>) data;
            }

            @Override // java.lang.Object
            public String toString() {
                return StringFormat.closeWithValue(StringBuilderFactory.create("LEFT(data="), this.data, ')');
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Left)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.data, ((Left) obj).data)) {
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                return this.data.hashCode();
            }
        }
    }

    /**
     * realm.insertOrUpdate needs an active write transaction on realm, so callers must have begun
     * one. progressListener may be null, and then no progress is reported.
     */
    public static final void updateMemberships(io.realm.Realm realm, RoomSyncData data, InitSyncListener progressListener) {
        List list;
        if (data instanceof RoomSyncData.Joined) {
            RoomSyncData.Joined joined = (RoomSyncData.Joined) data;
            Map<String, Object> joinedData = joined.data;
            InitSyncStep initSyncStep = InitSyncStep.ImportingAccountGroups;
            if (progressListener != null) {
                // The step total is the group count plus one, and the weight depends on the
                // branch: 0.6 joined, 0.3 invited, 0.1 left. Three joined groups give
                // onStepProgress(ImportingAccountGroups, 4, 0.6f).
                progressListener.onStepProgress(initSyncStep, joinedData.size() + 1, 0.6f);
            }
            List joinedGroups = new ArrayList(joinedData.size());
            float progress = 0.0f;
            for (Map.Entry<String, Object> entry : joinedData.entrySet()) {
                if (progressListener != null) {
                    // Progress is reported before each group is handled, so three groups produce
                    // 0, 1 and 2, never 3. onFinished then closes the step.
                    progressListener.onTotalProgress(progress);
                }
                progress += 1.0f;
                String groupId = entry.getKey();
                // Reuses the summary found by group id, or else builds a new GroupSummaryBase for
                // that id. insertOrUpdate then updates the first and creates the second.
                GroupSummaryBase group = GroupSummaries.whereGroupId(realm, groupId).findFirst();
                if (group == null) {
                    group = new GroupSummaryBase(groupId);
                }
                // The GroupSummaryEntity for the same id gets the same membership name as the
                // group, so both records agree.
                GroupSummaryEntity groupSummary = GroupSummaries.getOrCreate(realm, groupId);
                Membership newValue = Membership.JOIN;
                Intrinsics.checkNotNullParameter(newValue, "value");
                group.setDeviceName(newValue.name());
                groupSummary.membershipStr = newValue.name();
                joinedGroups.add(group);
            }
            list = joinedGroups;
            if (progressListener != null) {
                progressListener.onFinished();
            }
        } else if (data instanceof RoomSyncData.Invited) {
            RoomSyncData.Invited invited = (RoomSyncData.Invited) data;
            Map<String, InvitedGroupSync> invitedData = invited.data;
            InitSyncStep initSyncStep2 = InitSyncStep.ImportingAccountGroups;
            if (progressListener != null) {
                // Same flow as the joined branch, with weight 0.3 and INVITE as the membership.
                progressListener.onStepProgress(initSyncStep2, invitedData.size() + 1, 0.3f);
            }
            List invitedGroups = new ArrayList(invitedData.size());
            float progress = 0.0f;
            for (Map.Entry<String, InvitedGroupSync> entry : invitedData.entrySet()) {
                if (progressListener != null) {
                    progressListener.onTotalProgress(progress);
                }
                progress += 1.0f;
                String groupId = entry.getKey();
                GroupSummaryBase group = GroupSummaries.whereGroupId(realm, groupId).findFirst();
                if (group == null) {
                    group = new GroupSummaryBase(groupId);
                }
                GroupSummaryEntity groupSummary = GroupSummaries.getOrCreate(realm, groupId);
                Membership newValue2 = Membership.INVITE;
                Intrinsics.checkNotNullParameter(newValue2, "value");
                group.setDeviceName(newValue2.name());
                groupSummary.membershipStr = newValue2.name();
                invitedGroups.add(group);
            }
            list = invitedGroups;
            if (progressListener != null) {
                progressListener.onFinished();
            }
        } else if (data instanceof RoomSyncData.Left) {
            RoomSyncData.Left left = (RoomSyncData.Left) data;
            Map<String, Object> leftData = left.data;
            InitSyncStep initSyncStep3 = InitSyncStep.ImportingAccountGroups;
            if (progressListener != null) {
                // Same flow again, with weight 0.1 and LEAVE as the membership.
                progressListener.onStepProgress(initSyncStep3, leftData.size() + 1, 0.1f);
            }
            List leftGroups = new ArrayList(leftData.size());
            float progress = 0.0f;
            for (Map.Entry<String, Object> entry : leftData.entrySet()) {
                if (progressListener != null) {
                    progressListener.onTotalProgress(progress);
                }
                progress += 1.0f;
                String groupId = entry.getKey();
                GroupSummaryBase group = GroupSummaries.whereGroupId(realm, groupId).findFirst();
                if (group == null) {
                    group = new GroupSummaryBase(groupId);
                }
                GroupSummaryEntity groupSummary = GroupSummaries.getOrCreate(realm, groupId);
                Membership newValue3 = Membership.LEAVE;
                Intrinsics.checkNotNullParameter(newValue3, "value");
                group.setDeviceName(newValue3.name());
                groupSummary.membershipStr = newValue3.name();
                leftGroups.add(group);
            }
            list = leftGroups;
            if (progressListener != null) {
                progressListener.onFinished();
            }
        } else {
            // Reached for null data too, because instanceof is false for null.
            throw new NoWhenBranchMatchedException();
        }
        // With an empty map the list is empty. The listener still gets a step total of 1 and
        // onFinished, but no onTotalProgress.
        realm.insertOrUpdate(list);
    }
}
