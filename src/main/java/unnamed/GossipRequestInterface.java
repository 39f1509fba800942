package unnamed;

/**
 * The accessors of GossipRequestEntity that Realm's generated proxy overrides to read and write its row.
 */
public interface GossipRequestInterface {
    String getRecipientId();
    String getRequestBody();
    String getRequestId();
    String getRequestType();
    String getSessionId();
    String getState();
    Long getTimestamp();
    void setRecipientId(String recipientId);
    void setRequestBody(String requestBody);
    void setRequestId(String requestId);
    void setRequestType(String requestType);
    void setSessionId(String sessionId);
    void setState(String state);
    void setTimestamp(Long timestamp);
}
