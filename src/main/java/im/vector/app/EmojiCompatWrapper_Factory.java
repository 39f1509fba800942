package im.vector.app;

import dagger.internal.Factory;

/**
 * No dependencies. Every get() builds a new wrapper; the graph keeps one through DoubleCheck.
 */
public final class EmojiCompatWrapper_Factory implements Factory<EmojiCompatWrapper> {
  @Override
  public EmojiCompatWrapper get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so one shared instance is returned.
   */
  public static EmojiCompatWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmojiCompatWrapper newInstance() {
    return new EmojiCompatWrapper();
  }

  public static final class InstanceHolder {
    private static final EmojiCompatWrapper_Factory INSTANCE = new EmojiCompatWrapper_Factory();

    private InstanceHolder() {}
  }
}
