/*
 * Entry screen that, on each start, either forwards a logged-in user or shows one of three states:
 * a progress bar, study-specific info, or generic login and sign-up buttons. A study id may come
 * from a deep link of the form study/<id> or from the Play install referrer, and is saved in
 * shared preferences under "install_referrer_study_id". fetchStudyInfoOrLogin reads that key and
 * either shows the login buttons or requests the study info, whose reply
 * StartActivity$getStudyInfo$1 applies to this activity. onCreate must run first, because it sets
 * up binding, mSharedPref and mHandler, which the other methods use. onStop cancels the delayed
 * runnable and closes any open referrer connection.
 */
package com.aldatia.base_app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.databinding.StartActivityBinding;
import com.aldatia.base_app.introduction.IntroductionActivity;
import com.aldatia.base_app.introduction.IntroductionUtils;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.tools.NetworkUtils;
import com.aldatia.base_app.tools.NotificationUtils;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.material.button.MaterialButton;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import im.vector.app.VectorApplication;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.ClickDispatcher3;
import unnamed.DispatchRunnable;
import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.StringBuilderFactory;
import unnamed.StringBuildUtils;
import unnamed.StringFormat;

public final class StartActivity extends AldatiaBaseActivity {
    public static final int DEFAULT_CODE;
    /**
     * Default preference store holding the stored study id, the referrer-used flag and the
     * deep-link session id.
     */
    public SharedPreferences mSharedPref;
    public StartActivityBinding binding;
    /**
     * Stays -1 unless a numeric deep link was parsed in this instance; onStart checks it to skip
     * the referrer lookup.
     */
    public int studyId = -1;
    /**
     * Null until a study-info reply has been parsed successfully.
     */
    public JSONObject studyInfo;
    /**
     * Main-thread handler; it only carries the delayed runnable posted in onStart, so
     * removeCallbacksAndMessages(null) cancels exactly that.
     */
    public Handler mHandler;
    /**
     * Non-null only while a referrer connection is open; both the listener and onStop end it and
     * clear the field.
     */
    public InstallReferrerClient referrerClient;

    public final InstallReferrerStateListener mReferrerListener = new InstallReferrerStateListener() {
        @Override
        public final void onInstallReferrerServiceDisconnected() {
            // A dropped connection still moves the screen on, using whatever study id is already
            // stored.
            StartActivity.this.mHandler.removeCallbacksAndMessages(null);
            StartActivity.this.fetchStudyInfoOrLogin();
        }

        @Override
        public final void onInstallReferrerSetupFinished(int responseCode) {
            // Cancelled first so the runnable posted in onStart cannot also run after this answer.
            StartActivity.this.mHandler.removeCallbacksAndMessages(null);
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                // The flag is set only for OK, so any other response code leads to another
                // referrer query on the next start.
                StartActivity.this.mSharedPref.edit().putBoolean("install_referrer_used", true).apply();
                try {
                    InstallReferrerClient installReferrerClient = StartActivity.this.referrerClient;
                    String referrer = installReferrerClient != null ? installReferrerClient.getInstallReferrer().getInstallReferrer() : null;
                    Audit.aldatiaLog.info("Referrer: " + referrer);
                    if (!TextUtils.isEmpty(referrer)) {
                        // Example: referrer "utm_source=x&study_id=42&utm_medium=y" matches, group
                        // 1 is "42" and 42 is stored; a referrer without digits after "study_id="
                        // does not match and leaves the stored id as it was.
                        Pattern pattern = Pattern.compile(".*study_id=(\\d+).*");
                        Matcher matcher = referrer != null ? pattern.matcher(referrer) : null;
                        if (matcher != null && matcher.matches()) {
                            String group = matcher.group(1);
                            // Too many digits make parseInt throw NumberFormatException, which the
                            // catch below only logs.
                            Integer referrerStudyId = group != null ? Integer.valueOf(Integer.parseInt(group)) : null;
                            if (referrerStudyId != null) {
                                StartActivity.this.mSharedPref.edit().putInt("install_referrer_study_id", referrerStudyId.intValue()).apply();
                            }
                        }
                    }
                } catch (Exception e) {
                    Audit.aldatiaLog.error(StringBuildUtils.appendExceptionMessage(e, StringBuilderFactory.create("onInstallReferrerSetupFinished with error: ")));
                }
            }
            // The connection is closed here so that onStop finds the field null and does not end
            // it a second time.
            if (StartActivity.this.referrerClient != null) {
                StartActivity.this.referrerClient.endConnection();
                StartActivity.this.referrerClient = null;
            }
            // Runs for every response code, so an error still leads to the login buttons or a
            // stored study.
            StartActivity.this.fetchStudyInfoOrLogin();
        }
    };

    /**
     * The same listener instance is attached in onCreate to all four login and sign-up buttons.
     */
    public final ClickDispatcher3 clickListener = new ClickDispatcher3(this, 4);

    static {
        DEFAULT_CODE = 0;
        new Companion(0);
    }

    /**
     * Each of the three show methods makes exactly one of the progress bar, the login container
     * and the study info container visible.
     */
    public static final void showStudyInfo(StartActivity activity) {
        activity.binding.studyLoadingProgressbar.setVisibility(View.GONE);
        activity.binding.genericLayoutContainer.setVisibility(View.GONE);
        activity.binding.studyInfoContainer.setVisibility(View.VISIBLE);
    }

    public final void showLoginButtons() {
        this.binding.studyLoadingProgressbar.setVisibility(View.GONE);
        this.binding.genericLayoutContainer.setVisibility(View.VISIBLE);
        this.binding.studyInfoContainer.setVisibility(View.GONE);
    }

    public final void showLoading() {
        this.binding.studyLoadingProgressbar.setVisibility(View.VISIBLE);
        this.binding.genericLayoutContainer.setVisibility(View.GONE);
        this.binding.studyInfoContainer.setVisibility(View.GONE);
    }

    public final void fetchStudyInfoOrLogin() {
        // -1 means neither a deep link nor the referrer has supplied a study id.
        int storedStudyId = this.mSharedPref.getInt("install_referrer_study_id", -1);
        if (storedStudyId == -1) {
            showLoginButtons();
            return;
        }
        Audit.aldatiaLog.info(FormatUtils.concatInt("Valid Referrer ID ", storedStudyId, ". Going to study-specific login"));
        // The spinner stays until the response handler switches to the study info or the login
        // buttons.
        showLoading();
        AsyncHttpClient client = NetworkUtils.Companion.createClient(false);
        RequestParams params = NetworkUtils.Companion.createDefaultParams();
        // Sent as a query parameter, e.g. study_id=42.
        params.add("study_id", String.valueOf(storedStudyId));
        // The handler receives this activity and fills its studyInfo and bound views when the
        // reply arrives.
        client.get(this, StringFormat.buildUrl(false, new StringBuilder(), "api/study/info/basic/"), params, new StartActivity$getStudyInfo$1(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root must be the RelativeLayout cast further down.
        View inflate = getLayoutInflater().inflate(R.layout.start_activity, null, false);
        int missingId;
        // Each failed lookup records its id and breaks out, reaching the throw at the end; a
        // complete lookup returns from inside the block, so the throw only follows a break.
        bindViews: {
            ImageView backgroundImg = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backgroundImg);
            if (backgroundImg == null) {
                missingId = R.id.backgroundImg;
                break bindViews;
            }
            TextView consumerName = (TextView) ViewBindings.findChildViewById(inflate, R.id.consumerName);
            if (consumerName == null) {
                missingId = R.id.consumerName;
                break bindViews;
            }
            LinearLayout genericLayoutContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.generic_layout_container);
            if (genericLayoutContainer == null) {
                missingId = R.id.generic_layout_container;
                break bindViews;
            }
            // info_welcome_text and logo must exist, but they are not passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.info_welcome_text) == null) {
                missingId = R.id.info_welcome_text;
                break bindViews;
            }
            MaterialButton login1 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.login_1);
            if (login1 == null) {
                missingId = R.id.login_1;
                break bindViews;
            }
            MaterialButton login2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.login_2);
            if (login2 == null) {
                missingId = R.id.login_2;
                break bindViews;
            }
            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo) == null) {
                missingId = R.id.logo;
                break bindViews;
            }
            MaterialButton signup1 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.signup_1);
            if (signup1 == null) {
                missingId = R.id.signup_1;
                break bindViews;
            }
            MaterialButton signup2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.signup_2);
            if (signup2 == null) {
                missingId = R.id.signup_2;
                break bindViews;
            }
            LinearLayout studyInfoContainer = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.study_info_container);
            if (studyInfoContainer == null) {
                missingId = R.id.study_info_container;
                break bindViews;
            }
            ProgressBar studyLoadingProgressbar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.study_loading_progressbar);
            if (studyLoadingProgressbar == null) {
                missingId = R.id.study_loading_progressbar;
                break bindViews;
            }
            TextView studyName = (TextView) ViewBindings.findChildViewById(inflate, R.id.studyName);
            if (studyName == null) {
                missingId = R.id.studyName;
                break bindViews;
            }
            View transparencyLayer = ViewBindings.findChildViewById(inflate, R.id.transparency_layer);
            if (transparencyLayer == null) {
                missingId = R.id.transparency_layer;
                break bindViews;
            }
            TextView welcomeText = (TextView) ViewBindings.findChildViewById(inflate, R.id.welcome_text);
            if (welcomeText == null) {
                missingId = R.id.welcome_text;
                break bindViews;
            }
            RelativeLayout rootLayout = (RelativeLayout) inflate;
            this.binding = new StartActivityBinding(rootLayout, backgroundImg, consumerName, genericLayoutContainer, login1, login2, signup1, signup2, studyInfoContainer, studyLoadingProgressbar, studyName, transparencyLayer, welcomeText);
            setContentView(rootLayout);
            this.mSharedPref = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
            // The generic welcome text is hidden when a custom study id is set.
            this.binding.welcomeText.setVisibility(Utils.hasCustomStudyId() ? View.GONE : View.VISIBLE);
            this.binding.login1.setOnClickListener(this.clickListener);
            this.binding.login2.setOnClickListener(this.clickListener);
            this.binding.signup1.setOnClickListener(this.clickListener);
            this.binding.signup2.setOnClickListener(this.clickListener);
            // Created here because onStart, the referrer listener and onStop all use it.
            this.mHandler = new Handler(Looper.getMainLooper());
            // Start in the loading state until onStart decides between forwarding, a referrer
            // lookup and fetching the study.
            showLoading();
            return;
        }
        // The message names the first missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        NotificationUtils.requestNotificationPermission(this, null, null);
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                List pathSegments = data.getPathSegments();
                // Example: the path /study/42 gives the segments ["study", "42"]; the prefix check
                // ignores case, so "Study" or "studyX" also match.
                if (pathSegments.size() == 2 && StringsKt.startsWith((String) pathSegments.get(0), "study", true)) {
                    String studyIdSegment = (String) pathSegments.get(1);
                    try {
                        int deepLinkStudyId = Integer.parseInt(studyIdSegment);
                        // Also saved under the referrer key, replacing any id that came from the
                        // referrer, so fetchStudyInfoOrLogin uses it.
                        this.studyId = deepLinkStudyId;
                        this.mSharedPref.edit().putInt("install_referrer_study_id", deepLinkStudyId).apply();
                    } catch (NumberFormatException e) {
                        // A non-numeric segment leaves both studyId and the stored id unchanged.
                        Audit.aldatiaLog.error("Invalid study id in deep link: " + studyIdSegment);
                    }
                }
            }
        }
        if (UserManager.Companion.getInstance().isLoggedIn()) {
            Intent intent2 = getIntent();
            if (intent2 != null) {
                Uri data2 = intent2.getData();
                if (data2 != null) {
                    List pathSegments2 = data2.getPathSegments();
                    // Example: a/b/c/study/12/session/99 gives study 12 and session 99; only the
                    // session id is saved, for later screens to read.
                    if (pathSegments2.size() == 7 && Intrinsics.areEqual(pathSegments2.get(3), "study") && Intrinsics.areEqual(pathSegments2.get(5), "session")) {
                        String linkStudyId = (String) pathSegments2.get(4);
                        String linkSessionId = (String) pathSegments2.get(6);
                        Audit.aldatiaLog.info(StringFormat.concat("Deep link detected for study ", linkStudyId, " with session ", linkSessionId));
                        this.mSharedPref.edit().putString("deep_link.activity.session.id", linkSessionId).apply();
                    }
                }
            }
            // Users who have not yet seen the introduction are sent there instead of to the home
            // screen.
            startActivity(new Intent(this, IntroductionUtils.isIntroductionShown(VectorApplication.Companion.getAppContext()) ? HomeActivity.class : IntroductionActivity.class));
            // Finishing removes this screen, so going back does not return to it.
            finish();
            return;
        }
        // The referrer is queried only when no custom study id is set, no deep link id was parsed
        // here, and no earlier query returned OK.
        if (!Utils.hasCustomStudyId() && this.studyId == -1 && !this.mSharedPref.getBoolean("install_referrer_used", false)) {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
            this.referrerClient = client;
            // Connect to the Play Store install referrer service; the outcome is reported to the listener.
            client.startConnection(this.mReferrerListener);
            // The runnable posted here runs after 3000 ms unless either listener callback or
            // onStop removes it first.
            this.mHandler.postDelayed(new DispatchRunnable(this, 4), 3000L);
            // The listener continues with fetchStudyInfoOrLogin once the referrer service answers.
            return;
        }
        // Reached when the referrer lookup is skipped; the id comes from a deep link or from an
        // earlier stored value.
        fetchStudyInfoOrLogin();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels a pending delayed runnable, so it cannot fire while the activity is stopped.
        this.mHandler.removeCallbacksAndMessages(null);
        if (this.referrerClient != null) {
            this.referrerClient.endConnection();
            this.referrerClient = null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
