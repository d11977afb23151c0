// Stand-in for the SDK's component registrar base.
package unnamed;

public abstract class BaseRegistry {
    public abstract ServiceList getServices();
}
