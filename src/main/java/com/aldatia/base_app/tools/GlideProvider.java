/*
 * Lazily created shared wrapper around a Glide RequestManager that the application's dependency
 * component injects in the constructor. The glide field is only set once an instance has been
 * built, either through Companion.getInstance or through getInstance, and both share one
 * synchronized lazy initialisation. loadImage builds cross-fading drawable requests.
 */
package com.aldatia.base_app.tools;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.aldatia.base_app.server_comm.UserManager;

import im.vector.app.VectorApplication;
import im.vector.app.core.extensions.ContextKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class GlideProvider {
    public static final Companion Companion = new Companion(0);
    public static GlideProvider instance;
    public RequestManager glide;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The int argument is ignored.
         */
        public Companion(int defaultMarker) {
            this();
        }

        /**
         * The lock is the Companion object, so concurrent first calls build and inject only one
         * provider.
         */
        public final synchronized GlideProvider getInstance() {
            if (GlideProvider.instance == null) {
                GlideProvider.instance = new GlideProvider();
            }
            return GlideProvider.instance;
        }
    }

    /**
     * The shared provider, for Kotlin callers; the same as Companion.getInstance().
     */
    public static GlideProvider getInstance() {
        return Companion.getInstance();
    }

    public GlideProvider() {
        ContextKt.vectorComponent(VectorApplication.Companion.getAppContext()).inject(this);
    }

    /**
     * Example: "resp_files/x.png" becomes "resp_files/x.png?username=<encoded>&api_key=<encoded>".
     * Each value goes through String.valueOf and then Uri.encode, so a null value is sent as the
     * text "null". Other URLs are loaded unchanged.
     */
    @SuppressLint({"CheckResult"})
    public final RequestBuilder<Drawable> loadImage(String url) {
        String correctedUrl = url;
        RequestManager requestManager = this.glide;
        // Response files are fetched with the user's credentials as query parameters
        if (url.startsWith("resp_files/")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(url + "?username=");
            Object object = UserManager.Companion.getInstance().getUserInfo().getUsername();
            stringBuilder.append(Uri.encode(String.valueOf(object)) + "&api_key=");
            object = UserManager.Companion.getInstance().getUserInfo().getApiKey();
            stringBuilder.append(Uri.encode(String.valueOf(object)));
            correctedUrl = stringBuilder.toString();
        }
        RequestBuilder<Drawable> load = requestManager.load(correctedUrl);
        // Cross-fade of 500 ms
        return load.transition(DrawableTransitionOptions.withCrossFade(500));
    }
}
