package com.aldatia.logger.api.streams;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Subclasses supply the capture lifecycle; bound clients reach start, pause and stop only through
 * this binder.
 */
public abstract class ExternalStreamBaseService extends Service {
    public IExternalStream.Stub binder = new IExternalStream.Stub() {
        @Override
        public void start() throws RemoteException {
            startCapture();
        }

        @Override
        public void pause() throws RemoteException {
            pauseCapture();
        }

        @Override
        public void stop() throws RemoteException {
            stopCapture();
        }
    };


    /**
     * onBind is final, so every bind gets the same binder object whatever the intent holds.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    public abstract void startCapture();

    public abstract void stopCapture();

    public abstract void pauseCapture();
}
