// Stand-in for the ads SDK's object wrapper: plain.
package unnamed;

public final class di0<T> {
    public di0(T object) {
    }
}
