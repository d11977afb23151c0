// Stand-in for the ads SDK's flag reader: answers a flag's default value; nothing is fetched.
package unnamed;

public final class FlagReader {
    public <T> T a(qe1<T> flag) {
        return flag.a;
    }
}
