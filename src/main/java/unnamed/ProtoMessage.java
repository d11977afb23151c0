/*
 * A lite message with one default instance, created and registered with LiteMessage in the static
 * initializer. dynamicMethod dispatches on a 1-based code.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage<ProtoMessage, ProtoMessageBuilder> implements MessageAccessor {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private String stringField = "";

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override 
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifts to zero-based: code 1 returns 1, 3 schema info, 4 a new message, 5 a builder, 6
        // the default instance; any other code, including 2, returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new ProtoMessage();
        }
        if (i2 != 4) {
            return i2 != 5 ? null : DEFAULT_INSTANCE;
        }
        return new ProtoMessageBuilder();
    }

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        // Registered by class so the base type can find this default instance.
        LiteMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

}
