package com.aldatia.base_app.ui.onboardingalerts;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.tools.NetworkUtils;
import com.google.android.material.button.MaterialButton;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import im.vector.app.VectorApplication;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceUtils;

public abstract class PhoneEmailValidationAlertBaseFragment extends AlertFragment {

    public static final int zeroValue = 0x0;

    public enum PageStatus {
        CONFIRM,
        CLAIM,
        VALIDATE
    }

    public ConstraintLayout contentContainer;
    public LinearLayout confirmNumberContainer;
    public TextView confirmNumberText;
    public LinearLayout claimContainer;
    public TextView claimDesc;
    public AppCompatEditText claimInput;
    public ProgressBar claimProgressBar;
    public MaterialButton claimButton;
    public LinearLayout validateContainer;
    public TextView validateCounter;
    public TextView validateFeedback;
    public TextView validateDesc;
    public AppCompatEditText validationCodeInput;
    public ProgressBar validateProgressBar;
    public MaterialButton sendNewCodeButton;
    public MaterialButton changeNumberButton;

    public ImageView validCorrectIcon;

    public boolean skipIntro;

    public String validationItem;
    public String validationCode;

    public PageStatus pageStatus = PageStatus.CLAIM;

    public long resendCounter = 60L;
    public final Handler handler = new Handler();

    /**
     * Error code 257 shows the incorrect-code message with the code the user entered. Any other
     * code, including the 0 fallback, shows the generic message.
     */
    public static void showCodeError(PhoneEmailValidationAlertBaseFragment f, int errorCode) {
        f.validateFeedback.setVisibility(View.VISIBLE);
        String message;

        if (errorCode == 257) {
            message = String.format(f.getString(R.string.error_incorrect_validation_code), f.validationCode);
        } else {
            message = f.getString(R.string.generic_error_msg);
        }
        f.validateFeedback.setText(message);
        f.validationCodeInput.setEnabled(true);
    }

    public static void resetToClaim(PhoneEmailValidationAlertBaseFragment f) {
        f.showPage(PageStatus.CLAIM);
    }

    public static void clearAndResetToClaim(PhoneEmailValidationAlertBaseFragment f) {
        f.clearStoredState();
        f.showPage(PageStatus.CLAIM);
    }

    /**
     * Error code 261 shows the already-exists message, and anything else the generic one. The
     * claim controls disabled by sendClaim are re-enabled here.
     */
    public static void showClaimError(PhoneEmailValidationAlertBaseFragment f, int errorCode) {
        String msg;
        if (errorCode == 261) {
            msg = f.getString(R.string.error_email_already_exist);
        } else {
            msg = f.getString(R.string.generic_error_msg);
        }
        Toast.makeText(VectorApplication.Companion.getAppContext(), msg, Toast.LENGTH_LONG).show();
        f.claimInput.setEnabled(true);
        f.claimButton.setEnabled(true);
    }

    /**
     * Puts and removals of the same key in one editor are applied removals first. The counter is
     * therefore left at 60, not deleted.
     */
    public final void clearStoredState() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        SharedPreferences.Editor editor = prefs.edit()
                .remove(getTokenTimeKey())
                .remove(getValidationItemKey());
        initKeyPrefix();
        editor.remove("key_verification_code_email")
                .remove(getCodeCounterKey())
                .remove(getLastVisitedKey())
                .putLong(getCodeCounterKey(), 60L).apply();

        validationItem = "";
        validationCode = "";
        resendCounter = 60L;
    }

    /**
     * With no connection only a toast is shown and the inputs stay enabled. Otherwise input is
     * locked until the claim response arrives.
     */
    public static void sendClaim(PhoneEmailValidationAlertBaseFragment f, String claim) {
        if (!DeviceUtils.isConnected()) {
            Toast.makeText(VectorApplication.Companion.getAppContext(), R.string.error_no_internet, Toast.LENGTH_LONG).show();
            return;
        }

        f.claimProgressBar.setVisibility(View.VISIBLE);
        f.claimInput.setEnabled(false);
        f.claimButton.setEnabled(false);

        AsyncHttpClient client = NetworkUtils.Companion.getClient();
        RequestParams params = f.buildClaimParams(claim);

        client.get(VectorApplication.Companion.getAppContext(), f.getClaimUrl(), params, f.claimResponseHandler);
    }

    @Override
    public final int getOkTextRes() {
        return R.string.validate;
    }

    @Override
    public final int layoutRes() {
        return R.layout.alert_phone_email_validation_fragment;
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Skipping the intro comes from the "extra_skip_intro" argument and defaults to false.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            skipIntro = extras.getBoolean("extra_skip_intro", false);
        }

        contentContainer = v.findViewById(R.id.content_container);
        confirmNumberContainer = v.findViewById(R.id.confirm_number_container);
        confirmNumberText = v.findViewById(R.id.confirm_number_number);
        claimContainer = v.findViewById(R.id.claim_layout_container);
        claimDesc = v.findViewById(R.id.claim_desc);
        claimInput = v.findViewById(R.id.claim_input);
        claimInput.setOnEditorActionListener(editorActionListener);
        claimInput.setCompoundDrawablesRelativeWithIntrinsicBounds(getClaimIcon(), null, null, null);

        claimProgressBar = v.findViewById(R.id.claim_progressbar);
        claimButton = v.findViewById(R.id.claim);
        validateContainer = v.findViewById(R.id.validate_container);
        validateDesc = v.findViewById(R.id.validate_desc);
        validationCodeInput = v.findViewById(R.id.validation_code_input);
        validateProgressBar = v.findViewById(R.id.validate_progressbar);
        validateCounter = v.findViewById(R.id.validate_counter);
        validateFeedback = v.findViewById(R.id.validate_feedback);
        validCorrectIcon = v.findViewById(R.id.validate_correct);
        sendNewCodeButton = v.findViewById(R.id.send_new_code);
        changeNumberButton = v.findViewById(R.id.change_my_number);
        changeNumberButton.setText(getChangeNumberText());

        claimButton.setOnClickListener(claimClickListener);
        validationCodeInput.addTextChangedListener(codeTextWatcher);
        sendNewCodeButton.setOnClickListener(resendClickListener);
        changeNumberButton.setOnClickListener(changeNumberListener);
        v.findViewById(R.id.confirm_number_yes).setOnClickListener(confirmYesListener);
        v.findViewById(R.id.confirm_number_no).setOnClickListener(confirmNoListener);
        return v;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The time of leaving is what onResume subtracts from the stored countdown.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        prefs.edit().putLong(getLastVisitedKey(), System.currentTimeMillis()).apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Load state if necessary
        boolean stateLoadedFromPrefs = false;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        long tokenReceivedTime = prefs.getLong(getTokenTimeKey(), 0L);
        // Stored state expires 10 minutes after the claim succeeded. A missing token time reads as
        // 0, so with nothing stored this branch always clears.
        if (System.currentTimeMillis() - tokenReceivedTime > TimeUnit.MINUTES.toMillis(10L)) {
            // if stored state is older than 10 minutes, clear any stored state and start over
            clearStoredState();
        } else {
            String storedValidationItem = prefs.getString(getValidationItemKey(), "");
            initKeyPrefix();
            String storedValidationCode = prefs.getString("key_verification_code_email", "");

            // The claim stores no code: the user types it in later, so the stored item alone
            // marks a claim in progress.
            if (TextUtils.isEmpty(storedValidationItem)) {
                // No state stored, clear everything.
                clearStoredState();
            } else {
                stateLoadedFromPrefs = true;
                validationItem = storedValidationItem;
                validationCode = storedValidationCode;

                // Subtracts the whole seconds spent away from the stored countdown, never going
                // below 0. For example, 45 stored and a visit 20 s ago gives 25; 45 stored and 90
                // s ago gives 0.
                long lastTimeVisited = prefs.getLong(getLastVisitedKey(), 0L);
                long timeNow = System.currentTimeMillis();
                long diff = (timeNow - lastTimeVisited) / 1000;
                resendCounter = Math.max((prefs.getLong(getCodeCounterKey(), 0L) - diff), 0);
            }
        }

        // Persisted state or the skip flag goes straight to the right page. Otherwise only the
        // intro content is shown.
        if (stateLoadedFromPrefs || skipIntro) {
            contentContainer.setVisibility(View.GONE);
            updatePageStatus();
        } else {
            confirmNumberContainer.setVisibility(View.GONE);
            validateContainer.setVisibility(View.GONE);
            claimContainer.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A stored item means a claim is in progress, so the validate page is restored. Only the
     * phone subclass, with a non-empty verified number, is offered the confirm page.
     */
    public final void updatePageStatus() {
        if (!TextUtils.isEmpty(validationItem)) {
            pageStatus = PageStatus.VALIDATE;
        } else {
            UserManager userManager = UserManager.Companion.getInstance();
            if (this instanceof PhoneValidationAlertFragment && !TextUtils.isEmpty(userManager.getUserInfo().getPhoneNumber()) && userManager.getUserInfo().isPhoneVerified()) {
                pageStatus = PageStatus.CONFIRM;
            } else {
                pageStatus = PageStatus.CLAIM;
            }
        }
        showPage(pageStatus);
    }

    public final void showPage(PageStatus page) {
        pageStatus = page;
        contentContainer.setVisibility(View.GONE);
        confirmNumberContainer.setVisibility(page == PageStatus.CONFIRM ? View.VISIBLE : View.GONE);
        claimContainer.setVisibility(page == PageStatus.CLAIM ? View.VISIBLE : View.GONE);
        validateContainer.setVisibility(page == PageStatus.VALIDATE ? View.VISIBLE : View.GONE);
        if (page == PageStatus.CONFIRM) {
            confirmNumberText.setText(PhoneNumberUtils.formatNumber(UserManager.Companion.getInstance().getUserInfo().getPhoneNumber()));
        } else if (page == PageStatus.CLAIM) {
            claimDesc.setText(getClaimDescription());
            String storedClaim = getSavedClaim();
            if (storedClaim.isEmpty()) {
                claimInput.setHint(getClaimHint());
            } else {
                claimInput.setText(storedClaim);
            }

            int inputType = pageStatus == PageStatus.CLAIM ? getInputType() : InputType.TYPE_CLASS_NUMBER;
            claimInput.setInputType(inputType);
            claimInput.setEnabled(true);
            claimButton.setEnabled(true);
        } else {
            validationCodeInput.setEnabled(true);
            validateDesc.setText(String.format(getString(R.string.enter_validation_code), validationItem));
            validateCounter.setVisibility(View.GONE);
            validateFeedback.setVisibility(View.GONE);

            // Removing any pending tick first keeps a single countdown running when this page is
            // shown again.
            handler.removeCallbacks(countdownRunnable);

            // While the counter is above 0, resending stays disabled until the countdown reaches
            // 0.
            if (resendCounter >= 1) {
                sendNewCodeButton.setEnabled(false);
                handler.postDelayed(countdownRunnable, 1000);
            } else {
                sendNewCodeButton.setEnabled(true);
            }
        }
    }

    /**
     * Ticks once per second. Each tick persists the counter before decrementing it, so onResume
     * can resume from it. The plural string is used only while more than 1 second remains.
     */
    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the chain once the fragment has lost its context.
            if (getContext() == null) {
                return;
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
            prefs.edit().putLong(getCodeCounterKey(), resendCounter).apply();
            if (resendCounter < 1) {
                sendNewCodeButton.setVisibility(View.VISIBLE);
                sendNewCodeButton.setEnabled(true);
                validateCounter.setVisibility(View.GONE);
            } else {
                resendCounter--;
                String message = resendCounter > 1
                        ? String.format(getString(R.string.validation_send_new_code_counter_plural), resendCounter)
                        : String.format(getString(R.string.validation_send_new_code_counter_single), resendCounter);
                validateCounter.setText(message);
                validateCounter.setVisibility(View.VISIBLE);
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Accepts the already verified number without contacting the server, then drops any pending
     * claim state.
     */
    public final View.OnClickListener confirmYesListener = view -> {
        onCodeValidated(UserManager.Companion.getInstance().getUserInfo().getPhoneNumber());
        clearStoredState();
    };
    public final View.OnClickListener confirmNoListener = view ->
            resetToClaim(this);
    public final TextWatcher codeTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Editable editable = validationCodeInput.getText();
            if (editable == null) {
                return;
            }
            String code = editable.toString();
            // A request fires only at exactly 6 characters. Clearing the input in the validate
            // onFinish leaves 0 characters, so that does not send again.
            if (code.length() == 6) {
                // Kept even when offline, so the next text change at 6 characters retries with the
                // same value.
                validationCode = code;
                if (!DeviceUtils.isConnected()) {
                    Toast.makeText(getActivity(), R.string.error_no_internet, Toast.LENGTH_LONG).show();
                    return;
                }

                validateProgressBar.setVisibility(View.VISIBLE);
                // The input stays disabled until showCodeError or showPage re-enables it.
                validationCodeInput.setEnabled(false);
                validCorrectIcon.setVisibility(View.GONE);
                validateFeedback.setVisibility(View.GONE);

                AsyncHttpClient client = NetworkUtils.Companion.getClient();
                RequestParams params = buildValidateParams(validationItem);
                client.post(VectorApplication.Companion.getAppContext(), getValidateUrl(), params, validateResponseHandler);
            }
        }
    };

    public final View.OnClickListener changeNumberListener = view -> {
        clearAndResetToClaim(this);
    };

    public final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                claimClickListener.onClick(claimButton);
            }
            // Returning false lets the editor still apply its default handling of the action.
            return false;
        }
    };

    public abstract String getClaimUrl();

    public abstract boolean isValidClaim(String claim);

    public abstract String getClaimDescription();

    public abstract String getInvalidInputMessage();

    public abstract String getValidateUrl();

    public abstract Drawable getClaimIcon();

    public abstract String getChangeNumberText();

    public abstract String getClaimHint();

    public abstract String getSavedClaim();

    @Override
    @Nullable
    public final View.OnClickListener getOkClickListener() {
        // Validate leaves the intro for the confirm or claim page, as skipIntro does on resume.
        return view -> updatePageStatus();
    }

    // Called before each stored preference key is used.
    public abstract void initKeyPrefix();

    public final String getLastVisitedKey() {
        initKeyPrefix();
        return "key_last_visited_timestamp_email";
    }

    public final String getTokenTimeKey() {
        initKeyPrefix();
        return "key_token_received_time_email";
    }

    public final String getValidationItemKey() {
        initKeyPrefix();
        return "key_validation_item_email";
    }

    public final String getCodeCounterKey() {
        initKeyPrefix();
        return "key_verification_code_counter_email";
    }

    public final View.OnClickListener claimClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Editable editable = claimInput.getText();
            if (editable == null) {
                return;
            }

            if (isValidClaim(editable.toString())) {
                validationItem = editable.toString();
                sendClaim(PhoneEmailValidationAlertBaseFragment.this, validationItem);
            } else {
                Toast.makeText(PhoneEmailValidationAlertBaseFragment.this.getActivity(), getInvalidInputMessage(), Toast.LENGTH_LONG).show();
            }
        }
    };

    public final View.OnClickListener resendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendClaim(PhoneEmailValidationAlertBaseFragment.this, validationItem);
        }
    };

    /**
     * Every callback does nothing once the fragment is detached, so a late response never touches
     * its views.
     */
    public final AsyncHttpResponseHandler claimResponseHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            if (!isAdded()) {
                return;
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
            // Records the claim and its time, which starts the 10 minute expiry, and restarts the
            // resend countdown at 60 s.
            prefs.edit().putString(getValidationItemKey(), validationItem)
                    .putLong(getTokenTimeKey(), System.currentTimeMillis())
                    .putLong(getCodeCounterKey(), 60L).apply();
            resendCounter = 60L;
            showPage(PageStatus.VALIDATE);
        }

        @Override
        public void onFailure(int error, Header[] headers, byte[] responseData, Throwable report) {
            if (!isAdded()) {
                return;
            }
            // The body must be JSON with an integer-valued "error" string. A null body, non-JSON
            // text or a non-numeric code all fall back to 0.
            try {
                Audit.aldatiaLog.error("Failed to validate item. Status code: " + error + " Report: " + (report != null ? report.getMessage() : "") + " Item: " + validationItem);
                int errorCode;
                String response = new String(responseData, "UTF-8");
                JSONObject json = new JSONObject(response);
                String errorCodeString = json.getString("error");
                errorCode = Integer.parseInt(errorCodeString);

                showClaimError(PhoneEmailValidationAlertBaseFragment.this, errorCode);
            } catch (RuntimeException | UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
                showClaimError(PhoneEmailValidationAlertBaseFragment.this, zeroValue);
            } catch (Exception e) {
                Audit.logException(e);
                showClaimError(PhoneEmailValidationAlertBaseFragment.this, zeroValue);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (!isAdded()) {
                return;
            }
            claimProgressBar.setVisibility(View.GONE);
        }
    };

    public abstract int getInputType();

    public final AsyncHttpResponseHandler validateResponseHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            if (!isAdded()) {
                return;
            }
            // Cancels the countdown and any other pending tasks before the delayed move on is
            // posted.
            handler.removeCallbacksAndMessages(null);
            validCorrectIcon.setVisibility(View.VISIBLE);
            changeNumberButton.setVisibility(View.INVISIBLE);
            sendNewCodeButton.setVisibility(View.INVISIBLE);
            validateFeedback.setVisibility(View.GONE);
            validateCounter.setVisibility(View.GONE);
            onCodeValidated(validationItem);
            clearStoredState();
            // Leaves the success icon on screen for 700 ms before moving to the next alert.
            handler.postDelayed(() -> {
                if (getActivity() == null) {
                    return;
                }
                ((IAlertFragmentContainer)getActivity()).setAccepted(false);
            }, 700);
        }

        @Override
        public void onFailure(int error, Header[] headers, byte[] responseData, Throwable report) {
            if (!isAdded()) {
                return;
            }
            // Error parsing follows the same rules as the claim failure, with 0 as the fallback
            // code.
            try {
                String response = new String(responseData, "UTF-8");
                Audit.aldatiaLog.error("Failed to validate code. Status code: " + error + " Report: " + (report != null ? report.getMessage() : "") + " Payload: " + response);

                JSONObject json = new JSONObject(response);
                String errorCodeString = json.getString("error");
                int errorCode = Integer.parseInt(errorCodeString);

                showCodeError(PhoneEmailValidationAlertBaseFragment.this, errorCode);

            } catch (RuntimeException | UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
                showCodeError(PhoneEmailValidationAlertBaseFragment.this, zeroValue);
            } catch (Exception e) {
                Audit.logException(e);
                showCodeError(PhoneEmailValidationAlertBaseFragment.this, zeroValue);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            if (!isAdded()) {
                return;
            }
            validateProgressBar.setVisibility(View.GONE);
            // Runs after both success and failure, so the user always starts a new code from an
            // empty field.
            validationCodeInput.getText().clear();
            validationCodeInput.clearFocus();
            validationCode = "";
        }
    };

    /**
     * Sends only the default parameters. Subclasses can override this to add the claim.
     */
    public RequestParams buildClaimParams(String claim) {
        return NetworkUtils.Companion.createDefaultParams();
    }

    /**
     * The entered code goes out as "token".
     */
    public RequestParams buildValidateParams(String claim) {
        RequestParams params = NetworkUtils.Companion.createDefaultParams();

        params.add("token", validationCode);
        return params;
    }

    public abstract void onCodeValidated(String phoneNumber);
}
