/*
 * Lets a user set a new password from a link. onStart takes the last two path segments of the
 * launching intent's data URI as uid and token, and closes the screen if they are missing. The
 * reset button's listener checks those values and the two password fields, then posts uid, token
 * and both passwords along with the default request parameters. On success it reads the username
 * from the JSON reply and restarts the task on the login screen, passing the username and password
 * as extras; on failure it shows the error text.
 */
package com.aldatia.base_app.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.tools.NetworkUtils;
import com.aldatia.base_app.ui.account.login.LoginActivity;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import im.vector.app.VectorApplication;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringFormat;

public class PasswordResetActivity extends AldatiaBaseActivity {
    public RelativeLayout logoContainer;
    public TextView passwordInput, confirmPasswordInput, errorText;
    public Button resetButton;

    public ProgressBar progressBar;

    /**
     * Empty until onStart reads them from the intent; the click handler refuses to send while
     * either one is still empty.
     */
    public String uid = "", token = "";

    @Override
    public void onKeyboardHidden() {
        logoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardShown() {
        logoContainer.setVisibility(View.GONE);
    }

    /**
     * Pressing the keyboard's Go action on the confirm field runs the same click path as the
     * button; returning false leaves the event to the default handling as well.
     */
    public final TextView.OnEditorActionListener passwordEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            resetButton.performClick();
        }
        return false;
    };

    public final View.OnClickListener resetClickListener = view -> {
        // Reset error
        errorText.setVisibility(View.INVISIBLE);

        // Get input
        String password = passwordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();

        // If no uid/token ensure displaying an error
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            Toast.makeText(this, R.string.activity_password_reset_error_authentication_failed, Toast.LENGTH_LONG).show();
            return;
        }

        // Validate fields
        if (TextUtils.isEmpty(password) || password.length() < 8) {
            Toast.makeText(this, R.string.signup_validation_err_invalid_password, Toast.LENGTH_LONG).show();
            return;
        }
        if (!password.equals(confirmPassword)) {
            Toast.makeText(this, R.string.signup_validation_err_invalid_confirm_password, Toast.LENGTH_LONG).show();
            return;
        }

        AsyncHttpClient client = NetworkUtils.Companion.getClient();

        RequestParams params = NetworkUtils.Companion.createDefaultParams();
        params.add("uid", uid);
        params.add("token", token);
        params.add("new_password", password);
        params.add("confirm_password", confirmPassword);

        // Stays visible until onFinish, which the handler calls after either onSuccess or
        // onFailure.
        progressBar.setVisibility(View.VISIBLE);
        client.post(VectorApplication.Companion.getAppContext(),
                StringFormat.buildUrl(false, new StringBuilder(), "api/study/user/password/reset/"), params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        Intent intent = new Intent(PasswordResetActivity.this, LoginActivity.class);

                        try {
                            // A null responseBody makes the String constructor throw
                            // NullPointerException, which is caught below along with malformed
                            // JSON.
                            JSONObject response = new JSONObject(new String(responseBody, "UTF-8"));

                            // isNull is true both for a missing key and for a JSON null, and
                            // either case becomes an empty username extra.
                            intent.putExtra("username", response.isNull("username") ? "" : response.getString("username"));
                            intent.putExtra("password", password);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        } catch (UnsupportedEncodingException | NullPointerException | ClassCastException | JSONException exception) {
                            Audit.logException(exception);
                        }

                        Toast.makeText(PasswordResetActivity.this, R.string.activity_password_reset_successful, Toast.LENGTH_LONG).show();

                        // finish and go back to login
                        finish();
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Audit.log.record("Failed to reset password. Status code: " + statusCode + " Report: " + (error != null ? error.getMessage() : ""), new Object[0]);
                        errorText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.password_reset_activity);

        logoContainer = findViewById(R.id.logo_container);

        // Inputs
        passwordInput = findViewById(R.id.password_input);
        confirmPasswordInput = findViewById(R.id.confirm_password_input);

        // Action
        progressBar = findViewById(R.id.progressbar);
        errorText = findViewById(R.id.error);
        resetButton = findViewById(R.id.password_reset);
        resetButton.setOnClickListener(resetClickListener);

        confirmPasswordInput.setOnEditorActionListener(passwordEditorActionListener);

        addKeyboardListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so uid and token are read again from the same intent each time the
        // screen comes back to the foreground.
        Intent data = getIntent();
        if (data != null && data.getData() != null) {
            List<String> paths = data.getData().getPathSegments();
            int size = paths.size();
            // Fewer than two segments cannot supply both values. For a path of /reset/abc/xyz the
            // segments are reset, abc and xyz, so size is 3, uid is abc and token is xyz.
            if (size < 2) {
                Toast.makeText(this, R.string.activity_password_reset_error_authentication_failed, Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            uid = paths.get(size - 2);
            token = paths.get(size - 1);
        } else {
            Toast.makeText(this, R.string.activity_password_reset_error_authentication_failed, Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
