/*
 * Declares a task that takes a room id or alias and returns a SpaceHierarchyResult. Params always
 * fixes maxDepth at 4, and its equality, hash and text form cover both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface SpaceHierarchyTask extends Task<SpaceHierarchyTask.Params, SpaceHierarchyResult> {

    public static final class Params {
        public final String roomIdOrAlias;
        public final int maxDepth;

        public Params(String roomIdOrAlias) {
            // Rejects a null room id or alias before anything is stored.
            Intrinsics.checkNotNullParameter(roomIdOrAlias, "roomIdOrAlias");
            this.roomIdOrAlias = roomIdOrAlias;
            this.maxDepth = 4;
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder builder = StringBuilderFactory.create("Params(roomIdOrAlias=");
            builder.append(this.roomIdOrAlias);
            builder.append(", maxDepth=");
            return StringFormat.closeWithInt(builder, this.maxDepth, ')');
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!Intrinsics.areEqual(this.roomIdOrAlias, params.roomIdOrAlias)) {
                return false;
            }
            return this.maxDepth == params.maxDepth;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Folds the string hash with a multiplier of 31. Since maxDepth is always 4, a string
            // hash h gives 31h + 4, so only the string separates Params hashes.
            return (this.roomIdOrAlias.hashCode() * 31) + this.maxDepth;
        }
    }
}
