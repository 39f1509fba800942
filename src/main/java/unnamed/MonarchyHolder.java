package unnamed;

import com.zhuinden.monarchy.Monarchy;

public final class MonarchyHolder {
    public final Monarchy monarchy;

    public MonarchyHolder(Monarchy monarchy) {
        // Rejects null before assigning the final field.
        NullChecks.checkParameter(monarchy, "monarchy");
        this.monarchy = monarchy;
    }
}
