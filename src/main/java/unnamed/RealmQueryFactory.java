/*
 * Builds a Realm query for Monarchy from one captured argument, picked by kind. Kind 0 treats the
 * argument as a room id, kind 1 as a user id, and any other kind as an object whose channel id is
 * queried.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.zhuinden.monarchy.Monarchy;

import io.realm.RealmQuery;

public final class RealmQueryFactory implements Monarchy.Query {
    // Selects which query is built from the captured argument
    public final int kind;

    public final Object argument;

    @Override
    public final RealmQuery createQuery(io.realm.Realm realm) {
        // The argument's runtime type must match the kind, or the cast in that branch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String roomId = (String) this.argument;
                // A null argument fails here before the query helper is called.
                Intrinsics.checkNotNullParameter(roomId, "$roomId");
                Intrinsics.checkNotNullExpressionValue(realm, "realm");
                RealmQuery query = Layouts.queryByRoomId(realm, roomId);
                query.m("displayName");
                return query;
            case 1:
                String userId = (String) this.argument;
                Intrinsics.checkNotNullParameter(userId, "$userId");
                Intrinsics.checkNotNullExpressionValue(realm, "it");
                return FileDeleter.queryByUserId(realm, userId);
            default:
                ChannelOwner channelOwner = (ChannelOwner) this.argument;
                Intrinsics.checkNotNullParameter(channelOwner, "this$0");
                Intrinsics.checkNotNullExpressionValue(realm, "realm");
                // Reads the channel id when the query is built, so the query uses the id the owner
                // holds at that moment.
                return ChannelDefaultsReader.queryByChannelId(realm, channelOwner.channelId);
        }
    }

    public RealmQueryFactory(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }
}
