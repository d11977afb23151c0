// Stand-in for the protobuf-lite builder of ProtoMessage: plain.
package unnamed;

public final class ProtoMessageBuilder {
}
