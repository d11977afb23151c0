// Stand-in for the measurement data store: answers a query from the values it holds.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DataStore {
    public final Map<String, Object> values = new HashMap<>();

    public Object query(String identifier, String label, String extra) {
        return values.get(identifier + "/" + label + "/" + extra);
    }
}
