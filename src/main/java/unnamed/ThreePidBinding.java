package unnamed;

/**
 * The accessors of ThreePidSession that Realm's generated proxy overrides to read and write its row.
 */
public interface ThreePidBinding {
    void setClientSecret(String clientSecret);
    void setNextLink(String nextLink);
    int getSendAttempt();
    String getClientSecret();
    void setSendAttempt(int sendAttempt);
    String getSid();
    String getEmail();
    void setIdServer(String idServer);
    void setEmail(String email);
    String getIdServer();
    String getNextLink();
    void setSid(String sid);
}
