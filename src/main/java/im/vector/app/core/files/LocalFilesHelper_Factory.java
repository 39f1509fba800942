package im.vector.app.core.files;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() reads the Context provider on each call and returns a new LocalFilesHelper every time.
 */
public final class LocalFilesHelper_Factory implements Factory<LocalFilesHelper> {
  private final Provider<Context> contextProvider;

  public LocalFilesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFilesHelper get() {
    return newInstance(contextProvider.get());
  }

  public static LocalFilesHelper_Factory create(Provider<Context> contextProvider) {
    return new LocalFilesHelper_Factory(contextProvider);
  }

  public static LocalFilesHelper newInstance(Context context) {
    return new LocalFilesHelper(context);
  }
}
