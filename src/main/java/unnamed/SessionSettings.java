/*
 * Accessor contract for a stored session's account, server, sync, notification and display
 * settings, with collections typed as RealmStringList. Most properties come as get/set pairs, but
 * a few are one-way.
 */
package unnamed;

public interface SessionSettings {
    String getUserId();
    void setUserId(String userId);
    void setDisplayName(String displayName);
    String getDisplayName();
    String getAvatarUrl();
    void setAvatarUrl(String avatarUrl);
    String getHomeServer();
    void setHomeServer(String homeServer);
    int getVersion();
    void setVersion(int version);
    /**
     * Read-only here: no setDeviceId is declared.
     */
    String getDeviceId();
    String getAccessToken();
    void setAccessToken(String accessToken);
    /**
     * Write-only here, like setTimeout and setUserName: none of the three has a matching getter in
     * this interface.
     */
    void setDeviceName(String deviceName);
    void setPassword(String password);
    void setCountryCode(String countryCode);
    void setUnreadCounts(RealmStringList<UnreadCount> unreadCounts);
    RealmStringList<UnreadCount> getUnreadCounts();
    /**
     * Takes a primitive int, unlike setSyncTimeout, which accepts a nullable Integer.
     */
    void setTimeout(int timeout);
    void setVerified(boolean verified);
    boolean isVerified();
    void setLastReadTime(Long lastReadTime);
    void setUserName(String userName);
    String getRegion();
    void setRegion(String region);
    String getCountryCode();
    void setAutoUpdate(boolean autoUpdate);
    boolean isAutoUpdate();
    RealmStringList<String> getNicknames();
    void setLanguage(String language);
    String getLanguage();
    void setTheme(String theme);
    String getTheme();
    void setFilter(FilterConfig filter);
    FilterConfig getFilter();
    RealmStringList<String> getAliases();
    void setAliases(RealmStringList<String> aliases);
    void setProxy(TimelineEventEntity proxy);
    TimelineEventEntity getProxy();
    void setProxyHost(String proxyHost);
    String getProxyHost();
    void setRetryCount(Integer retryCount);
    Integer getRetryCount();
    /**
     * Only a getter is declared and it returns a primitive int, whereas getRetryCount returns an
     * Integer that may be null.
     */
    int getMaxRetries();
    String getLocale();
    void setSyncPolicy(SyncPolicy syncPolicy);
    SyncPolicy getSyncPolicy();
    /**
     * Push token is read-only here, unlike pusherKey, which has both accessors.
     */
    String getPushToken();
    String getSecret();
    RealmStringList<String> getDisplayNames();
    Long getLastReadTime();
    Long getLastSyncTime();
    void setMaxCacheSize(int maxCacheSize);
    int getMaxCacheSize();
    void setLastSyncTime(Long lastSyncTime);
    void setSecret(String secret);
    void setDisplayNames(RealmStringList<String> displayNames);
    boolean isEncrypted();
    boolean isLocked();
    void setEncrypted(boolean encryptInLogin);
    void setLocked(boolean encryptInLogin);
    void setPremium(boolean premium);
    boolean isPremium();
    void setServerName(String serverName);
    String getServerName();
    void setNicknames(RealmStringList<String> nicknames);
    /**
     * No setPendingEvents is declared, so this is the only setter taking the
     * RealmStringList<ViewStateModel> that getPendingEvents returns.
     */
    void setEvents(RealmStringList<ViewStateModel> pendingEvents);
    RealmStringList<ViewStateModel> getPendingEvents();
    RealmStringList<NumberedTag> getSyncEvents();
    /**
     * The only setter taking RealmStringList<NumberedTag>, the type getSyncEvents returns; no
     * setSyncEvents is declared.
     */
    void setSyncState(RealmStringList<NumberedTag> realmStringList);
    String getPassword();
    void setMuted(boolean muted);
    void setTypingEnabled(boolean typingEnabled);
    boolean isTypingEnabled();
    boolean isMuted();
    boolean isNotificationsEnabled();
    void setNotificationsEnabled(boolean enableNotifications);
    void setPusherKey(String pusherKey);
    String getPusherKey();
    void setLocale(String locale);
    void setSyncTimeout(Integer syncTimeout);
    Integer getSyncTimeout();
}
