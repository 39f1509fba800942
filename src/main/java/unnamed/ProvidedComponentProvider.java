/*
 * Returns a new ProvidedComponent on each get. The nested holder keeps one shared provider, built
 * when the holder class is first initialized.
 */
package unnamed;
import javax.inject.Provider;

public final class ProvidedComponentProvider
   implements Provider {

  @Override
  public final Object get() {
    return new ProvidedComponent();
  }

  public static final class InstanceHolder {
    public static final ProvidedComponentProvider INSTANCE = new ProvidedComponentProvider();
  }
}
