/*
 * Holds the optional "m.relates_to" relation of a message event as a value type with structural
 * equality, a copy method and a readable toString. The annotations mark it for a generated Moshi
 * adapter and map its single property to that JSON key.
 */
package org.gallarel.android.sdk.api.session.room.model.message;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import unnamed.StringBuilderFactory;

@JsonClass(generateAdapter = true)
public final class MessageRelationContent {
   /**
    * A null value here means there is no relation.
    */
   public final RelationDefaultContent relatesTo;

   public MessageRelationContent(@Json(name = "m.relates_to") RelationDefaultContent relatesTo) {
      super();
      this.relatesTo = relatesTo;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilderFactory.create("MessageRelationContent(relatesTo=").append(this.relatesTo).append(')');
      return builder.toString();
   }

   /**
    * Returns a new instance and leaves this one unchanged. Relation objects are not cloned, so the
    * copy shares the same relatesTo.
    */
   public final MessageRelationContent copy(@Json(name = "m.relates_to") RelationDefaultContent relatesTo) {
      return new MessageRelationContent(relatesTo);
   }

   @Override
   public final int hashCode() {
      // A null relation hashes to 0, so any two instances without a relation hash alike.
      return this.relatesTo == null ? 0 : this.relatesTo.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageRelationContent)) {
         return false;
      } else {
         MessageRelationContent that = (MessageRelationContent)other;
         // The comparison tolerates null on either side, so two instances that both lack a
         // relation are equal.
         if (!Intrinsics.areEqual(this.relatesTo, that.relatesTo)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
