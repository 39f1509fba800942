package unnamed;
import io.realm.RealmModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;

import androidx.activity.result.ActivityResultLauncher;
import androidx.preference.Preference;

import com.airbnb.epoxy.EpoxyModel;
import com.aldatia.base_app.tools.AldatiaActivityResult;
import com.aldatia.base_app.tools.NotificationUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zhuinden.monarchy.Monarchy;

import im.vector.app.core.epoxy.LoadingItem;
import im.vector.app.core.epoxy.LoadingItem_;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineControllerInterceptorHelper;
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment;
import im.vector.app.gplay.features.settings.troubleshoot.TestFirebaseToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError;
import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.timeline.Timeline;

/**
 * One two-slot object serves several callback interfaces. What first and second hold depends on
 * which method is called, and each method casts them to its own types.
 */
public final class BoundCallback implements AldatiaActivityResult.OnActivityResult, EventDatabase.DatabaseQuery, ModelBindCallback, Preference.OnPreferenceClickListener, OnCompleteListener, NumberProvider.Callback, io.realm.Realm.Transaction, Monarchy.RealmBlock {
    public final Object first;
    public final Object second;

    /**
     * Tries decodeLong, then decodeInt, then decodeDefault. An exception from either of the first
     * two falls through to the next, so only a failure in decodeDefault escapes.
     */
    @Override
    public final Object call() {
        NumberProvider numberProvider = (NumberProvider) this.first;
        NumberSource numberSource = (NumberSource) this.second;
        numberProvider.getClass();
        try {
            return numberSource.decodeLong();
        }
        catch (Exception e) {
            try {
                return numberSource.decodeInt();
            }
            catch (Exception e1) {
                return numberSource.decodeDefault();
            }
        }
    }

    /**
     * Loads up to the configured limit of events for the sync item's context, then attaches their
     * metadata. With no context id, no events are read and the list stays empty.
     */
    @Override
    public final Object apply(Object input) {
        final EventDatabase instance = (EventDatabase) this.first;
        final SyncItem syncItem = (SyncItem) this.second;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
        final PayloadEncoding encoding = EventDatabase.ENCODING;
        instance.getClass();
        final ArrayList<ScheduledEntry> list = new ArrayList<ScheduledEntry>();
        final Long contextId = EventDatabase.findContextId(sqLiteDatabase, syncItem);
        int i = 0;
        if (contextId != null) {
            EventDatabase.forEachRow(sqLiteDatabase.query("events", new String[] { "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline" }, "context_id = ?", new String[] { contextId.toString() }, (String)null, (String)null, (String)null, String.valueOf(instance.config.getLimit())), new EventRowReader(instance, list, syncItem, 0));
        }
        final HashMap<Long, Set<EventDatabase.MetadataEntry>> hashMap = new HashMap<Long, Set<EventDatabase.MetadataEntry>>();
        final StringBuilder sb = new StringBuilder("event_id IN (");
        // Joins the getTimestamp() keys with commas and no trailing comma. For example, keys 4 and
        // 7 give "event_id IN (4,7)".
        while (i < list.size()) {
            sb.append(list.get(i).getTimestamp());
            if (i < list.size() - 1) {
                sb.append(',');
            }
            ++i;
        }
        sb.append(')');
        EventDatabase.forEachRow(sqLiteDatabase.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), (String[])null, (String)null, (String)null, (String)null), new ActivityCallbackHub(hashMap, 8));
        // Entries with no metadata rows are left unchanged. The others are rebuilt with their
        // metadata and replaced in place through the iterator, so list order is kept.
        final ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            final ScheduledEntry scheduledEntry = (ScheduledEntry)listIterator.next();
            if (!hashMap.containsKey(scheduledEntry.getTimestamp())) {
                continue;
            }
            final EventData.Builder builder = scheduledEntry.getSource().toBuilder();
            for (final EventDatabase.MetadataEntry metadataEntry : hashMap.get(scheduledEntry.getTimestamp())) {
                builder.addMetadata(metadataEntry.name, metadataEntry.value);
            }
            listIterator.set(new ScheduledEventImpl(scheduledEntry.getTimestamp(), scheduledEntry.getState(), builder.build()));
        }
        return list;
    }

    /**
     * Runs the query against the realm and publishes the result of realm.E through the shared
     * reference. A query result of null publishes null.
     */
    @Override
    public final void doWithRealm(final io.realm.Realm realm) {
        final Function1 clickListener = (Function1)this.first;
        final AtomicReference atomicReference = (AtomicReference)this.second;
        Intrinsics.checkNotNullParameter((Object)clickListener, "$query");
        Intrinsics.checkNotNullParameter((Object)atomicReference, "$ref");
        Intrinsics.checkNotNullExpressionValue((Object)realm, "realm");
        final RealmModel realmModel = (RealmModel)clickListener.invoke(realm);
        Object copy;
        if (realmModel != null) {
            copy = realm.E(realmModel);
        }
        else {
            copy = null;
        }
        atomicReference.set(copy);
    }

    /**
     * Looks up the stored record by event id, using an empty string when the event has none. If a
     * record is found, it stores the error type and a description: the technical message when
     * non-empty, otherwise the detailed description.
     */
    @Override
    public final void execute(final io.realm.Realm realm) {
        final Event event = (Event)this.first;
        final MXCryptoError mxCryptoError = (MXCryptoError)this.second;
        Intrinsics.checkNotNullParameter((Object)event, "$event");
        Intrinsics.checkNotNullParameter((Object)mxCryptoError, "$e");
        Intrinsics.checkNotNullExpressionValue((Object)realm, "it");
        final String eventId = event.b_3;
        String id;
        if ((id = eventId) == null) {
            id = "";
        }
        final CryptoErrorRecord cryptoErrorRecord = (CryptoErrorRecord)Layouts.queryById(realm, id).findFirst();
        if (cryptoErrorRecord != null) {
            final MXCryptoError.Base base = (MXCryptoError.Base)mxCryptoError;
            cryptoErrorRecord.setErrorType(base.getErrorType().name());
            String technicalMessage = base.getTechnicalMessage();
            if (!Boolean.valueOf(technicalMessage.length() > 0)) {
                technicalMessage = null;
            }
            cryptoErrorRecord.setErrorDescription((technicalMessage == null) ? base.getDetailedErrorDescription() : technicalMessage);
        }
    }

    /**
     * A true result runs first and a false result runs second; a null runnable is skipped. A null
     * result fails the not-null check.
     */
    @Override
    public final void onActivityResult(final Object result) {
        final Runnable runnable = (Runnable)this.first;
        final Runnable runnable2 = (Runnable)this.second;
        final Boolean b = (Boolean)result;
        final NotificationUtils instance = NotificationUtils.INSTANCE;
        Intrinsics.checkNotNullExpressionValue((Object)b, "it");
        if (b) {
            if (runnable != null) {
                runnable.run();
            }
        }
        else if (runnable2 != null) {
            runnable2.run();
        }
    }

    public BoundCallback(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Arguments are passed in a fixed order: the callback, the direction, the model, the holder,
     * then the position.
     */
    @Override
    public final void onModelBound(final int n, final EpoxyModel epoxyModel, final Object o) {
        TimelineControllerInterceptorHelper.a((TimelineEventController.Callback)this.first, (Timeline.Direction)this.second, (LoadingItem_)epoxyModel, (LoadingItem.Holder)o, n);
    }

    @Override
    public final void onComplete(final Task task) {
        TestFirebaseToken.a((TestFirebaseToken)this.first, (ActivityResultLauncher)this.second, task);
    }

    /**
     * first is the fragment and second is a String. The click result comes from the fragment's
     * static handler.
     */
    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        return VectorSettingsSecurityPrivacyFragment.r((VectorSettingsSecurityPrivacyFragment)this.first, (String)this.second, preference);
    }
}
