// Stand-in for the protobuf-lite message base: plain.
package unnamed;

public abstract class LiteMessage<M, B> {
    public abstract Object dynamicMethod(int i, Object obj, Object obj2);

    public static void registerDefaultInstance(Class<?> type, Object message) {
    }
}
