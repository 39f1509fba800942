/*
 * Resolver that builds a new GroupHandle for each group id, all sharing the one GetGroupDataTask
 * given at construction; a null id or a null task is rejected.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class GroupSummaryFactory implements Resolver
{
    public final GetGroupDataTask groupDataTask;

    public GroupSummaryFactory(final GetGroupDataTask groupDataTask) {
        Intrinsics.checkNotNullParameter(groupDataTask, "getGroupDataTask");
        this.groupDataTask = groupDataTask;
    }

    @Override
    public final GroupHandle resolve(final String s) {
        Intrinsics.checkNotNullParameter(s, "groupId");
        return new GroupHandle(s, this.groupDataTask);
    }
}
