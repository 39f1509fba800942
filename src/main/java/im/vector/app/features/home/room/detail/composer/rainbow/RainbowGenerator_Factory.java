/*
 * Dagger factory for RainbowGenerator, which takes no dependencies. create hands out one shared
 * factory, held in a holder class that loads on first use, while get and newInstance each
 * construct a new generator.
 */
package im.vector.app.features.home.room.detail.composer.rainbow;

import dagger.internal.Factory;

public final class RainbowGenerator_Factory implements Factory<RainbowGenerator> {
  @Override
  public RainbowGenerator get() {
    return newInstance();
  }

  public static RainbowGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RainbowGenerator newInstance() {
    return new RainbowGenerator();
  }

  public static final class InstanceHolder {
    private static final RainbowGenerator_Factory INSTANCE = new RainbowGenerator_Factory();

    private InstanceHolder() {
    }
  }
}
