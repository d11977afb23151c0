// Stand-in for the protobuf-lite schema info: plain.
package unnamed;

public final class MessageSchemaInfo {
    public MessageSchemaInfo(Object message, String info, Object[] objects) {
    }
}
