/*
 * Mutable record contract with getters and setters for a name, path, token, URL and a long
 * timestamp.
 */
package unnamed;

public interface PathStore {
    public String getName();

    public String getPath();

    public String getToken();

    public long getTimestamp();

    public String getUrl();

    public void setName(String str);

    public void setPath(String str);

    public void setTimestamp(long j);

    public void setToken(String str);

    public void setUrl(String str);
}
