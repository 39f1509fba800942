/*
 * Lets the user pick email or SMS for notifications, stores the pick in default shared preferences
 * and posts it to the server. While the request runs, the next button is disabled and the progress
 * bar is shown, and emailClickListener treats that visible progress bar as the in-flight flag. On
 * success an SMS choice swaps the selection layout for a phone validation fragment, while an email
 * choice ends the introduction through setAccepted; on failure the user sees a toast and can try
 * again. The back button returns from the validation view to the selection layout.
 */
package com.aldatia.base_app.introduction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.tools.NetworkUtils;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.aldatia.base_app.ui.onboardingalerts.IAlertFragmentContainer;
import com.aldatia.base_app.ui.onboardingalerts.PhoneValidationAlertFragment;
import com.google.android.material.button.MaterialButton;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

import unnamed.UrlBuilder;

public class IntroductionPhoneNumberActivity extends AldatiaBaseActivity implements IAlertFragmentContainer {

    public RelativeLayout phoneValidationContainer;

    public RelativeLayout selectMediumLayout;

    public AppCompatRadioButton emailRadioButton;

    public AppCompatRadioButton smsRadioButton;

    public MaterialButton nextButton;
    public ProgressBar progressBar;

    /**
     * Captured when next is pressed and read by the response handler, so the outcome follows the
     * choice that was sent even if the radio buttons change meanwhile.
     */
    private boolean smsSelectedForUpload;

    @Override
    public final void setAccepted(@Nullable Boolean accepted) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("is_introduction_shown", true).apply();
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introduction_phone_number_activity);

        smsRadioButton = findViewById(R.id.notify_via_sms);
        emailRadioButton = findViewById(R.id.notify_via_email);

        nextButton = findViewById(R.id.next);
        phoneValidationContainer = findViewById(R.id.phone_validation_container);
        selectMediumLayout = findViewById(R.id.select_notification_medium);
        progressBar = findViewById(R.id.upload_selection_progressbar);

        findViewById(R.id.notify_via_email).setOnClickListener(emailClickListener);
        // Both radio buttons share emailClickListener, so choosing either one re-enables next
        // unless an upload is in flight.
        smsRadioButton.setOnClickListener(emailClickListener);

        nextButton.setOnClickListener(nextClickListener);

        findViewById(R.id.back).setOnClickListener(backClickListener);

        // Initial state: the selection layout is shown and the validation container and progress
        // bar are hidden.
        progressBar.setVisibility(View.INVISIBLE);
        selectMediumLayout.setVisibility(View.VISIBLE);
        phoneValidationContainer.setVisibility(View.GONE);
    }

    /**
     * Restores the selection layout and re-enables next, so the user can change the medium after
     * the SMS branch showed the validation view.
     */
    public final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            progressBar.setVisibility(View.INVISIBLE);
            selectMediumLayout.setVisibility(View.VISIBLE);
            phoneValidationContainer.setVisibility(View.GONE);
            nextButton.setEnabled(true);
        }
    };

    public final View.OnClickListener emailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A visible progress bar means an upload is running, so next stays disabled until the
            // response arrives.
            if (progressBar.getVisibility() != View.VISIBLE) {
                nextButton.setEnabled(true);
            }
        }
    };

    public final View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The local preference is written before the request, so it keeps the new value even
            // if the upload fails.
            PreferenceManager.getDefaultSharedPreferences(IntroductionPhoneNumberActivity.this).edit()
                    .putBoolean("email_notif_selected", emailRadioButton.isChecked()).apply();
            // Disabling next here blocks a second submit while the request is in flight.
            nextButton.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            smsSelectedForUpload = smsRadioButton.isChecked();
            AsyncHttpClient client = NetworkUtils.Companion.getClient();

            RequestParams params = NetworkUtils.Companion.createDefaultParams();
            // Upload the user's notification selection
            params.add("preferred_notification_medium", smsSelectedForUpload ? "sms" : "email");
            client.post(IntroductionPhoneNumberActivity.this,
                    UrlBuilder.build(false, new StringBuilder(), "api/study/user/update/"),
                    params, updateResponseHandler);
        }
    };

    public final AsyncHttpResponseHandler updateResponseHandler = new AsyncHttpResponseHandler() {
        @Override
        public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            Audit.aldatiaLog.info("Preferred notification medium set to email.");
            // The SMS choice is the one captured when the request was sent.
            if (smsSelectedForUpload) {
                selectMediumLayout.setVisibility(View.GONE);
                phoneValidationContainer.setVisibility(View.VISIBLE);
                // If it's not yet been added to the activity, add the fragment to the activity.
                FragmentManager fm = getSupportFragmentManager();
                // The fragment is added only once, so pressing back and next again after another
                // successful upload reuses the existing fragment instead of replacing it.
                if (fm.findFragmentById(R.id.phone_validation_fragment) == null) {
                    Fragment fragment = new PhoneValidationAlertFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("extra_skip_intro", true);
                    fragment.setArguments(bundle);
                    fm.beginTransaction().replace(R.id.phone_validation_fragment, fragment).commit();
                }
            } else {
                // An email choice completes the introduction straight away.
                IntroductionPhoneNumberActivity.this.setAccepted(false);
            }
        }

        @Override
        public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            String responseString;
            try {
                // A null response body makes the String constructor throw NullPointerException,
                // which the catch turns into an empty payload for the log.
                responseString = new String(responseBody, "UTF-8");
            } catch (UnsupportedEncodingException | NullPointerException exception) {
                exception.printStackTrace();
                responseString = "";
            }
            Audit.aldatiaLog.error("Failed to set preferred notification medium to email."
                    + " Status code: " + statusCode
                    + " Report: " + ((error != null) ? error.getMessage() : "")
                    + " Payload: " + responseString);
            Toast.makeText(IntroductionPhoneNumberActivity.this, R.string.generic_error_msg, Toast.LENGTH_LONG).show();
            // Re-enabling next and hiding the progress bar lets the user retry the same selection.
            nextButton.setEnabled(true);
            progressBar.setVisibility(View.INVISIBLE);
        }
    };
}
