// Stand-in for the protobuf-lite message interface.
package unnamed;

public interface MessageAccessor {
}
