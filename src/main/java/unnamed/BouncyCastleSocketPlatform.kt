/*
 * Sets and reads the ALPN application protocols on Bouncy Castle JSSE sockets, using OkHttp's
 * Protocol list. b writes the protocol names into the socket's BCSSLParameters only when a accepts
 * the socket, and c reads back the agreed protocol. FACTORY creates a new instance for each socket
 * it accepts.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketPlatform : la2 {
    override fun b(socket: SSLSocket, domain: String?, protocols: List<Protocol>) {
        if (a(socket)) {
            val bcSslSocket = socket as BCSSLSocket
            val params: BCSSLParameters = bcSslSocket.parameters
            // The parameters are read, edited and then assigned back, so the socket only receives
            // the new protocol list through the setter below.
            params.applicationProtocols = nj1.a.a(protocols).toTypedArray()
            bcSslSocket.parameters = params
        }
    }

    override fun c(socket: SSLSocket): String? {
        val applicationProtocol: String? = (socket as BCSSLSocket).applicationProtocol
        // Both null and an empty string become null, so callers only ever get a non-empty protocol
        // name or null.
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    override fun isSupported(): Boolean = be.a_6

    override fun a(socket: SSLSocket): Boolean = socket is BCSSLSocket

    companion object {
        @JvmField
        val FACTORY: tz.a = object : tz.a {
            override fun b(socket: SSLSocket): la2 = BouncyCastleSocketPlatform()
            // Unlike a on the platform itself, this check also requires be.a_6 to be true.
            override fun a(socket: SSLSocket): Boolean =
                be.a_6 && socket is BCSSLSocket
        }
    }
}
