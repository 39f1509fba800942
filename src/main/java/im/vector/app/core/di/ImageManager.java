package im.vector.app.core.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.features.media.EncryptedImageModelLoader;
import im.vector.app.features.media.ImageContentRenderer;

import java.io.InputStream;

import org.gallarel.android.sdk.api.session.Session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps Glide's image caches in step with the signed-in session, so pictures loaded for one
 * account are never shown from memory to the next.
 */
public final class ImageManager {
    private final Context context;
    private final ActiveSessionDataSource activeSessionDataSource;

    public ImageManager(Context context, ActiveSessionDataSource activeSessionDataSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activeSessionDataSource, "activeSessionDataSource");
        this.context = context;
        this.activeSessionDataSource = activeSessionDataSource;
    }

    /**
     * Sessions are set from worker threads, while Glide's memory cache may only be cleared on the
     * main thread, so the clearing is posted there. Images of encrypted rooms load through the
     * active session, which downloads and decrypts them.
     */
    public final void onSessionStarted(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        new Handler(Looper.getMainLooper()).post(() -> {
            Glide.get(context).clearMemory();
            Glide.get(context).getRegistry().replace(ImageContentRenderer.Data.class, InputStream.class,
                    new EncryptedImageModelLoader.Factory(activeSessionDataSource));
        });
    }
}
