/*
 * Realm object that stores a gossip request as five strings, which build() decodes into an
 * OutgoingRoomKeyRequest or an OutgoingSecretRequest. roomId holds the GossipRequestType name and
 * selects the branch. name holds either a JSON RoomKeyRequestBody (KEY) or a raw secret name
 * (SECRET). searchQuery holds a JSON map of string lists, description holds free text, and topic
 * holds an OutgoingGossipingRequestState name. Missing or unparsable values fall back to KEY, an
 * empty map, "" and UNSENT, but malformed JSON makes build() throw.
 */
package unnamed;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;

import org.gallarel.android.sdk.internal.crypto.GossipRequestType;
import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestState;
import org.gallarel.android.sdk.internal.crypto.OutgoingRoomKeyRequest;
import org.gallarel.android.sdk.internal.crypto.OutgoingSecretRequest;
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody;

public class GossipRequestBuilder extends RealmObject implements RoomEditor {

    public String name;
    public String searchQuery;
    public String topic;
    public String description;
    public String roomId;

/**
 * Built once from the shared Moshi instance and reused by both branches of build() to decode
 * searchQuery.
 */
public static final JsonAdapter<Map<String, List<String>>> mapAdapter = MoshiHolder.moshi.adapter(Types.newParameterizedType(Map.class, String.class, List.class));

    public GossipRequestBuilder() {
        // Proxied instances get their object context injected around the field initialisation
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // All fields start as null except topic, so a fresh record builds as a KEY request with a
        // null body, an empty map, "" and state UNSENT.
        setDescription(null);
        setSearchQuery(null);
        setName(null);
        setRoomId(null);
        setTopic(OutgoingGossipingRequestState.UNSENT.name());
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Any exception thrown while decoding, including the IOException declared by fromJson, is
     * rethrown unchanged through sneakyThrow without being wrapped.
     */
    public final GossipRequest build() {
        try {
            GossipRequestType requestType = getRequestType();

            switch (requestType) {
                case KEY: {
                    RoomKeyRequestBody body = null;
                    if (this.getRequestType() == GossipRequestType.KEY) {
                        String name = this.getName();
                        // Parsed only when name is non-null; a null name gives a null body instead
                        // of a parse attempt.
                        body = name != null ? MoshiHolder.moshi.adapter(RoomKeyRequestBody.class).fromJson(name) : null;
                    }
                    String searchQuery = getSearchQuery();
                    // A null searchQuery, or the JSON text null, both end up as the empty map
                    // below rather than null.
                    Map<String, List<String>> map = searchQuery != null ? (Map) mapAdapter.fromJson(searchQuery) : null;
                    if (map == null) {
                        map = MapsKt.emptyMap();
                    }

                    String description = getDescription();
                    if (description == null) {
                        description = "";
                    }
                    OutgoingGossipingRequestState state;
                    try {
                        // Enum.valueOf throws on a null or unknown name; both cases are caught and
                        // then mapped to UNSENT, so a topic of null gives UNSENT.
                        state = OutgoingGossipingRequestState.valueOf(getTopic());
                    } catch (Throwable ignored) {
                        state = null;
                    }
                    if (state == null) {
                        state = OutgoingGossipingRequestState.UNSENT;
                    }
                    return new OutgoingRoomKeyRequest(body, map, description, state);
                }
                case SECRET: {
                    // Unlike the KEY branch, name is passed through as plain text and is not
                    // parsed as JSON.
                    String secretName = (this.getRequestType() == GossipRequestType.SECRET) ? this.getName() : null;
                    String searchQuery = getSearchQuery();
                    Map<String, List<String>> map = searchQuery != null ? (Map) mapAdapter.fromJson(searchQuery) : null;
                    if (map == null) {
                        map = MapsKt.emptyMap();
                    }

                    String description = getDescription();
                    if (description == null) {
                        description = "";
                    }
                    OutgoingGossipingRequestState state;
                    try {
                        state = OutgoingGossipingRequestState.valueOf(getTopic());
                    } catch (Throwable ignored) {
                        state = null;
                    }
                    if (state == null) {
                        state = OutgoingGossipingRequestState.UNSENT;
                    }
                    return new OutgoingSecretRequest(secretName, map, description, state);
                }
                default:
                    // getRequestType never returns null, so only an enum value other than KEY or
                    // SECRET reaches this throw.
                    throw new NoWhenBranchMatchedException();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Decodes roomId as a GossipRequestType name with KEY as the fallback: roomId "SECRET" gives
     * SECRET, while null or an unknown name gives KEY.
     */
    public final GossipRequestType getRequestType() {
        GossipRequestType type;
        try {
            type = GossipRequestType.valueOf(this.getRoomId());
        } catch (Throwable ignored) {
            type = null;
        }
        return type == null ? GossipRequestType.KEY : type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getTopic() {
        return topic;
    }

    @Override
    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getSearchQuery() {
        return searchQuery;
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
