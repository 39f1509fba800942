/*
 * Declares the interface constant DEFAULT, which beginDefault sets to 0, and a shared instance of
 * the interface.
 */
package unnamed;

public interface Constants {
  int DEFAULT = beginDefault();

  static int beginDefault() {
    return 0;
  }

  final class Defaults implements Constants {
    public static final Constants.Defaults INSTANCE = new Constants.Defaults();
  }
}
