/*
 * Multipurpose callback whose behaviour depends on kind and on the two stored arguments, with each
 * interface method casting arg1 and arg2 to the types it needs. accept and execute switch on kind
 * to pick a handler, while onActivityResult, onPreferenceClick and apply ignore kind. apply fills
 * joinRulesStr on one dynamic Realm object from the room's join-rules state event. execute writes
 * through the realm it is handed.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import androidx.preference.Preference;

import com.aldatia.base_app.tools.AldatiaActivityResult;
import com.aldatia.base_app.tools.LocationUtils;

import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment;

import io.realm.Case;
import io.realm.DynamicRealmObject;
import io.realm.RealmQuery;

import java.io.File;
import java.util.Map;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules;
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRulesContent;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimeline;

public final class ActionCallback implements AldatiaActivityResult.OnActivityResult, Preference.OnPreferenceClickListener, Callbacks.Consumer, RealmMigrations.ObjectTransform, io.realm.Realm.Transaction {

    /**
     * Selects the branch in accept and execute: accept uses 2 and 3, execute uses 6, and any other
     * value goes to each method's default branch.
     */
    public final int kind;
    public final Object arg1, arg2;

    public ActionCallback(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void accept(Object value) {

        switch (kind) {

            case 2:
                SentryWrapper.handleFile((SentryWrapper)arg1, (File)arg2, (ProcessingContext)value);
                break;

            case 3:
                FileProcessor.handleFile((FileProcessor)arg1, (File)arg2, (ProcessingContext)value);
                break;

            // Any kind other than 2 or 3, including 6, delivers a send result to an
            // AsyncSender.Task.
            default:
                AsyncSender.Task.onResult((AsyncSender.Task)arg1, (Payload)arg2, (SendResult)value);
                break;
        }

    }

    @Override
    public void onActivityResult(Object result) {
        Runnable ok = (Runnable) arg1;
        Runnable cancel = (Runnable) arg2;
        // Unboxing means a null result throws NullPointerException before either runnable runs.
        boolean hasPermission = (boolean)result;
        LocationUtils.instance.getClass();
        if (hasPermission) {
            // Either runnable may be null, in which case that outcome does nothing.
            if (ok != null) {
                ok.run();
            }
        } else if (cancel != null) {
            cancel.run();
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return VectorSettingsSecurityPrivacyFragment.onPreferenceClicked((VectorSettingsSecurityPrivacyFragment)arg1, (String)arg2, preference);
    }

    @Override
    public void apply(DynamicRealmObject realm) {

        try {

            MigrationRealm _realm = (MigrationRealm) arg1;
            com.squareup.moshi.k _moshi = (com.squareup.moshi.k) arg2;
            Intrinsics.checkNotNullParameter(_realm, "$realm");
            // Looks up the join-rules state event for the same room as the object being
            // transformed, matching room id and type case-sensitively; findFirst gives null when
            // none exists.
            RealmQuery<DynamicRealmObject> stateEventsQuery = _realm.where("CurrentStateEventEntity");
            var caseSensitive = Case.SENSITIVE;
            stateEventsQuery.equalTo("roomId", realm.getString("roomId"), caseSensitive);
            stateEventsQuery.equalTo("type", "m.room.join_rules", caseSensitive);
            var joinRulesEventDynamic = (DynamicRealmObject)stateEventsQuery.findFirst();
            DynamicRealmObject root;
            String contentStr;
            RoomJoinRulesContent joinRulesContent;
            RoomJoinRules joinRules;
            // Any step may yield null (no event, no root, no content, or JSON that decodes to
            // null), and each of these leaves joinRules null.
            if (joinRulesEventDynamic != null && (root = joinRulesEventDynamic.getObject("root")) != null
                    && (contentStr = root.getString("content")) != null
                    && (joinRulesContent = (RoomJoinRulesContent)_moshi.fromJson(contentStr)) != null) {
                joinRules = joinRulesContent.a_6;
            } else {
                joinRules = null;
            }
            // Stores the enum constant's name, so a room with no join-rules event ends with
            // joinRulesStr set to null.
            realm.setString("joinRulesStr", joinRules != null ? joinRules.name() : null);

        } catch (Throwable throwable) {
            // Moshi's fromJson can throw the checked IOException; it is rethrown as-is rather than
            // wrapped in a RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void execute(io.realm.Realm realm) {

        switch (kind) {
            case 6:
                var timeline = (DefaultTimeline) arg1;
                var readReceiptContent = (Map) arg2;
                Handler handler = DefaultTimeline.b_6;
                Intrinsics.checkNotNullParameter(timeline, "this$0");
                Intrinsics.checkNotNullParameter(readReceiptContent, "$readReceiptContent");
                ReadReceiptStore receiptStore = timeline.a_18;
                Intrinsics.checkNotNullExpressionValue(realm, "it");
                // Writes the read receipts for the timeline's room using the realm of this
                // transaction.
                receiptStore.handle(realm, timeline.a_6, readReceiptContent, false, null);
                ReadReceiptStore store = timeline.a_18;
                String roomId = timeline.a_6;
                store.getClass();
                Intrinsics.checkNotNullParameter(roomId, "roomId");
                // After the write, the store's cached entry for this room is deleted so no value
                // cached before the write remains.
                store.roomCache.delete(roomId);
                break;
            default:
                var event = (Event) arg1;
                var result = (DecryptionResult) arg2;
                Intrinsics.checkNotNullParameter(event, "$event");
                Intrinsics.checkNotNullParameter(result, "$result");
                Intrinsics.checkNotNullExpressionValue(realm, "it");
                // A null event id falls back to an empty string, so the query is never given null.
                var query = Layouts.queryById(realm, event.b_3 != null ? event.b_3 : "");
                var eventDecryption = (EventRecord) query.i();
                // When no stored record matches, the decryption result is dropped.
                if (eventDecryption != null) {
                    eventDecryption.setResult(result);
                }
                break;
        }


    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
