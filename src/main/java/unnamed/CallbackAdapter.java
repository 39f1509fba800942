/*
 * Groups several small callbacks behind one constructor argument: reading SQLite database
 * properties and blobs, Realm schema migration steps, entity-to-model mapping, interpolation and a
 * version lookup. Each interface method reads the fixed kind field and picks a branch. Unlisted
 * kinds fall into that method's default branch, except in accept, where they do nothing. The kind
 * must therefore match the interface the instance is handed to. A kind meant for one method
 * reaches another method's default branch and casts its argument to that branch's type.
 */
package unnamed;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.zhuinden.monarchy.Monarchy;

import io.realm.DynamicRealmObject;
import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.crypto.GossipingRequestState;
import org.gallarel.android.sdk.internal.database.model.RoomMembersLoadStatusType;
import org.gallarel.androidsdk.crypto.data.MXDeviceInfo;

// One class for several callback interfaces; kind selects which behaviour runs.
public final class CallbackAdapter implements Interpolator, Function, SqliteStore.StoreFunction, LibraryVersionComponent.VersionExtractor, Consumers.ValueConsumer, RealmMappings.Mapper, Monarchy.Mapper {
    /**
     * Set once in the constructor. The values the switches test are 0, 2 to 6, 10, 11, 13 to 15,
     * 17, 18 and 20; any other value takes each method's default branch.
     */
    public final int kind;

    public CallbackAdapter(int i) {
        this.kind = i;
    }

    @Override // unnamed.Consumers.ValueConsumer
    public final void accept(Object obj) {
        // Kinds 10 and 11 both disable the consumed object; every other kind ignores the value, so
        // no cast is attempted for them.
        switch (this.kind) {
            case 10:
                ((Switchable) obj).setEnabled(false);
                return;
            case 11:
                ((Switchable) obj).setEnabled(false);
                return;
            default:
                return;
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 2 to 4 each read one property of an open SupportSQLiteDatabase and box it so
            // it fits the Object result of Function.
            case 2:
                return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
            case 3:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getMaximumSize());
            case 4:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 5:
                // Kind 5 never returns: it wraps the given throwable as the cause of a
                // SynchronizationException about the open-db timeout.
                Throwable th = (Throwable) obj;
                EncodingFormat encoding = SqliteStore.encoding;
                throw new SynchronizationException("Timed out while trying to open db.", th);
            case 6:
                // Concatenates the blob of the first column over all rows.
                Cursor cursor = (Cursor) obj;
                EncodingFormat encoding2 = SqliteStore.encoding;
                ArrayList arrayList = new ArrayList();
                // Two passes: the first totals the lengths so the result is allocated once at its
                // exact size. For example, blobs of 3 and 5 bytes give an 8-byte array, with the
                // second blob copied from offset 3. A cursor with no further rows gives an empty
                // array.
                int i = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    i += blob.length;
                }
                byte[] bArr = new byte[i];
                int i2 = 0;
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    byte[] bArr2 = (byte[]) arrayList.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;
            case 14:
                // Kind 14 keeps the converted request only when it is an IncomingKeyRequest. Any
                // other request type yields a placeholder with empty strings, state NONE and
                // timestamp 0 instead of null.
                GossipRequestModel model = ((GossipRequestEntity) obj).toGossipRequest();
                IncomingKeyRequest incomingKeyRequest = null;
                if (model instanceof IncomingKeyRequest) {
                    incomingKeyRequest = (IncomingKeyRequest) model;
                }
                if (incomingKeyRequest == null) {
                    return new IncomingKeyRequest("", "", "", null, GossipingRequestState.NONE, 0L, 96);
                }
                return incomingKeyRequest;
            case 15:
                // Kind 15 and every unlisted kind wrap CollectionOutlines.firstOrNull of the list
                // in an OptionalValue; the not-null check fails fast on a null list.
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                return new OptionalValue(CollectionOutlines.firstOrNull(list));
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                return new OptionalValue(CollectionOutlines.firstOrNull(list2));
        }
    }

    @Override // com.zhuinden.monarchy.Monarchy.j
    public final void d(DynamicRealmObject dynamicRealmObject) {
        // Runs one migration step on a dynamic Realm row. Any throwable, including checked ones
        // from JSON parsing, is rethrown unchanged through sneakyThrow.
        try {
            switch (this.kind) {
                case 13: {
                    // Kind 13 parses the stored credentials JSON and hands the session id derived
                    // from it to N8 with the field name sessionId. A null parse result fails the
                    // not-null check and aborts the step.
                    String credentialsJson = dynamicRealmObject.getString("credentialsJson");
                    Credentials credentials = (Credentials) MoshiHolder.moshi.a(Credentials.class).fromJson(credentialsJson);
                    Intrinsics.checkNotNull(credentials);
                    dynamicRealmObject.N8("sessionId", EntityMappers.sessionIdOf(credentials));
                    return;
                }
                case 17:
                    try {
                        // Kind 17 rewrites the legacy-serialized device info as the internal
                        // MXDeviceInfo model with the same fields. A null result leaves the field
                        // as it was, and any error is logged and swallowed, so one bad row does
                        // not stop the migration.
                        MXDeviceInfo mXDeviceInfo = (MXDeviceInfo) LegacySerialization.deserialize(dynamicRealmObject.getString("deviceInfoData"));
                        if (mXDeviceInfo != null) {
                            String str = mXDeviceInfo.deviceId;
                            Intrinsics.checkNotNullExpressionValue(str, "legacyMxDeviceInfo.deviceId");
                            String str2 = mXDeviceInfo.userId;
                            Intrinsics.checkNotNullExpressionValue(str2, "legacyMxDeviceInfo.userId");
                            List<String> list = mXDeviceInfo.algorithms;
                            Map<String, String> map = mXDeviceInfo.keys;
                            Map<String, Map<String, String>> map2 = mXDeviceInfo.signatures;
                            Map<String, Object> map3 = mXDeviceInfo.unsigned;
                            int i = mXDeviceInfo.mVerified;
                            dynamicRealmObject.setString("deviceInfoData", LegacySerialization.serialize(new org.gallarel.android.sdk.internal.crypto.model.MXDeviceInfo(str, str2, list, map, map2, map3, i)));
                        }
                    } catch (Exception e) {
                        Object[] objArr = new Object[0];
                        Timber.Forest.e(e, "Error", objArr);
                    }
                    return;
                case 18:
                    // Kind 18 resets the stored timestamp to 0 on every row it is applied to.
                    dynamicRealmObject.setLong("lastUpdatedTimestamp", 0L);
                    return;
                default: {
                    // Every other kind turns the boolean areAllMembersLoaded into a status string:
                    // true gives LOADED, false gives NONE.
                    // A field that is missing or not a boolean throws.
                    boolean allMembersLoaded = dynamicRealmObject.getBoolean("areAllMembersLoaded");
                    if (allMembersLoaded) {
                        dynamicRealmObject.setString("membersLoadStatusStr", RoomMembersLoadStatusType.LOADED.name());
                        return;
                    } else {
                        dynamicRealmObject.setString("membersLoadStatusStr", RoomMembersLoadStatusType.NONE.name());
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        switch (this.kind) {
            case 0:
                return Transition.d(f);
            default:
                return Transition.e(f);
        }
    }

    @Override // unnamed.RealmMappings.Mapper
    public final Object map(RealmEntity realmEntity) {
        // Kind 20 maps file entities through FileDeleter. Every other kind casts to
        // MembershipEntity, so a file entity given to another kind fails with ClassCastException.
        switch (this.kind) {
            case 20:
                FileEntity fileEntity = (FileEntity) realmEntity;
                Intrinsics.checkNotNullExpressionValue(fileEntity, "it");
                return FileDeleter.mapFile(fileEntity);
            default:
                MembershipEntity membershipEntity = (MembershipEntity) realmEntity;
                Intrinsics.checkNotNullExpressionValue(membershipEntity, "it");
                return EntityMappers.mapMembership(membershipEntity);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        // Ignores kind entirely; the argument is cast to Context, so it must be one.
        return FirebaseCommonRegistrar.d((Context) obj);
    }

    // Rethrows any throwable (such as a checked one from fromJson) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
