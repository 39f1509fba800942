/*
 * Carries no fields. equals treats any two instances as equal, since each of its three checks
 * compares null with null. toString prints fixed text that shows type, content and stateKey as
 * null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CreateRoomStateEvent
{
    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateRoomStateEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }

    @Override
    public final String toString()
    {
        return "CreateRoomStateEvent(type=null, content=null, stateKey=null)";
    }
}
