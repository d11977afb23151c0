// Stand-in for the ads SDK's delay-rendering listener interface.
package unnamed;

import android.os.IInterface;

public interface bj1 extends IInterface {
}
