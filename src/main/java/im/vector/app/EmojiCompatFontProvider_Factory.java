package im.vector.app;

import dagger.internal.Factory;

/**
 * No dependencies. Every get() builds a new provider; the graph keeps one through DoubleCheck.
 */
public final class EmojiCompatFontProvider_Factory implements Factory<EmojiCompatFontProvider> {
  @Override
  public EmojiCompatFontProvider get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one shared instance is returned.
   */
  public static EmojiCompatFontProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmojiCompatFontProvider newInstance() {
    return new EmojiCompatFontProvider();
  }

  public static final class InstanceHolder {
    private static final EmojiCompatFontProvider_Factory INSTANCE = new EmojiCompatFontProvider_Factory();

    private InstanceHolder() {}
  }
}
