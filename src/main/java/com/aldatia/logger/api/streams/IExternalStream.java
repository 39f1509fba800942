package com.aldatia.logger.api.streams;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * start, stop and pause are all sent one-way by the Proxy, so callers never wait for the capture
 * methods to finish.
 */
public interface IExternalStream extends IInterface {
    void start() throws RemoteException;
    void stop() throws RemoteException;
    void pause() throws RemoteException;

    public abstract class Stub extends Binder implements IExternalStream {
        private static final String DESCRIPTOR = "com.aldatia.logger.api.streams.IExternalStream";
        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION: start is 0, stop is 1 and
         * pause is 2. Proxy and Stub must use the same codes, or a call runs the wrong method.
         */
        private static final int TRANSACTION_start = (IBinder.FIRST_CALL_TRANSACTION + 0);
        private static final int TRANSACTION_pause = (IBinder.FIRST_CALL_TRANSACTION + 2);
        private static final int TRANSACTION_stop = (IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // attachInterface lets in-process callers get this object back directly instead of
            // going through a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only app-defined codes carry an interface token. System codes such as
            // INTERFACE_TRANSACTION have none, so checking them would fail.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_start: {
                    this.start();
                    return true;
                }
                case TRANSACTION_stop: {
                    this.stop();
                    return true;
                }
                case TRANSACTION_pause: {
                    this.pause();
                    return true;
                }
            }
            // Codes not handled here fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy implements IExternalStream {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void start() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // FLAG_ONEWAY returns without waiting for the service, so no reply parcel is
                    // passed and exceptions thrown by the service do not reach the caller.
                    remote.transact(TRANSACTION_start, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled in finally, so it goes back to the pool even when
                    // transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stop, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_pause, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
