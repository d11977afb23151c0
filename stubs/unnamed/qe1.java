// Stand-in for the ads SDK's flag: holds its default value.
package unnamed;

public final class qe1<T> {
    public final T a;

    public qe1(T value) {
        this.a = value;
    }
}
