// Stand-in for the ads SDK's signal callback: hands errors to its delegate; the signals are not used.
package unnamed;

import android.os.Bundle;

public class SignalCallbackImpl extends SignalCallbackStub {
    public final Delegate delegate;

    public SignalCallbackImpl(Delegate delegate) {
        this.delegate = delegate;
    }

    public void onSignalsReceived(String signals, String requestId, Bundle extras) {
    }

    public interface Delegate {
        void handle(String error);
    }
}
