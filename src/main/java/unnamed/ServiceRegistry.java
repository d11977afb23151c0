/*
 * Exposes a fixed list of three services, built once per registry.
 */
package unnamed;

public class ServiceRegistry extends BaseRegistry {

    public final ServiceList services = ListFactory.create(
            new FirstService(),
            new SecondService(),
            new ThirdService()
    );

    @Override
    public ServiceList getServices() {
        return this.services;
    }

}
