/*
 * Describes one single-sign-on identity provider: a required id plus optional name, icon URL and
 * brand, with value equality over all four fields. It can be written to an Android Parcel, and
 * CREATOR reads the strings back in the order writeToParcel wrote them. It is mapped to JSON with
 * icon as the key for iconUrl. Its natural order puts higher-ranked brands first, so sorting gives
 * google, facebook, twitter, gitlab or github, apple, then any other brand.
 */
package org.gallarel.android.sdk.api.auth.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SsoIdentityProvider implements Parcelable, Comparable {
   public static final Parcelable.Creator<SsoIdentityProvider> CREATOR = new ProviderCreator();
   public final String id;
   public final String name;
   public final String iconUrl;
   public final String brand;

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The write order must match the read order in ProviderCreator.createFromParcel.
      out.writeString(this.id);
      out.writeString(this.name);
      out.writeString(this.iconUrl);
      out.writeString(this.brand);
   }

   @Override
   public final int describeContents() {
      // 0 declares no special parcel content such as file descriptors.
      return 0;
   }

   public SsoIdentityProvider(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "icon") String iconUrl, @Json(name = "brand") String brand) {
      // Only id is checked for null; name, iconUrl and brand may each be null.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.name = name;
      this.iconUrl = iconUrl;
      this.brand = brand;
   }

   // Sort rank of the provider's brand; unknown or missing brands rank 0.
   public final int brandCode() {
      String brand = this.brand;
      if (brand != null) {
         // Matching is exact and case-sensitive, so "Google" falls to the default rank 0.
         switch(brand) {
         case "google":
            return 5;
         case "apple":
            return 1;
         case "facebook":
            return 4;
         case "twitter":
            return 3;
         case "gitlab":
         case "github":
            return 2;
         default:
            return 0;
         }
      }

      return 0;
   }

   @Override
   public final int compareTo(Object o) {
      SsoIdentityProvider other = (SsoIdentityProvider) o;
      Intrinsics.checkNotNullParameter(other, "other");
      // The arguments are reversed to sort in descending rank. Google (5) against apple (1) gives
      // compare(1, 5) = -1, so google sorts first. Providers of equal rank compare as 0 whatever
      // their ids.
      return Intrinsics.compare(other.brandCode(), this.brandCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("SsoIdentityProvider(id=").append(this.id).append(", name=").append(this.name).append(", iconUrl=").append(this.iconUrl).append(", brand=").append(this.brand).append(')').toString();
   }

   public final SsoIdentityProvider copy(@Json(name = "id") String id, @Json(name = "name") String name, @Json(name = "icon") String iconUrl, @Json(name = "brand") String brand) {
      Intrinsics.checkNotNullParameter(id, "id");
      return new SsoIdentityProvider(id, name, iconUrl, brand);
   }

   @Override
   public final int hashCode() {
      // Folds id, name, iconUrl and brand with multiplier 31, counting a null field as 0, so
      // objects equal under equals get equal hashes.
      int result = this.id.hashCode() * 31;
      String value = this.name;
      int next = ((value != null ? value.hashCode() : 0) + result) * 31;
      value = this.iconUrl;
      result = ((value != null ? value.hashCode() : 0) + next) * 31;
      value = this.brand;
      return result + (value != null ? value.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SsoIdentityProvider)) {
         return false;
      } else {
         SsoIdentityProvider other = (SsoIdentityProvider)o;
         // areEqual treats two nulls as equal, so providers that both lack a name, icon or brand
         // still match on that field.
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.brand, other.brand);
         }
      }
   }

   public static final class ProviderCreator implements Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads the four strings in write order; a null id from the parcel fails the
         // constructor's not-null check.
         return new SsoIdentityProvider(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         // A typed array lets Parcel build arrays of this class.
         return new SsoIdentityProvider[size];
      }
   }
}
