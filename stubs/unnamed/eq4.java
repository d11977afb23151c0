// Stand-in for the protobuf-lite builder interface.
package unnamed;

public interface eq4 {
}
