// Stand-in for the ads SDK's settings listener: plain.
package unnamed;

public final class ld1 {
    public ld1(md1 manager) {
    }
}
