/*
 * Loads the page named by the "extra_url" intent extra into a JavaScript-enabled WebView and
 * closes itself once the page reaches a URL containing "done" or "notfound", detected either
 * during navigation or through onUrlChanged, which page script reaches under the name
 * BatteryOptimizationRef. onStart reads the URL, registers that bridge and either shows the
 * no-internet panel or starts a load with a 60 second timeout; onStop pauses the WebView, removes
 * the bridge and drops every pending handler task. Load errors, HTTP errors and the timeout all
 * post a LoadFailureHandler with a message.
 */
package com.aldatia.base_app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.google.android.material.button.MaterialButton;

import im.vector.app.VectorApplication;

import unnamed.BatteryOptimizationUpdater;
import unnamed.Connectivity;
import unnamed.LoadFailureHandler;

public class BatteryOptimizationActivity extends Activity {

    public String url;

    public static final int DEFAULT_CODE = Activity.RESULT_CANCELED;

    /**
     * Created without a looper argument, so it posts to the looper of the thread constructing the
     * activity; every failure, timeout and update task goes through it.
     */
    public final Handler handler = new Handler();

    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Scheduled 60,000 ms after each load starts; onStop cancels it.
            handler.post(new LoadFailureHandler(BatteryOptimizationActivity.this, "Request timed out"));
        }
    };

    public final View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps while still offline are ignored and the no-internet panel stays up.
            if (!Connectivity.isOnline()) {
                return;
            }

            handler.postDelayed(timeoutRunnable, 60000L);
            // Same view state and timeout as the online branch of onStart: page hidden, progress
            // bar shown.
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            noInternetContainer.setVisibility(View.GONE);
            toolbarLayout.setVisibility(View.VISIBLE);
            loadUrl();
        }
    };

    public final View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, not only the first.
            handler.post(new BatteryOptimizationUpdater(BatteryOptimizationActivity.this));
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                handler.post(new LoadFailureHandler(BatteryOptimizationActivity.this, String.valueOf(error.getDescription())));
            } else {
                handler.post(new LoadFailureHandler(BatteryOptimizationActivity.this, "WebView failed to load url: " + request.getUrl()));
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // HTTP errors from subresources such as images or scripts are ignored; only the main
            // document counts as a failure.
            if (request.isForMainFrame()) {
                handler.post(new LoadFailureHandler(BatteryOptimizationActivity.this, "WebView received HTTP error: " + errorResponse.getReasonPhrase()));
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the WebView from loading the finish URL after finish() was
            // called.
            if (handleFinishUrl(url)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    public WebView webView;
    public ProgressBar progressBar;
    public LinearLayout noInternetContainer;
    public RelativeLayout toolbarLayout;

    public final boolean handleFinishUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("done") || url.contains("notfound")) {
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * onStop pauses the WebView and its timers, so both are resumed before every load; pauseTimers
     * affects all WebViews in the process.
     */
    public final void loadUrl() {
        Audit.aldatiaLog.info("Loading url: " + url);
        webView.onResume();
        webView.resumeTimers();
        webView.loadUrl(url);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_optimization);

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setWebViewClient(webViewClient);
        // Passing true also deletes disk files, which is why the "webview_cache_clear_needed" flag
        // can be dropped right after.
        webView.clearCache(true);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        // Remove cache clear requirement in case it was a pending operation.
        sharedPreferences.edit().remove("webview_cache_clear_needed").apply();

        WebView.setWebContentsDebuggingEnabled(false);

        progressBar = findViewById(R.id.progressbar);
        noInternetContainer = findViewById(R.id.no_internet_container);
        findViewById(R.id.online_now).setOnClickListener(retryClickListener);
        MaterialButton button = findViewById(R.id.back);
        // In right-to-left layouts the back glyph points right instead of left.
        button.setText(VectorApplication.Companion.isRTL() ? R.string.ic_angle_right : R.string.ic_angle_left);
        button.setOnClickListener(backClickListener);
        TextView textView = findViewById(R.id.activity_title);
        textView.setText(R.string.alert_ignore_battery_optimization_title);

        toolbarLayout = findViewById(R.id.toolbar);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks WebView history first; only when there is none does the default handling run.
        if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) {
            return super.onKeyDown(keyCode, event);
        }
        webView.goBack();
        return true;
    }

    @Override
    @SuppressLint({"JavascriptInterface"})
    public final void onStart() {
        super.onStart();
        final BatteryOptimizationActivity activity = BatteryOptimizationActivity.this;
        Intent intent = activity.getIntent();
        if (intent == null) {
            activity.finish();
        } else {
            // The URL is read on every onStart, so returning to the activity reloads the page from
            // scratch.
            activity.url = intent.getStringExtra("extra_url");
            if (TextUtils.isEmpty(activity.url)) {
                Audit.aldatiaLog.warning("Invalid url requested: " + activity.url);
                Toast.makeText(activity, R.string.generic_error_msg, Toast.LENGTH_LONG).show();
                activity.finish();
            } else {
                // Removed first so the bridge points to this activity once; onStop removes it
                // again, so page script can reach it only while the activity is started.
                activity.webView.removeJavascriptInterface("BatteryOptimizationRef");
                activity.webView.addJavascriptInterface(activity, "BatteryOptimizationRef");
                if (!Connectivity.isOnline()) {
                    activity.webView.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.GONE);
                    activity.noInternetContainer.setVisibility(View.VISIBLE);
                    activity.toolbarLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.handler.postDelayed(activity.timeoutRunnable, 60000L);

                    activity.webView.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.noInternetContainer.setVisibility(View.GONE);
                    activity.toolbarLayout.setVisibility(View.VISIBLE);
                    activity.loadUrl();
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        webView.onPause();
        webView.pauseTimers();
        webView.removeJavascriptInterface("BatteryOptimizationRef");
        // A null token removes every callback and message, including a pending timeout and any
        // queued failure or update task.
        handler.removeCallbacksAndMessages(null);
    }

    @JavascriptInterface
    public void onUrlChanged(String url) {
        Audit.aldatiaLog.info("onUrlChanged was called");
        handleFinishUrl(url);
    }
}
