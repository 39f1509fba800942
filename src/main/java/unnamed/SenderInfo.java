/*
 * Value describing a message sender by user id, optional display name, uniqueness flag and avatar
 * URL. getDisambiguatedDisplayName decides what text to show for the sender. equals, hashCode and
 * toString cover all four fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class SenderInfo {
   public final String userId;
   public final String displayName;
   public final boolean isUniqueDisplayName;
   public final String avatarUrl;

   public SenderInfo(String userId, String displayName, boolean isUniqueDisplayName, String avatarUrl) {
      // userId is the only field required to be non-null. It is also the fallback shown when there
      // is no display name.
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.userId = userId;
      this.displayName = displayName;
      this.isUniqueDisplayName = isUniqueDisplayName;
      this.avatarUrl = avatarUrl;
   }

   /**
    * Returns the user id when there is no display name. Returns the name alone when it is marked
    * unique and still has content after pattern matches are stripped. Otherwise returns the name
    * followed by the id in parentheses; for example, name Alice with id u1 gives "Alice (u1)".
    */
   public final String getDisambiguatedDisplayName() {
      String result;
      if (this.displayName == null) {
         result = this.userId;
      } else {
         Regex pattern = DisplayNamePatterns.pattern;
         CharSequence name = this.displayName;
         // A name that is empty or only whitespace once every DisplayNamePatterns match is removed
         // gets the id appended, even when it is marked unique.
         if (kotlin.text.StringsKt.isBlank(DisplayNamePatterns.pattern.replace(name, ""))) {
            result = StringBuildUtils.appendStringAndChar(new StringBuilder().append(this.displayName).append(" ("), this.userId, ')');
         } else if (this.isUniqueDisplayName) {
            result = this.displayName;
         } else {
            result = StringBuildUtils.appendStringAndChar(new StringBuilder().append(this.displayName).append(" ("), this.userId, ')');
         }
      }

      return result;
   }

   @Override
   public final String toString() {
      return StringBuildUtils.appendStringAndChar(StringBuilderFactory.create("SenderInfo(userId=").append(this.userId).append(", displayName=").append(this.displayName).append(", isUniqueDisplayName=").append(this.isUniqueDisplayName).append(", avatarUrl="), this.avatarUrl, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SenderInfo)) {
            return false;
         }

         SenderInfo info = (SenderInfo)other;
         if (!Intrinsics.areEqual(this.userId, info.userId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.displayName, info.displayName)) {
            return false;
         }

         if (this.isUniqueDisplayName != info.isUniqueDisplayName) {
            return false;
         }

         if (!Intrinsics.areEqual(this.avatarUrl, info.avatarUrl)) {
            return false;
         }
      }

      // Reached both for the same instance and when every field check above has passed.
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the usual multiply-by-31 chain over the four fields, with a null display name or
      // avatar counted as 0.
      int result = this.userId.hashCode() * 31;
      String name = this.displayName;
      result = (result + (name == null ? 0 : name.hashCode())) * 31;
      int unique = this.isUniqueDisplayName ? 1 : 0;
      // The flag contributes 1 when true and 0 when false.
      result = (result + (unique != 0 ? 1 : unique)) * 31;
      String avatar = this.avatarUrl;
      return result + (avatar != null ? avatar.hashCode() : 0);
   }
}
