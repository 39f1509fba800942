package im.vector.app.features.crypto.verification.epoxy;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.core.ui.views.ShieldImageView;
import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

/**
 * A large shield that shows the trust a verification step reached.
 */
public abstract class BottomSheetVerificationBigImageItem extends VectorEpoxyModel<BottomSheetVerificationBigImageItem.Holder> {
    private RoomEncryptionTrustLevel roomEncryptionTrustLevel;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_verification_big_image;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getImage().render(roomEncryptionTrustLevel);
    }

    public final RoomEncryptionTrustLevel getRoomEncryptionTrustLevel() {
        return roomEncryptionTrustLevel;
    }

    public final void setRoomEncryptionTrustLevel(RoomEncryptionTrustLevel roomEncryptionTrustLevel) {
        this.roomEncryptionTrustLevel = roomEncryptionTrustLevel;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ShieldImageView getImage() {
            return findView(R.id.itemVerificationBigImage);
        }
    }
}
