/*
 * Handles the reply to the study-info request sent by StartActivity.fetchStudyInfoOrLogin. On
 * success it parses the UTF-8 body as JSON, stores it in the activity's studyInfo, writes the
 * study and organisation names into the bound views, optionally loads a background image and then
 * switches the screen to the study info container. On an HTTP failure, or a body without the
 * required keys, it logs the status code and falls back to the login buttons. It writes straight
 * into the activity's public fields, so those must already be set up by onCreate.
 */
package com.aldatia.base_app.ui;

import android.text.TextUtils;
import android.view.View;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.tools.GlideProvider;
import com.aldatia.base_app.tools.GlideRequestListener;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderFactory;
import unnamed.StringFormat;

/**
 * Fills the start screen with the basic study info returned by the server.
 */
public final class StartActivity$getStudyInfo$1 extends AsyncHttpResponseHandler {
    /**
     * Activity whose studyInfo and binding the callbacks fill in; set once by the constructor.
     */
    public final StartActivity activity;

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Audit.aldatiaLog.error(StringFormat.concatInt("Loading study info failed. Status code: ", statusCode));
        // With no study info the user gets the generic login and sign-up buttons instead of the
        // loading spinner.
        this.activity.showLoginButtons();
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // Keeps the UnsupportedEncodingException handler below valid for the compiler.
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            Intrinsics.checkNotNull(responseBody);
            // The parsed object replaces any earlier studyInfo; the body must be non-null and
            // valid JSON.
            this.activity.studyInfo = new JSONObject(new String(responseBody, Charsets.UTF_8));
            StartActivity startActivity2 = this.activity;
            JSONObject jSONObject = startActivity2.studyInfo;
            // getString throws JSONException when "name" is absent, which sends control to the
            // catch below and shows the login buttons instead.
            startActivity2.binding.studyName.setText(jSONObject != null ? jSONObject.getString("name") : null);
            StartActivity startActivity3 = this.activity;
            JSONObject jSONObject2 = startActivity3.studyInfo;
            startActivity3.binding.consumerName.setText(jSONObject2 != null ? jSONObject2.getString("org_name") : null);
            JSONObject jSONObject3 = this.activity.studyInfo;
            Intrinsics.checkNotNull(jSONObject3);
            // "app_bg" is required like the names; an empty value means no custom background, so
            // the image and transparency layer are left as they are.
            String backgroundUrl = jSONObject3.getString("app_bg");
            if (!TextUtils.isEmpty(backgroundUrl)) {
                GlideProvider.Companion.getInstance().loadImage(backgroundUrl).listener(new GlideRequestListener()).into(this.activity.binding.backgroundImg);
                // The overlay is only made visible once a custom background has been requested.
                this.activity.binding.transparencyLayer.setVisibility(View.VISIBLE);
            }
            // Reached only after every required key was read; any parse error leaves the screen to
            // the catch blocks.
            StartActivity.showStudyInfo(this.activity);
        } catch (UnsupportedEncodingException e) {
            Audit.aldatiaLog.error(StringBuilderFactory.createWithInt("Loading study info failed. Status code: ", statusCode, " Report: ").append(e.getMessage()).toString());
            this.activity.showLoginButtons();
        } catch (JSONException e) {
            Audit.aldatiaLog.error(StringBuilderFactory.createWithInt("Loading study info failed. Status code: ", statusCode, " Report: ").append(e.getMessage()).toString());
            this.activity.showLoginButtons();
        }
    }

    public StartActivity$getStudyInfo$1(StartActivity activity) {
        this.activity = activity;
    }
}
