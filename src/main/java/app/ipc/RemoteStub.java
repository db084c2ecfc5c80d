package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Reusable IPC stub plumbing: descriptor checking, interface attaching, and transaction transport.
 */
public class RemoteStub extends Binder implements IInterface {
    /**
     * Registering this object under the descriptor lets queryLocalInterface return the stub itself
     * for in-process callers.
     */
    public RemoteStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above IBinder.LAST_CALL_TRANSACTION are system transactions handled by Binder first.
        if (code > 16777215) {
            // If Binder does not consume a system code, the call still goes on to
            // handleTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // A caller that wrote a different interface token makes enforceInterface throw, so the
            // call never reaches handleTransaction.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
    }

    /**
     * Handles an incoming call; subclasses override this.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
