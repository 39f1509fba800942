package im.vector.app.core.epoxy.bottomsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.home.AvatarRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.PickerItem;

/**
 * The room at the top of the room's quick actions: its avatar and name, a favourite and a low
 * priority toggle and a settings button. A toggle that is on shows in the primary color.
 */
public abstract class BottomSheetRoomPreviewItem extends VectorEpoxyModel<BottomSheetRoomPreviewItem.Holder> {
    public AvatarRenderer avatarRenderer;
    public PickerItem matrixItem;
    public StringProvider stringProvider;
    public ColorProvider colorProvider;
    private boolean izLowPriority;
    private boolean izFavorite;
    private Function1<? super View, Unit> settingsClickListener;
    private Function1<? super View, Unit> lowPriorityClickListener;
    private Function1<? super View, Unit> favoriteClickListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_bottom_sheet_room_preview;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        avatarRenderer.render(matrixItem, holder.getAvatar());
        String displayName = matrixItem.getDisplayName();
        holder.getRoomName().setText(displayName != null && displayName.length() != 0 ? displayName : matrixItem.getId());
        bindToggle(holder.getFavorite(), izFavorite, R.string.room_list_section_favourites, favoriteClickListener);
        bindToggle(holder.getLowPriority(), izLowPriority, R.string.room_list_section_low_priority, lowPriorityClickListener);
        Function1<? super View, Unit> settingsListener = settingsClickListener;
        holder.getSettings().setContentDescription(stringProvider.getString(R.string.settings));
        holder.getSettings().setOnClickListener(settingsListener != null ? settingsListener::invoke : null);
    }

    /**
     * A toggle reads its state out to accessibility as selected or not, next to its name.
     */
    private void bindToggle(ImageView toggle, boolean isOn, int nameRes, Function1<? super View, Unit> clickListener) {
        toggle.setSelected(isOn);
        toggle.setContentDescription(stringProvider.getString(nameRes));
        if (isOn) {
            toggle.setColorFilter(colorProvider.getColorFromAttribute(R.attr.colorPrimary));
        } else {
            toggle.clearColorFilter();
        }
        toggle.setOnClickListener(clickListener != null ? clickListener::invoke : null);
    }

    public final boolean getIzLowPriority() {
        return izLowPriority;
    }

    public final void setIzLowPriority(boolean izLowPriority) {
        this.izLowPriority = izLowPriority;
    }

    public final boolean getIzFavorite() {
        return izFavorite;
    }

    public final void setIzFavorite(boolean izFavorite) {
        this.izFavorite = izFavorite;
    }

    public final Function1<? super View, Unit> getSettingsClickListener() {
        return settingsClickListener;
    }

    public final void setSettingsClickListener(Function1<? super View, Unit> settingsClickListener) {
        this.settingsClickListener = settingsClickListener;
    }

    public final Function1<? super View, Unit> getLowPriorityClickListener() {
        return lowPriorityClickListener;
    }

    public final void setLowPriorityClickListener(Function1<? super View, Unit> lowPriorityClickListener) {
        this.lowPriorityClickListener = lowPriorityClickListener;
    }

    public final Function1<? super View, Unit> getFavoriteClickListener() {
        return favoriteClickListener;
    }

    public final void setFavoriteClickListener(Function1<? super View, Unit> favoriteClickListener) {
        this.favoriteClickListener = favoriteClickListener;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getAvatar() {
            return findView(R.id.roomPreviewAvatar);
        }

        public final TextView getRoomName() {
            return findView(R.id.roomPreviewName);
        }

        public final ImageView getFavorite() {
            return findView(R.id.roomPreviewFavorite);
        }

        public final ImageView getLowPriority() {
            return findView(R.id.roomPreviewLowPriority);
        }

        public final ImageView getSettings() {
            return findView(R.id.roomPreviewSettings);
        }
    }
}
