// Stand-in for the ads SDK's signal callback interface.
package unnamed;

public interface SignalCallback {
}
