/*
 * Supplies a new, empty ArrayList each time get is called and never reuses one.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListSupplier implements ValueProvider<Object> {
  @Override
  public final Object get() {
    return new ArrayList<>();
  }
}
