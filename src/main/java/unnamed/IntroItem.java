/*
 * Mutable holder for one introduction entry: title and description text, icon and label resource
 * ids, and its related Permission.
 */
package unnamed;

import com.aldatia.base_app.introduction.Permission;

public final class IntroItem {

    public CharSequence title;
    public CharSequence description;
    public int iconRes;
    public int labelRes;
    public Permission permission;

    public IntroItem(final CharSequence title, final CharSequence description, final int iconRes, final int labelRes, final Permission permission) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.permission = permission;
    }

}
