package im.vector.app.features.crypto.verification.epoxy;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.aldatia.base_app.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * The QR code of this device for the other device to scan, drawn from its data.
 */
public abstract class BottomSheetVerificationQrCodeItem extends VectorEpoxyModel<BottomSheetVerificationQrCodeItem.Holder> {
    private static final int SIZE_PX = 512;

    private String data;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_verification_qr_code;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getQrCode().setImageBitmap(data == null ? null : toBitmap(data));
    }

    /**
     * Data too long for a QR code draws nothing.
     */
    private static Bitmap toBitmap(String data) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, SIZE_PX, SIZE_PX);
        } catch (WriterException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public final String getData() {
        return data;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final ImageView getQrCode() {
            return findView(R.id.itemVerificationQrCodeImage);
        }
    }
}
