/*
 * Handles SSL sockets tied to a fixed Conscrypt package. a passes the socket's class name and that
 * package plus a dot to ud2.T0. b finds the OpenSSLSocketImpl class among the socket's classes and
 * wraps it in q4.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import javax.net.ssl.SSLSocket;

public final class PlayConscryptFactory implements tz.a {

    public final String packagePrefix;

    @Override
    public final boolean a(SSLSocket socket) {
        return ud2.T0(socket.getClass().getName(), Intrinsics.stringPlus(this.packagePrefix, "."), false);
    }

    @Override
    public final la2 b(SSLSocket socket) {
        Class<?> cls = socket.getClass();
        Class<?> classCls = cls;
        // Compares simple names only, starting with the socket's own class. Reaching the top of
        // the hierarchy without a match throws AssertionError naming the socket's type.
        while (!Intrinsics.areEqual(classCls.getSimpleName(), "OpenSSLSocketImpl")) {
            classCls = classCls.getSuperclass();
            if (classCls == null) {
                throw new AssertionError(Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", cls));
            }
        }
        return new q4(classCls);
    }

    public PlayConscryptFactory() {
        packagePrefix = "com.google.android.gms.org.conscrypt";
    }

}
