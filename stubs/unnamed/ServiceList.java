// Stand-in for the SDK's component list.
package unnamed;

import java.util.ArrayList;

public final class ServiceList extends ArrayList<Object> {
}
