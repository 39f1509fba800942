package im.vector.app.features.invite;

import dagger.internal.Factory;

/**
 * Factory with no dependencies. Every get() builds a new CompileTimeAutoAcceptInvites.
 */
public final class CompileTimeAutoAcceptInvites_Factory implements Factory<CompileTimeAutoAcceptInvites> {
  @Override
  public CompileTimeAutoAcceptInvites get() {
    return newInstance();
  }

  /**
   * Always returns the same shared factory, which holds no state.
   */
  public static CompileTimeAutoAcceptInvites_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompileTimeAutoAcceptInvites newInstance() {
    return new CompileTimeAutoAcceptInvites();
  }

  public static final class InstanceHolder {
    private static final CompileTimeAutoAcceptInvites_Factory INSTANCE = new CompileTimeAutoAcceptInvites_Factory();

    private InstanceHolder() {}
  }
}
