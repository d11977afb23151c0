// Stand-in for the ads SDK's web-view message listener interface.
package unnamed;

import java.util.Map;

public interface qk1 {
    void a(Object obj, Map map);
}
