// Stand-in for the SDK's list helper: a list of the given items.
package unnamed;

import java.util.Collections;

public final class ListFactory {
    public static ServiceList create(Object... items) {
        ServiceList list = new ServiceList();
        Collections.addAll(list, items);
        return list;
    }
}
