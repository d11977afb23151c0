/*
 * Binder stub that dispatches incoming transactions by code. Code 1 reads and drops two strings, 2
 * passes a string to the delegate, and 3 passes two strings and a Bundle to onSignalsReceived.
 * Other codes return false as unhandled. It casts itself to SignalCallbackImpl, so only that
 * subclass can handle codes 2 and 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class SignalCallbackStub extends BinderStub implements SignalCallback {
    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override 
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            // Both strings are read in order even though unused, consuming the request's contents.
            parcel.readString();
            parcel.readString();
        } else if (i == 2) {
            ((SignalCallbackImpl) this).delegate.handle(parcel.readString());
        } else if (i != 3) {
            return false;
        } else {
            ((SignalCallbackImpl) this).onSignalsReceived(parcel.readString(), parcel.readString(), ParcelUtils.readTyped(parcel, Bundle.CREATOR));
        }
        // Handled codes reply with no exception so the caller sees success.
        parcel2.writeNoException();
        return true;
    }
}
