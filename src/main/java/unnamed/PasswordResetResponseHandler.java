/*
 * Updates the password-reset request screen from the outcome of its HTTP call. Success switches
 * the texts to the sent state and sets the screen's mode to 1, failure shows the wrong-email
 * error, and the progress bar is hidden when the call finishes.
 */
package unnamed;

import android.view.View;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.account.PasswordResetRequestActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public final class PasswordResetResponseHandler extends AsyncHttpResponseHandler {
    public final PasswordResetRequestActivity activity;

    public PasswordResetResponseHandler(PasswordResetRequestActivity passwordResetRequestActivity) {
        this.activity = passwordResetRequestActivity;
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Every failure shows the same wrong-email message, whatever its status code or error.
        this.activity.errorText.setVisibility(View.VISIBLE);
        this.activity.errorText.setText(R.string.activity_password_request_error_wrong_email);
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onFinish() {
        this.activity.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override // com.loopj.android.http.AsyncHttpResponseHandler
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        this.activity.descriptionText.setText(R.string.activity_password_request_email_sent);
        this.activity.actionButton.setText(R.string.activity_password_request_back_to_login);
        this.activity.errorText.setVisibility(View.INVISIBLE);
        // The progress bar is hidden here as well as in onFinish.
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        this.activity.mode = 1;
    }
}
