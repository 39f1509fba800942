/*
 * One object that serves as many single-method callbacks: an interpolator, an arch Function, a
 * Sentry options configuration, a failure listener, a Monarchy mapper, a Realm schema function and
 * an Rx predicate. The kind field picks the branch inside apply(Object), apply(DynamicRealmObject)
 * and map. getInterpolation, test, configure and onFailure ignore it. The default branch of
 * apply(Object) returns an OptionalValue or null, and test accepts only a non-empty OptionalValue,
 * so the two work as a pair.
 */
package unnamed;
import io.realm.RealmModel;
import io.realm.RealmList;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.tasks.OnFailureListener;
import com.zhuinden.monarchy.Monarchy;

import im.vector.app.push.fcm.FcmHelper;

import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import io.reactivex.functions.Predicate;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestState;
import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest;
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo;

public final class SwitchAdapter implements Interpolator, Function, Sentry.OptionsConfiguration, OnFailureListener, Monarchy.Mapper, RealmObjectSchema.Function, Predicate {
    /**
     * Case values handled: apply(Object) 1–5, 8, 10 and 16; apply(DynamicRealmObject) 12; map 9,
     * 11 and 14. Any other value falls into the default branch of whichever method is called.
     */
    public final int kind;

    public SwitchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.b(f);
    }

    @Override
    public final Object apply(Object obj) {
        // Never assigned, so the default branch returns null rather than an empty OptionalValue
        // when the list is empty.
        OptionalValue emptyResult = null;
        Object valueOf;

        switch (this.kind) {
            // Cases 1 through 5 cast obj to a SupportSQLiteDatabase or SupportSQLiteStatement and
            // box its primitive result; any other input type throws ClassCastException.
            case 1:
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                valueOf = Boolean.valueOf(supportSQLiteDatabase.isReadOnly());
                return valueOf;
            case 2:
                SupportSQLiteDatabase supportSQLiteDatabase2 = (SupportSQLiteDatabase) obj;
                return supportSQLiteDatabase2.getAttachedDbs();
            case 3:
                SupportSQLiteDatabase supportSQLiteDatabase3 = (SupportSQLiteDatabase) obj;
                return Long.valueOf(supportSQLiteDatabase3.getPageSize());
            case 4:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 5:
                SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement) obj;
                valueOf = Long.valueOf(supportSQLiteStatement.simpleQueryForLong());
                return valueOf;
            case 8: {
                // If the built request is not an OutgoingRoomKeyRequest, a CANCELLED placeholder
                // with an empty map and "?" is returned. Callers therefore always get a non-null
                // OutgoingRoomKeyRequest.
                GossipRequest request = ((GossipRequestBuilder) obj).build();
                OutgoingRoomKeyRequest outgoingRoomKeyRequest = null;
                if (request instanceof OutgoingRoomKeyRequest) {
                    outgoingRoomKeyRequest = (OutgoingRoomKeyRequest) request;
                }
                if (outgoingRoomKeyRequest == null) {
                    Map map = kotlin.collections.MapsKt.emptyMap();
                    OutgoingGossipingRequestState state = OutgoingGossipingRequestState.CANCELLED;
                    outgoingRoomKeyRequest = new OutgoingRoomKeyRequest(null, map, "?", state);
                }
                return outgoingRoomKeyRequest;
            }
            case 10: {
                List resultList2 = (List) obj;
                // A null list fails here before flattening; each inner iterable's elements are
                // joined in order into one list.
                Intrinsics.checkNotNullExpressionValue(resultList2, "it");
                return IterablesKt.flatten(resultList2);
            }
            case 16: {
                List resultList = (List) obj;
                Intrinsics.checkNotNullExpressionValue(resultList, "results");
                return CollectionOutlines.toList(resultList);
            }
            default: {
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Takes only the first event. For example, [e1, e2] yields OptionalValue(e1), and
                // an empty list yields null.
                UserAccountDataEvent event = (UserAccountDataEvent) CollectionOutlines.firstOrNull(list);
                return event != null ? new OptionalValue<>(event) : emptyResult;
            }
        }
    }

    @Override
    public final void apply(DynamicRealmObject dynamicRealmObject) {
        switch (this.kind) {
            case 12:
                // Kind 12 resets lastReceivedMessageTs to 0; every other kind resets
                // lastUpdatedTimestamp, so the kind must match the schema being migrated.
                dynamicRealmObject.setLong("lastReceivedMessageTs", 0L);
                return;
            default:
                dynamicRealmObject.setLong("lastUpdatedTimestamp", 0L);
                return;
        }
    }

    @Override
    public final Object map(RealmModel realmModel) {
        switch (this.kind) {
            case 9: {
                ResultHolder2 resultHolder2 = (ResultHolder2) realmModel;
                RealmList records = resultHolder2.getRecords();
                // Presized to the record count. Each RecordEntity is read by
                // CryptoDeviceMapper.readRecord, keeping the records' order.
                ArrayList arrayList = new ArrayList(IterablesKt.collectionSizeOrDefault(records));
                for (RecordEntity it : (RealmList<RecordEntity>) records) {
                    com.squareup.moshi.Moshi moshi = CryptoDeviceMapper.moshi;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    arrayList.add(CryptoDeviceMapper.readRecord(it));
                }
                return arrayList;
            }
            case 11: {
                ObjectRecord objectRecord = (ObjectRecord) realmModel;
                // Copies the record's name, description, timestamp and id into a new DeviceInfo.
                String name = objectRecord.getName();
                String description = objectRecord.getDescription();
                Long timestamp = objectRecord.getTimestamp();
                String recordId = objectRecord.getRecordId();
                return new DeviceInfo(null, name, recordId, timestamp, description, 1, null);
            }
            case 14: {
                MembershipEntity e = (MembershipEntity) realmModel;
                Intrinsics.checkNotNullExpressionValue(e, "it");
                // Kinds 14 and the default both build a ChannelDefaultsReader: from a membership
                // here, and from an event below.
                return ChannelDefaultsReader.fromMembership(e);
            }
            default: {
                EventEntity entity = (EventEntity) realmModel;
                Intrinsics.checkNotNullExpressionValue(entity, "it");
                return ChannelDefaultsReader.fromEvent(entity);
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        OptionalValue it = (OptionalValue) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Passes only wrappers holding a value; a null obj fails the parameter check instead of
        // returning false.
        return it.value != null;
    }

    @Override
    public final void configure(SentryOptions sentryOptions) {
        // The cast sits outside the try, so options that are not SentryAndroidOptions throw
        // ClassCastException to the caller.
        final SentryOptions options = (SentryAndroidOptions) sentryOptions;
        Intrinsics.checkNotNullParameter(options, "options");
        // Set before the try, so the DSN stays applied even when gathering the tags below fails.
        options.setDsn("https://examplePublicKey@sentry.example/11");
        // Any exception in this block stops the remaining tags silently, keeping those already
        // set.
        try {
            boolean isDebug = BuildConfigValues.isDebug;
            options.setDebug(isDebug);
            // Environment is the flavor joined directly to the capitalized build type, with no
            // separator.
            options.setEnvironment(BuildConfigValues.flavor + AuditUtils.capitalize(BuildConfigValues.buildType));
            // Release is written as the application id, an at sign, then the version name.
            options.setRelease(BuildConfigValues.applicationId + "@" + BuildConfigValues.versionName);
            options.setProguardUuid(BuildConfigValues.sentryUuid);
            // is_production is the inverse of the debug flag; is_custom is true only when
            // defaultStudy is above 0.
            options.setTag("is_production", isDebug ? "false" : "true");
            options.setTag("is_custom", BuildConfigValues.defaultStudy > 0 ? "true" : "false");
            options.setTag("android_id", DeviceUtils.androidId);
            options.setTag("os_version_number", String.valueOf(Build.VERSION.SDK_INT));
            options.setTag("os_version_codename", Build.VERSION.CODENAME.toString());
            options.setTag("device_manufacturer", Build.MANUFACTURER);
            String screenDpi;
            // Separate try so that a missing appContext or a failing resource lookup costs only
            // this tag, reported as "unknown".
            try {
                Context appContext = AppContextHolder.appContext;
                if (appContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                float density = appContext.getResources().getDisplayMetrics().density;
                // Buckets with upper bounds 0.75, 1, 1.5, 2 and 3, plus everything above 3. For
                // example, density 2.625 gives xxhdpi. The final else is reached only by NaN,
                // which fails every comparison.
                if (density <= 0.75F) {
                    screenDpi = "ldpi";
                } else if (density > 0.75F && density <= 1.0F) {
                    screenDpi = "mdpi";
                } else if (density > 1.0F && density <= 1.5F) {
                    screenDpi = "hdpi";
                } else if (density > 1.5F && density <= 2.0F) {
                    screenDpi = "xhdpi";
                } else if (density > 2.0F && density <= 3.0F) {
                    screenDpi = "xxhdpi";
                } else if (density > 3.0F) {
                    screenDpi = "xxxhdpi";
                } else {
                    screenDpi = "unknown";
                }
            } catch (Exception e) {
                screenDpi = "unknown";
            }
            options.setTag("device_screen_dpi", screenDpi);
            options.setTag("device_screen_resolution", DeviceUtils.getScreenResolution());
            options.setTag("device_screen_inch", DeviceUtils.getScreenInches());
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Ignores kind; the exception is handed straight to FcmHelper.
        FcmHelper.b(exc);
    }
}
