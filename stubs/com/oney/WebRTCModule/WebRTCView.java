// Stands in for react-native-webrtc's com.oney.WebRTCModule.WebRTCView (an npm package, not a Maven
// artifact): a ViewGroup whose one child, surfaceViewRenderer, fills it and shows the video.
package com.oney.WebRTCModule;

import android.content.Context;
import android.view.ViewGroup;

import org.webrtc.SurfaceViewRenderer;

public class WebRTCView extends ViewGroup {
    public final SurfaceViewRenderer surfaceViewRenderer;

    public WebRTCView(Context context) {
        super(context);
        this.surfaceViewRenderer = new SurfaceViewRenderer(context);
        addView(this.surfaceViewRenderer);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.surfaceViewRenderer.layout(0, 0, right - left, bottom - top);
    }
}
