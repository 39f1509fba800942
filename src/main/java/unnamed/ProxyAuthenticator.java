/*
 * Authenticator that hands out its stored username and password only when the request comes from a
 * proxy.
 */
package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public final class ProxyAuthenticator extends Authenticator {
    public final String username;
    public final String password;

    public ProxyAuthenticator(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public final PasswordAuthentication getPasswordAuthentication() {
        // Server requests get null, meaning no credentials; each proxy request builds a fresh char
        // array from the password.
        return getRequestorType() == Authenticator.RequestorType.PROXY ? new PasswordAuthentication(username, password.toCharArray()) : null;
    }
}
