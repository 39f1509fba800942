/*
 * Holds the ignored_users map of account data, and takes its equality, hashing and text form from
 * that map. The JsonClass annotation asks Moshi to generate its adapter.
 */
package org.gallarel.android.sdk.internal.session.sync.model.accountdata;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(
   generateAdapter = true
)
public final class IgnoredUsersContent {
   public final Map<String, Object> ignoredUsers;

   public IgnoredUsersContent(@Json(
   name = "ignored_users"
) Map<String,? extends Object> ignoredUsers) {
      // A null map is rejected here, so the field is not null after construction. The map
      // reference is stored as given, so later changes to that map show through this object.
      Intrinsics.checkNotNullParameter(ignoredUsers, "ignoredUsers");
      this.ignoredUsers = (Map)ignoredUsers;
   }

   @Override
   public String toString() {
      return "IgnoredUsersContent(ignoredUsers=" + this.ignoredUsers + ')';
   }

   /**
    * copy requires a new map and builds the result through the same constructor and null check.
    */
   public final IgnoredUsersContent copy(@Json(
   name = "ignored_users"
) Map<String,? extends Object> ignoredUsers) {
      Intrinsics.checkNotNullParameter(ignoredUsers, "ignoredUsers");
      return new IgnoredUsersContent(ignoredUsers);
   }

   @Override
   public int hashCode() {
      return this.ignoredUsers.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IgnoredUsersContent)) {
         return false;
      } else {
         IgnoredUsersContent content = (IgnoredUsersContent)other;
         if (!Intrinsics.areEqual(this.ignoredUsers, content.ignoredUsers)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
