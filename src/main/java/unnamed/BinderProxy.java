/*
 * Wraps an IBinder as an IInterface; asBinder returns the same binder it was given.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {
    public final IBinder binder;

    public BinderProxy(IBinder obj) {
        this.binder = obj;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
