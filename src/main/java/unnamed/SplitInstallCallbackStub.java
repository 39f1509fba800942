/*
 * Receives split-install service callbacks over Binder and dispatches on the transaction code.
 * Codes 2 and 4 read a session id and a bundle and pass them to onInstallStarted and
 * onProgressUpdate. Code 6 reads error_code from its bundle and fails callback.taskSource with a
 * SplitInstallException. Codes 3, 5 and 7 to 13 read their arguments and only log. Every code
 * other than 2 and 4 first releases service.connection by casting this to SplitInstallCallback, so
 * those branches require the instance to be that subclass. Unknown codes return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.splitinstall.SplitInstallException;

public abstract class SplitInstallCallbackStub extends AidlBinderStub implements SplitInstallServiceCallback {
    public SplitInstallCallbackStub() {
        super("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
    }

    @Override
    public final boolean onTransact(int code, Parcel data) throws RemoteException {
        switch (code) {
            case 2:
                // Arguments must be read in the order the caller wrote them: session id first,
                // then the bundle.
                onInstallStarted(data.readInt(), (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR));
                return true;
            case 3: {
                int sessionId = data.readInt();
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
                ((SplitInstallCallback) this).service.connection.release();
                SplitInstallClient.logger.log(4, "onCompleteInstall(%d)", new Object[]{sessionId});
                // Leads to the shared return true after the switch, as in the code 5 branch.
                break;
            }
            case 4:
                onProgressUpdate(data.readInt(), (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR));
                return true;
            case 5: {
                int sessionId = data.readInt();
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
                ((SplitInstallCallback) this).service.connection.release();
                SplitInstallClient.logger.log(4, "onGetSession(%d)", new Object[]{sessionId});
                break;
            }
            case 6: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
                SplitInstallCallback callback = (SplitInstallCallback) this;
                callback.service.connection.release();
                // Bundle.getInt returns 0 when the key is missing, so an absent code yields
                // SplitInstallException(0).
                int errorCode = bundle.getInt("error_code");
                // Errors are logged at level 6; every other branch logs at level 4.
                SplitInstallClient.logger.log(6, "onError(%d)", new Object[]{errorCode});
                callback.taskSource.setError(new SplitInstallException(errorCode));
                return true;
            }
            case 7:
                data.createTypedArrayList(Bundle.CREATOR);
                ((SplitInstallCallback) this).service.connection.release();
                SplitInstallClient.logger.log(4, "onGetSessionStates", new Object[0]);
                return true;
            case 8: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
                ((SplitInstallCallback) this).service.connection.release();
                SplitInstallClient.logger.log(4, "onDeferredUninstall", new Object[0]);
                return true;
            }
            case 9: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
                ((SplitInstallCallback) this).service.connection.release();
                SplitInstallClient.logger.log(4, "onDeferredInstall", new Object[0]);
                return true;
            }
            case 10: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
                ((SplitInstallCallback) this).service.connection.release();
                SplitInstallClient.logger.log(4, "onGetSplitsForAppUpdate", new Object[0]);
                return true;
            }
            case 11: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
                ((SplitInstallCallback) this).service.connection.release();
                SplitInstallClient.logger.log(4, "onCompleteInstallForAppUpdate", new Object[0]);
                return true;
            }
            case 12: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
                ((SplitInstallCallback) this).service.connection.release();
                SplitInstallClient.logger.log(4, "onDeferredLanguageInstall", new Object[0]);
                return true;
            }
            case 13: {
                Bundle bundle = (Bundle) ParcelCodec.readTypedObject(data, Bundle.CREATOR);
                ((SplitInstallCallback) this).service.connection.release();
                SplitInstallClient.logger.log(4, "onDeferredLanguageUninstall", new Object[0]);
                return true;
            }
            default:
                // Returning false tells the caller of onTransact that the code was not handled.
                return false;
        }
        return true;
    }
}
