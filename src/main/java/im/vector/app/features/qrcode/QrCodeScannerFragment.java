/*
 * Shows a camera QR code scanner and passes a decoded result to the hosting activity. The camera
 * runs only between onResume and onPause, inside the scanner view that getBinding inflates.
 * handleResult forwards the result to QrCodeScannerActivity.setResultAndFinish.
 */
package im.vector.app.features.qrcode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.aldatia.base_app.databinding.FragmentQrCodeScannerBinding;

import im.vector.app.core.platform.VectorBaseFragment;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import kotlin.jvm.internal.Intrinsics;
import com.google.zxing.Result;

public final class QrCodeScannerFragment extends VectorBaseFragment<FragmentQrCodeScannerBinding>
        implements ZXingScannerView.ResultHandler {
    @Override
    public void onPause() {
        super.onPause();
        // Stopping here releases the camera whenever the fragment leaves the foreground, and
        // onResume starts it again.
        getViews().scannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered before startCamera() so a scan result has somewhere to go once scanning
        // resumes.
        getViews().scannerView.setResultHandler(this);
        getViews().scannerView.startCamera();
    }

    @Override
    public FragmentQrCodeScannerBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return FragmentQrCodeScannerBinding.inflate(inflater, container);
    }

    @Override
    public void handleResult(Result result) {
        // requireActivity throws if the fragment is not attached to an activity.
        FragmentActivity activity = this.requireActivity();
        QrCodeScannerActivity scannerActivity;
        // With any other host activity the result is dropped without error.
        if (activity instanceof QrCodeScannerActivity) {
            scannerActivity = (QrCodeScannerActivity) activity;
        }
        else {
            scannerActivity = null;
        }
        if (scannerActivity != null) {
            scannerActivity.setResultAndFinish(result);
        }
    }
}
