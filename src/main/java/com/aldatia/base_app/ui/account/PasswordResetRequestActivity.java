/*
 * Asks the server to email a password reset token. When mode is 0, the action button's listener
 * checks that the email field is filled and the device is online. It then posts the email with the
 * default request parameters and hands the reply to PasswordResetResponseHandler, which is given
 * this activity. onCreate binds the views, sets mode to 0 and wires the action button, the back
 * button and the keyboard's Go action. For any other mode the action button just closes the
 * screen, as the back button does.
 */
package com.aldatia.base_app.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.aldatia.base_app.R;
import com.aldatia.base_app.tools.NetworkUtils;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.google.android.material.button.MaterialButton;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import im.vector.app.VectorApplication;

import unnamed.DeviceUtils;
import unnamed.PasswordResetResponseHandler;
import unnamed.StringFormat;

public class PasswordResetRequestActivity extends AldatiaBaseActivity {
    public RelativeLayout logoContainer;
    public TextView descriptionText, errorText;
    public AppCompatEditText emailInput;
    public MaterialButton actionButton;

    public ProgressBar progressBar;

    /**
     * Selects what the action button does: 0 sends the reset request, and any other value finishes
     * the activity.
     */
    public int mode;

    @Override
    public void onKeyboardHidden() {
        logoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardShown() {
        logoContainer.setVisibility(View.GONE);
    }

    public final View.OnClickListener actionClickListener = view -> {
        if (mode == 0) {
            // Reset error
            errorText.setVisibility(View.INVISIBLE);

            // Validate fields
            if (emailInput.getText() == null || TextUtils.isEmpty(emailInput.getText().toString())) {
                Toast.makeText(this, R.string.signup_validation_err_invalid_email, Toast.LENGTH_LONG).show();
                return;
            }

            // Stops before the request when there is no connection, so the progress bar is not
            // shown for a request that was never sent.
            if (!DeviceUtils.isConnected()) {
                Toast.makeText(this, R.string.error_no_internet, Toast.LENGTH_LONG).show();
                return;
            }

            AsyncHttpClient client = NetworkUtils.Companion.getClient();

            RequestParams params = NetworkUtils.Companion.createDefaultParams();
            params.add("email", emailInput.getText().toString());

            // Nothing in this class hides the progress bar again after the request.
            progressBar.setVisibility(View.VISIBLE);
            client.post(VectorApplication.Companion.getAppContext(),
                    StringFormat.buildUrl(false, new StringBuilder(), "api/study/user/password/email_token/"), params, new PasswordResetResponseHandler(this));
        } else {
            finish();
        }
    };

    public final View.OnClickListener backClickListener = view -> finish();

    /**
     * The Go action on the email field goes through the action button's click path, including the
     * mode check; returning false keeps the default handling.
     */
    public final TextView.OnEditorActionListener emailEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            actionButton.performClick();
        }
        return false;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.password_reset_request_activity);

        logoContainer = findViewById(R.id.logo_container);

        // Inputs
        descriptionText = findViewById(R.id.description);
        emailInput = findViewById(R.id.email_input);

        // Action
        progressBar = findViewById(R.id.progressbar);
        actionButton = findViewById(R.id.action_button);
        errorText = findViewById(R.id.error);

        // Password reset
        emailInput = findViewById(R.id.email_input);
        MaterialButton backButton = findViewById(R.id.back);
        // Picks the right-pointing angle in right-to-left layouts and the left-pointing one
        // otherwise, so the back arrow points against the reading direction.
        backButton.setText(VectorApplication.Companion.isRTL() ? R.string.ic_angle_right : R.string.ic_angle_left);

        errorText.setVisibility(View.INVISIBLE);

        // Default mode is mode 0, which is requesting the password reset
        mode = 0;

        actionButton.setOnClickListener(actionClickListener);
        backButton.setOnClickListener(backClickListener);

        emailInput.setOnEditorActionListener(emailEditorActionListener);

        addKeyboardListener();
    }
}
