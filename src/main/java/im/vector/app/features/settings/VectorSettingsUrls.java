/*
 * Holds link constants for the settings screens, four web pages and one local asset file path; the
 * private constructor and single INSTANCE field keep the class from being instantiated anywhere
 * else.
 */
package im.vector.app.features.settings;

public final class VectorSettingsUrls {
  public static final VectorSettingsUrls INSTANCE = new VectorSettingsUrls();

  public static final String TAC = "https://element.io/terms-of-service";

  public static final String COPYRIGHT = "https://element.io/copyright";

  public static final String DISCLAIMER_URL = "https://element.io/previously-riot";

  public static final String PRIVACY_POLICY = "https://element.io/privacy";

  public static final String THIRD_PARTY_LICENSES = "file:///android_asset/open_source_licenses.html";

  private VectorSettingsUrls() {
  }
}
