// Stand-in for the ads SDK's remote settings service: plain; nothing is sent.
package unnamed;

import android.os.RemoteException;

public class AdSettingsService {
    public void o2(ld1 listener) throws RemoteException {
    }

    public void y3(ip1 config) {
    }

    public void b() {
    }

    public void b2(String id, di0<?> wrapper) {
    }
}
