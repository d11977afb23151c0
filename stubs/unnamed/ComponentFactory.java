// Stand-in for the SDK's component factory interface.
package unnamed;

public interface ComponentFactory {
    Object get();
}
