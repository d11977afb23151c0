// Stand-in for the protobuf-lite constructor marker.
package unnamed;

public final class ww4 {
}
