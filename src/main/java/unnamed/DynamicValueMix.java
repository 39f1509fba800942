package unnamed;

/**
 * The accessors of EventEntity2 that Realm's generated proxy overrides to read and write its row.
 */
public interface DynamicValueMix {
    String getSendState();
    String getCryptoErrorType();
    void setSenderId(String senderId);
    String getDecryptionResultJson();
    Long getOriginServerTs();
    void setCryptoErrorType(String cryptoErrorType);
    void setDecryptionResultJson(String decryptionResultJson);
    void setContent(String content);
    void setSendState(String sendState);
    void setOriginServerTs(Long originServerTs);
    String getEventId();
    String getSenderId();
    void setEventId(String eventId);
    String getContent();
}
