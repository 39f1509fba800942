/*
 * Converts a sync response JSON object to and from a SyncResponse, handing each of its eight
 * fields to an adapter that the constructor obtains from Moshi. Reading walks the object's keys,
 * passes each known key's value to its field adapter, and records in a bit mask which keys
 * appeared. When all eight appeared it calls the eight-argument constructor directly. Otherwise it
 * calls, by reflection, a constructor that also takes the mask, and caches that constructor across
 * calls. Writing emits all eight keys in a fixed order.
 */
package org.gallarel.android.sdk.internal.session.sync.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import org.gallarel.android.sdk.internal.session.sync.model.accountdata.UserAccountDataSync;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonWriter;

public final class SyncResponseJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<UserAccountDataSync> accountDataAdapter;
   public final JsonAdapter<String> nextBatchAdapter;
   public final JsonAdapter<PresenceSyncResponse> presenceAdapter;
   public final JsonAdapter<ToDeviceSyncResponse> toDeviceAdapter;
   public final JsonAdapter<RoomsSyncResponse> roomsAdapter;
   public final JsonAdapter<DeviceListResponse> deviceListsAdapter;
   public final JsonAdapter<DeviceOneTimeKeysCountSyncResponse> deviceOneTimeKeysCountAdapter;
   public final JsonAdapter<GroupsSyncResponse> groupsAdapter;
   /**
    * Reflective constructor that also receives the presence mask. It stays null until the first
    * read that lacks a key, then is reused, and volatile lets a lookup made on one thread be seen
    * by others.
    */
   public volatile Constructor<SyncResponse> constructorRef;

   public SyncResponseJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The position of each name is the index selectName returns and the bit fromJson clears, so
      // the switch cases and masks below depend on this order.
      this.options = JsonReader.Options.of(new String[]{"account_data", "next_batch", "presence", "to_device", "rooms", "device_lists", "device_one_time_keys_count", "groups"});
      this.accountDataAdapter = moshi.adapter(UserAccountDataSync.class, EmptySet.INSTANCE, "accountData");
      this.nextBatchAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nextBatch");
      this.presenceAdapter = moshi.adapter(PresenceSyncResponse.class, EmptySet.INSTANCE, "presence");
      this.toDeviceAdapter = moshi.adapter(ToDeviceSyncResponse.class, EmptySet.INSTANCE, "toDevice");
      this.roomsAdapter = moshi.adapter(RoomsSyncResponse.class, EmptySet.INSTANCE, "rooms");
      this.deviceListsAdapter = moshi.adapter(DeviceListResponse.class, EmptySet.INSTANCE, "deviceLists");
      this.deviceOneTimeKeysCountAdapter = moshi.adapter(DeviceOneTimeKeysCountSyncResponse.class, EmptySet.INSTANCE, "deviceOneTimeKeysCount");
      this.groupsAdapter = moshi.adapter(GroupsSyncResponse.class, EmptySet.INSTANCE, "groups");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SyncResponse)";
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Starts with all bits set, and bit i is cleared when the key at index i in options is
         // read, so bits still set in the low eight mark keys absent from the JSON.
         int mask = -1;
         reader.beginObject();

         UserAccountDataSync accountData = null;
         String nextBatch = null;
         PresenceSyncResponse presence = null;
         ToDeviceSyncResponse toDevice = null;
         RoomsSyncResponse rooms = null;
         DeviceListResponse deviceLists = null;
         DeviceOneTimeKeysCountSyncResponse deviceOneTimeKeysCount = null;
         GroupsSyncResponse groups = null;
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // A key not in options is skipped together with its value, so unknown fields never
               // reach the result or the mask.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  accountData = this.accountDataAdapter.fromJson(reader);
                  // Clears bit 0 only. A key whose value the adapter reads as null still clears
                  // its bit, and a repeated key overwrites the earlier value.
                  mask &= -2;
                  break;
               case 1:
                  nextBatch = this.nextBatchAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  presence = this.presenceAdapter.fromJson(reader);
                  mask &= -5;
                  break;
               case 3:
                  toDevice = this.toDeviceAdapter.fromJson(reader);
                  mask &= -9;
                  break;
               case 4:
                  rooms = this.roomsAdapter.fromJson(reader);
                  mask &= -17;
                  break;
               case 5:
                  deviceLists = this.deviceListsAdapter.fromJson(reader);
                  mask &= -33;
                  break;
               case 6:
                  deviceOneTimeKeysCount = this.deviceOneTimeKeysCountAdapter.fromJson(reader);
                  mask &= -65;
                  break;
               case 7:
                  groups = this.groupsAdapter.fromJson(reader);
                  mask &= -129;
            }
         }

         reader.endObject();
         SyncResponse response;
         // -256 is -1 with bits 0 to 7 cleared, meaning every key appeared. If only next_batch and
         // rooms appeared, bits 1 and 4 are cleared, giving -19, and the reflective path is taken.
         if (mask == -256) {
            response = new SyncResponse(accountData, nextBatch, presence, toDevice, rooms, deviceLists, deviceOneTimeKeysCount, groups);
         } else {
            Constructor<SyncResponse> localConstructor = this.constructorRef;
            // The constructor is looked up on the first read that needs it. Two threads arriving
            // together may each look it up, which only repeats the same lookup.
            if (localConstructor == null) {
               Class<SyncResponse> responseClass = SyncResponse.class;
               // The eight field types, followed by the int mask and the marker type that end the
               // target constructor's signature.
               Class<?>[] parameterTypes = new Class<?>[]{UserAccountDataSync.class, String.class, PresenceSyncResponse.class, ToDeviceSyncResponse.class, RoomsSyncResponse.class, DeviceListResponse.class, DeviceOneTimeKeysCountSyncResponse.class, GroupsSyncResponse.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
               localConstructor = responseClass.getDeclaredConstructor(parameterTypes);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "SyncResponse::class.java…his.constructorRef = it }");
            }

            // Arguments line up with parameterTypes: the eight fields, the mask whose set bits
            // name the absent keys, and null for the marker parameter.
            Object[] result = new Object[]{accountData, nextBatch, presence, toDevice, rooms, deviceLists, deviceOneTimeKeysCount, groups, mask, null};
            Object instance = localConstructor.newInstance(result);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            response = (SyncResponse)instance;
         }

         return response;
      } catch (Throwable thrown) {
         // Exceptions from the reader, the field adapters, the constructor lookup or newInstance
         // leave unwrapped and unchanged.
         throw rethrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      SyncResponse value_ = (SyncResponse) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null value is rejected before anything is written, so the writer is left untouched.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All eight keys are written in options order whatever their values, each value going to
         // the same adapter used to read it.
         writer.beginObject();
         writer.name("account_data");
         this.accountDataAdapter.toJson(writer, value_.accountData);
         writer.name("next_batch");
         this.nextBatchAdapter.toJson(writer, value_.nextBatch);
         writer.name("presence");
         this.presenceAdapter.toJson(writer, value_.presence);
         writer.name("to_device");
         this.toDeviceAdapter.toJson(writer, value_.toDevice);
         writer.name("rooms");
         this.roomsAdapter.toJson(writer, value_.rooms);
         writer.name("device_lists");
         this.deviceListsAdapter.toJson(writer, value_.deviceLists);
         writer.name("device_one_time_keys_count");
         this.deviceOneTimeKeysCountAdapter.toJson(writer, value_.deviceOneTimeKeysCount);
         writer.name("groups");
         this.groupsAdapter.toJson(writer, value_.groups);
         writer.endObject();
      }
   }

   // Rethrows reflection exceptions unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
