/*
 * Holds a session's access token, refresh token, user, home server and device identifiers, and
 * renders them for display.
 */
package unnamed;

public final class Credentials2 {
  public String accessToken;

  @Deprecated public String homeServer;

  public String refreshToken;

  public String userId;

  public String deviceId;

  @Override
  public String toString() {
    final StringBuilder sb = StringBuilders.create("Credentials{userId='");
    TextAppender.append(sb, userId, '\'', ", homeServer='");
    TextAppender.append(sb, homeServer, '\'', ", refreshToken.length='");
    // toString prints only the length of each token, never the token text, and prints null for a
    // missing token; deviceId is left out.
    sb.append(refreshToken != null ? (Object) refreshToken.length() : "null").append('\'');
    sb.append(", accessToken.length='");
    sb.append(accessToken != null ? (Object) accessToken.length() : "null").append('\'');
    sb.append('}');
    return sb.toString();
  }
}
