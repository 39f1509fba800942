/*
 * Glide target that sets each loaded resource, cast to Drawable, straight into one ImageView. It
 * does nothing when the load is cleared, so the view keeps its last drawable. The no-argument
 * CustomTarget constructor requests the original image size.
 */
package com.aldatia.base_app.tools;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class GlideCustomDrawableTarget extends CustomTarget {
    public final ImageView imageView;
    public CustomTargetListener listener;

    public GlideCustomDrawableTarget(ImageView imageView) {
        this.imageView = imageView;
        this.listener = new CustomTargetListener();
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    public static class CustomTargetListener {
    }
}
