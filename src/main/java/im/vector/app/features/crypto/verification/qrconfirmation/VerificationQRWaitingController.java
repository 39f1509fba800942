/*
 * Builds the bottom-sheet list shown while waiting for the other party after a QR code was
 * scanned: a notice, a large image marked with the Trusted level, and a waiting row whose title
 * names the other user. Callers pass arguments through update, which stores them and asks Epoxy to
 * rebuild. Epoxy then calls buildModels, which reads the stored arguments and adds no rows until
 * update has run once.
 */
package im.vector.app.features.crypto.verification.qrconfirmation;

import com.airbnb.epoxy.EpoxyController;
import com.aldatia.base_app.R;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.StringProvider;
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationBigImageItem_;
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationNoticeItem_;
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationWaitingItem_;

import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel;

public final class VerificationQRWaitingController extends EpoxyController {

    private final StringProvider stringProvider;
    private final ColorProvider colorProvider;

    /**
     * Holds the arguments from the most recent update call. It stays null until then, and while it
     * is null buildModels adds no rows.
     */
    private VerificationQRWaitingFragment.Args args;

    public VerificationQRWaitingController(StringProvider stringProvider, ColorProvider colorProvider) {
        super();
        this.stringProvider = stringProvider;
        this.colorProvider = colorProvider;
    }

    /**
     * Adds three rows with fixed ids ("notice", "image", "waiting"). Because the ids stay the
     * same, a rebuild after update matches each new row to its old one, so when only the user name
     * changes, only the waiting row's title differs.
     */
    @Override
    public void buildModels() {
        // Reads the field once into a local, so the null check and the later name lookup use the
        // same reference even if update replaces the field in between.
        VerificationQRWaitingFragment.Args currentArgs = this.args;
        if (currentArgs == null) {
            return;
        }

        // notice
        new BottomSheetVerificationNoticeItem_()
                .id("notice")
                .notice(stringProvider.getString(R.string.qr_code_scanned_verif_waiting_notice))
                .addTo(this);

        // Big Image
        new BottomSheetVerificationBigImageItem_()
                .id("image")
                .roomEncryptionTrustLevel(RoomEncryptionTrustLevel.Trusted)
                .addTo(this);

        // waiting
        new BottomSheetVerificationWaitingItem_()
                .id("waiting")
                .title(stringProvider.getString(R.string.qr_code_scanned_verif_waiting, currentArgs.getOtherUserName()))
                .addTo(this);
    }

    /**
     * Stores the new arguments first, because the rebuild requested next reads the field; Epoxy
     * runs buildModels after this call rather than inside it.
     */
    public final void update(VerificationQRWaitingFragment.Args args) {
        this.args = args;
        requestModelBuild();
    }
}
