/*
 * Holds a non-null Monarchy; the Kotlin parameter check rejects null in the constructor.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.zhuinden.monarchy.Monarchy;

public final class MonarchyHolder {
    public final Monarchy monarchy;

    public MonarchyHolder(Monarchy monarchy) {
        Intrinsics.checkNotNullParameter(monarchy, "monarchy");
        this.monarchy = monarchy;
    }
}
