package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Manages localized messages.
 *
 */
public final class LocalizedMessages {
  /**
   * Control without the default-locale fallback, so a missing bundle for the requested locale is
   * not silently replaced by the JVM default locale's bundle.
   */
  public static final ResourceBundle.Control NO_FALLBACK_CONTROL =
      ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT);
  public final String category;
  public final String[] keys;

  /**
   * Constructs localized messages of the given {@code category}.
   *
   * @param category the category name
   * @param keys the category keys
   */
  public LocalizedMessages(String category, String... keys) {
    this.category = category;
    this.keys = keys;
  }

  /**
   * Gets localized messages.
   *
   * @param locale the locale to localize messages
   * @return the localized messages in this object's order
   */
  public final ArrayList getMessages(Locale locale) {
    // The result has one entry per key, in the same order as keys.
    ArrayList messages = new ArrayList(this.keys.length);
    ResourceBundle bundle;
    try {
      bundle =
          ResourceBundle.getBundle("com/nulabinc/zxcvbn/messages", locale, NO_FALLBACK_CONTROL);
    } catch (MissingResourceException | UnsupportedOperationException e) {
      // If the no-fallback lookup fails or the control is rejected, a plain lookup with the normal
      // locale fallback is used instead.
      bundle = ResourceBundle.getBundle("com/nulabinc/zxcvbn/messages", locale);
    }

    for (String key : this.keys) {
      String value;

      if (bundle != null) {
        value = bundle.getString(key);
      } else {
        value = key;
      }

      messages.add(value);
    }
    return messages;
  }
}
