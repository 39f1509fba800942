/*
 * Three filter variants: NoSpace, ExcludeSpace with a required id, and ActiveSpace whose id may be
 * null. The two id-carrying variants compare by id only within their own class.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class SpaceFilter {

    public static final class NoSpace extends SpaceFilter {
        /**
         * A single shared instance, which compares by identity because NoSpace does not override
         * equals.
         */
        public static final SpaceFilter.NoSpace INSTANCE = new SpaceFilter.NoSpace();
    }

    public static final class ExcludeSpace extends SpaceFilter {
        public final String spaceId;

        public ExcludeSpace(String spaceId) {
            super();
            // Null is rejected here, which lets hashCode call spaceId.hashCode() directly.
            Intrinsics.checkNotNullParameter(spaceId, "spaceId");
            this.spaceId = spaceId;
        }

        @Override
        public final String toString() {
            return StringBuildUtils.appendStringAndChar(StringBuilderFactory.newBuilder("ExcludeSpace(spaceId="), this.spaceId, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // ExcludeSpace("a") never equals ActiveSpace("a"), because the instanceof check fails
            // first.
            if (!(other instanceof SpaceFilter.ExcludeSpace)) {
                return false;
            }
            var excludeSpace = (SpaceFilter.ExcludeSpace)other;
            return Intrinsics.areEqual(this.spaceId, excludeSpace.spaceId);
        }

        @Override
        public final int hashCode() {
            return this.spaceId.hashCode();
        }
    }

    public static final class ActiveSpace

            extends SpaceFilter {
        public final String currentSpaceId;

        /**
         * No null check, so an ActiveSpace may carry a null id.
         */
        public ActiveSpace(String currentSpaceId) {
            this.currentSpaceId = currentSpaceId;
        }

        @Override
        public final String toString() {
            return StringBuildUtils.appendStringAndChar(StringBuilderFactory.newBuilder("ActiveSpace(currentSpaceId="), this.currentSpaceId, ')');
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SpaceFilter.ActiveSpace)) {
                return false;
            }
            var activeSpace = (SpaceFilter.ActiveSpace)other;
            return Intrinsics.areEqual(this.currentSpaceId, activeSpace.currentSpaceId);
        }

        @Override
        public final int hashCode() {
            var spaceId = this.currentSpaceId;
            // A null id hashes to 0, consistent with areEqual treating two nulls as equal; for
            // example, two ActiveSpace(null) instances are equal and both hash to 0.
            return spaceId == null ? 0 : spaceId.hashCode();
        }
    }
}
