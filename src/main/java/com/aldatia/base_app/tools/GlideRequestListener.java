/*
 * Passes Glide request outcomes to a replaceable GlideResult. Failures are logged as "Failed
 * loading image: " plus the exception message, and ready images call onImageReady, which does
 * nothing by default. Both callbacks return false, so Glide still applies the image or the error
 * to the target.
 */
package com.aldatia.base_app.tools;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.aldatia.audit.Audit;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public final class GlideRequestListener implements RequestListener {
    public GlideResult result;

    /**
     * Callers subclass this to react. logLoadFailure's result becomes onLoadFailed's, where true
     * would stop Glide handling the failure.
     */
    public static class GlideResult {
        public void onImageReady() {
        }

        public boolean logLoadFailure(GlideException e) {
            Audit.AldatiaLog aldatiaLog = Audit.aldatiaLog;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Failed loading image: ");
            String message;
            // A null exception or a null message logs an empty suffix.
            if (e == null || (message = e.getMessage()) == null) {
                message = "";
            }
            stringBuilder.append(message);
            aldatiaLog.error(stringBuilder.toString());
            return false;
        }
    }

    public GlideRequestListener(GlideResult result) {
        // The no-argument constructor first sets a default result, which is then replaced.
        this();
        this.result = result;
    }

    public GlideRequestListener() {
        this.result = new GlideResult();
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return this.result.logLoadFailure(e);
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        this.result.onImageReady();
        return false;
    }
}
