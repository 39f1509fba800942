/*
 * Declares getter and setter pairs for stored sign-in state: a signed-in flag, access and refresh
 * tokens, user id and display name.
 */
package unnamed;

public interface SignInPreferences {
    boolean isSignedIn();
    String getAccessToken();
    String getUserId();

    String getRefreshToken();

    String getDisplayName();

    void setAccessToken(String token);

    void setDisplayName(String displayName);

    void setRefreshToken(String refreshToken);

    void setUserId(String userId);

    void setSignedIn(boolean signedIn);
}
