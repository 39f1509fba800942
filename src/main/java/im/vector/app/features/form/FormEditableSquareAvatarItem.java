package im.vector.app.features.form;

import com.aldatia.base_app.R;

/**
 * The editable avatar row with a square (rounded-corner) image, as spaces show theirs. Binding is
 * the round row's; only the layout differs.
 */
public abstract class FormEditableSquareAvatarItem extends FormEditableAvatarItem {

    @Override
    public int getDefaultLayout() {
        return R.layout.item_editable_square_avatar;
    }
}
