/*
 * Contract for platform TLS support: whether it is available, which sockets it matches, how to
 * configure a socket for a host and protocols, and which protocol is selected.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SslSocketPlatform {
    void configureSocket(SSLSocket sslSocket, String host, List<? extends Protocol> protocols);

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    String selectProtocol(SSLSocket sslSocket);
}
