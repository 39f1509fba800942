/*
 * Gives each thread its own LooperHandle, lazily creating a ThreadLooper for the calling thread on
 * first request and returning that same instance afterwards.
 */
package unnamed;

public final class ThreadLocalLooperHolder {
  public static final ThreadLocal<LooperHandle> instances = new ThreadLocal<>();

  public static LooperHandle getInstance() {
    ThreadLocal<LooperHandle> instances = ThreadLocalLooperHolder.instances;
    LooperHandle instance = instances.get();
    if (instance == null) {
      instance = new ThreadLooper(Thread.currentThread());
      instances.set(instance);
    }
    return instance;
  }
}
