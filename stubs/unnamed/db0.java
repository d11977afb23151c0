// Stand-in for the ads SDK's list helper: copies a list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class db0 {
    public static List<String> v(List<String> list) {
        return new ArrayList<>(list);
    }
}
