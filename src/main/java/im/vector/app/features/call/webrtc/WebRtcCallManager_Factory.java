package im.vector.app.features.call.webrtc;

import android.content.Context;

import com.aldatia.base_app.tools.ChatUtils;

import im.vector.app.ActiveSessionDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() reads the three providers on each call and returns a new WebRtcCallManager every time; the
 * graph keeps one.
 */
public final class WebRtcCallManager_Factory implements Factory<WebRtcCallManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ActiveSessionDataSource> activeSessionDataSourceProvider;

  private final Provider<ChatUtils> chatUtilsProvider;

  public WebRtcCallManager_Factory(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<ChatUtils> chatUtilsProvider) {
    this.contextProvider = contextProvider;
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.chatUtilsProvider = chatUtilsProvider;
  }

  @Override
  public WebRtcCallManager get() {
    return newInstance(contextProvider.get(), activeSessionDataSourceProvider.get(), chatUtilsProvider.get());
  }

  public static WebRtcCallManager_Factory create(Provider<Context> contextProvider,
      Provider<ActiveSessionDataSource> activeSessionDataSourceProvider,
      Provider<ChatUtils> chatUtilsProvider) {
    return new WebRtcCallManager_Factory(contextProvider, activeSessionDataSourceProvider, chatUtilsProvider);
  }

  public static WebRtcCallManager newInstance(Context context,
      ActiveSessionDataSource activeSessionDataSource, ChatUtils chatUtils) {
    return new WebRtcCallManager(context, activeSessionDataSource, chatUtils);
  }
}
