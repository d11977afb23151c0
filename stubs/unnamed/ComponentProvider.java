// Stand-in for the SDK's component provider interface.
package unnamed;

public interface ComponentProvider<T> {
    T get();
}
