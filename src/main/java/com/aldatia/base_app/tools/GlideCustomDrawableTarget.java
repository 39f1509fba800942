package com.aldatia.base_app.tools;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import unnamed.cm2;
import unnamed.hr;

public final class GlideCustomDrawableTarget extends hr {
    public final ImageView imageView;
    public CustomTargetListener listener;

    public GlideCustomDrawableTarget(ImageView imageView) {
        this.imageView = imageView;
        this.listener = new CustomTargetListener();
    }

    @Override
    public final void onResourceReady(Object resource, cm2 transition) {
        Drawable drawable = (Drawable) resource;
        this.imageView.setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    public static class CustomTargetListener {
    }
}
