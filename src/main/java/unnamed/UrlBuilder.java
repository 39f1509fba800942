package unnamed;

/**
 * API URLs as the introduction screens build them (see StringFormat.buildUrl).
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /**
     * The server URL (file server when useFileServer is true) followed by the API path, appended
     * to the given builder.
     */
    public static String build(boolean useFileServer, StringBuilder builder, String path) {
        return StringFormat.buildUrl(useFileServer, builder, path);
    }
}
