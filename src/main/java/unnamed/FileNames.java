package unnamed;

/**
 * Names of the local files that downloaded survey files are kept under.
 */
public final class FileNames {
    private FileNames() {
    }

    /**
     * The last path segment of url without its query or fragment, e.g. "https://host/a/survey_12.json?v=3"
     * gives "survey_12.json". A url without a slash is returned without its query; null gives "".
     */
    public static String fromUrl(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int cut = name.indexOf('#');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        cut = name.indexOf('?');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        while (name.endsWith("/")) {
            name = name.substring(0, name.length() - 1);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
