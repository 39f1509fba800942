package unnamed

import com.zhuinden.monarchy.Monarchy
import kotlin.jvm.internal.Ref
import org.gallarel.android.sdk.api.session.room.Room

/**
 * Realm transaction that looks up the event a user's read receipt points at in a room; the three
 * captured values are the result holder, the room and the user.
 */
class SettingsSessionListener(val first: Any, val second: Any, val third: Any) :
        Monarchy.RealmBlock {

    /**
     * first receives the result, second supplies roomId, third the userId; the result is null when
     * no record matches.
     */
    override fun doWithRealm(realm: io.realm.Realm) {
        @Suppress("UNCHECKED_CAST")
        val eventIdRef = first as Ref.ObjectRef<String?>
        val room = second as Room
        val userId = third as String
        val record = realm.where(ReadReceiptEntity::class.java).equalTo("primaryKey", "${room.roomId}|$userId").findFirst()
        eventIdRef.element = record?.eventId
    }
}
