/*
 * Stores an event as a Realm row of string fields plus a Long timestamp. toEvent rebuilds an Event
 * from the row: the content goes through ContentMapper, the decryption result JSON through Moshi,
 * and the send state and crypto error through enum valueOf. The field constructor takes a bit mask
 * that picks which arguments are replaced by defaults.
 */
package unnamed;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonDataException;

import java.util.Map;

import org.gallarel.android.sdk.api.session.crypto.MXCryptoError;
import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.room.send.SendState;
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryptionResult;
import org.gallarel.android.sdk.internal.database.mapper.ContentMapper;
import timber.log.Timber;

public class EventEntity2 extends RealmObject implements DynamicValueMix {
    public Long originServerTs;
    public String eventId;
    public String content;
    public String senderId;
    public String decryptionResultJson;
    public String cryptoErrorType;
    public String sendState;

    // defaults is a bit mask of the arguments that take their default value
    public EventEntity2(String eventId, String content, String senderId, Long originServerTs, int defaults) {
        // Bit 1 resets eventId to "", and bits 2, 4 and 0x20 null out content, senderId and
        // originServerTs. The no-arg constructor passes 63, which sets all four bits.
        if ((defaults & 1) != 0) {
            eventId = "";
        }
        if ((defaults & 2) != 0) {
            content = null;
        }
        if ((defaults & 4) != 0) {
            senderId = null;
        }
        if ((defaults & 0x20) != 0) {
            originServerTs = null;
        }
        // Only Realm proxy subclasses receive realm$injectObjectContext; plain instances skip both
        // calls.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the overridable setters rather than direct field writes, so a subclass
        // that overrides them sees the initial values. The decryption result and crypto error
        // always start null.
        setEventId(eventId);
        setContent(content);
        setSenderId(senderId);
        setDecryptionResultJson(null);
        setCryptoErrorType(null);
        setOriginServerTs(originServerTs);
        setSendState(SendState.UNKNOWN.name());
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Event toEvent() {
        // The whole body is inside a try so that any Throwable, including a checked IOException
        // from fromJson, is rethrown unchanged through sneakyThrow without a throws clause.
        try {
            String eventIdValue = getEventId();
            // The stored eventId becomes the Event's first constructor argument, with null turned
            // into "".
            String type = eventIdValue == null ? "" : eventIdValue;
            Map contentMap = ContentMapper.map(getContent());
            String sender = getSenderId();
            Event event = new Event(type, null, contentMap, null, null, sender, null, null, null);
            event.ageLocalTs = getOriginServerTs();
            // valueOf throws for a null or unknown name, and that exception leaves toEvent through
            // the outer catch.
            SendState state = SendState.valueOf(getSendState());
            Intrinsics.checkNotNullParameter(state, "<set-?>");
            event.sendState = state;
            String decryptionResult = getDecryptionResultJson();
            if (decryptionResult != null) {
                try {
                    // Only a JsonDataException is logged and tolerated, which leaves
                    // decryptionResult unset; other parse failures propagate.
                    event.decryptionResult = MoshiHolder.moshi.adapter(OlmDecryptionResult.class).fromJson(decryptionResult);
                } catch (JsonDataException e) {
                    Timber.Forest.e(e, "Failed to parse decryption result", new Object[0]);
                }
            }
            String errorType = getCryptoErrorType();
            // A null stored error type gives a null cryptoError instead of an exception.
            event.cryptoError = errorType != null ? MXCryptoError.ErrorType.valueOf(errorType) : null;
            return event;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public EventEntity2() {
        this(null, null, null, null, 63);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getSendState() {
        return sendState;
    }

    @Override
    public String getCryptoErrorType() {
        return cryptoErrorType;
    }

    @Override
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String getDecryptionResultJson() {
        return decryptionResultJson;
    }

    @Override
    public Long getOriginServerTs() {
        return originServerTs;
    }

    @Override
    public void setCryptoErrorType(String cryptoErrorType) {
        this.cryptoErrorType = cryptoErrorType;
    }

    @Override
    public void setDecryptionResultJson(String decryptionResultJson) {
        this.decryptionResultJson = decryptionResultJson;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setSendState(String sendState) {
        this.sendState = sendState;
    }

    @Override
    public void setOriginServerTs(Long originServerTs) {
        this.originServerTs = originServerTs;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String getContent() {
        return content;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown whatever its type. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
