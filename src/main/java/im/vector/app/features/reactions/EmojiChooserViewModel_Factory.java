/*
 * Supplies EmojiChooserViewModel instances, which need no dependencies. create() returns the
 * single factory held by InstanceHolder, and each get() builds a new view model.
 */
package im.vector.app.features.reactions;

import dagger.internal.Factory;

public final class EmojiChooserViewModel_Factory implements Factory<EmojiChooserViewModel> {
  @Override
  public EmojiChooserViewModel get() {
    return newInstance();
  }

  public static EmojiChooserViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmojiChooserViewModel newInstance() {
    return new EmojiChooserViewModel();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE, and
   * JVM class initialization makes that setup run once.
   */
  public static final class InstanceHolder {
    private static final EmojiChooserViewModel_Factory INSTANCE = new EmojiChooserViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
