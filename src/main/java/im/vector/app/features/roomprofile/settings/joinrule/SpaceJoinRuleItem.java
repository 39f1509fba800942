package im.vector.app.features.roomprofile.settings.joinrule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.features.home.AvatarRenderer;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;

/**
 * The "space members" join rule choice: a radio mark, an upgrade notice when the room version
 * cannot hold this rule, and the avatars of the spaces whose members may join.
 */
public abstract class SpaceJoinRuleItem extends VectorEpoxyModel<SpaceJoinRuleItem.Holder> {
    /**
     * How many space avatars the row shows at most.
     */
    private static final int MAX_AVATARS = 3;

    public AvatarRenderer avatarRenderer;
    public Function1<? super View, Unit> listener;
    private boolean selected;
    private boolean needUpgrade;
    private List<? extends PickerItem> restrictedList = Collections.emptyList();

    @Override
    public int getDefaultLayout() {
        return R.layout.item_bottom_sheet_joinrule_restricted;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        final Function1<? super View, Unit> l = listener;
        holder.getView().setOnClickListener(l == null ? null : v -> l.invoke(v));
        holder.getRadioImage().setImageResource(selected ? R.drawable.ic_check_circle : 0);
        holder.getRadioImage().setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.getUpgradeRequiredView().setVisibility(needUpgrade ? View.VISIBLE : View.GONE);

        LinearLayout avatars = holder.getSpaceAvatarList();
        for (int i = 0; i < avatars.getChildCount(); i++) {
            avatarRenderer.clear((ImageView) avatars.getChildAt(i));
        }
        avatars.removeAllViews();
        List<? extends PickerItem> spaces = restrictedList;
        avatars.setVisibility(spaces.isEmpty() ? View.GONE : View.VISIBLE);
        int size = avatars.getResources().getDimensionPixelSize(R.dimen.join_rule_space_avatar_size);
        for (int i = 0; i < spaces.size() && i < MAX_AVATARS; i++) {
            ImageView avatar = new ImageView(avatars.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(size / 4);
            avatars.addView(avatar, params);
            avatarRenderer.render(spaces.get(i), avatar);
        }
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean getNeedUpgrade() {
        return needUpgrade;
    }

    public final void setNeedUpgrade(boolean needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public final List<? extends PickerItem> getRestrictedList() {
        return restrictedList;
    }

    public final void setRestrictedList(List<? extends PickerItem> restrictedList) {
        this.restrictedList = restrictedList;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getRadioImage() {
            return findView(R.id.radioIcon);
        }

        public final View getUpgradeRequiredView() {
            return findView(R.id.upgradeRequiredBadge);
        }

        public final LinearLayout getSpaceAvatarList() {
            return findView(R.id.spacesAvatarList);
        }
    }
}
