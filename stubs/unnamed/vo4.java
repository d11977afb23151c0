// Stand-in for the protobuf-lite message builder base: keeps the message it starts from.
package unnamed;

public abstract class vo4<M, B> {
    public final M message;

    protected vo4(M message) {
        this.message = message;
    }
}
