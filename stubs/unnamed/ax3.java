// Stand-in for the ads SDK's bidding request: plain.
package unnamed;

public final class ax3 {
    public ax3(Object builder) {
    }
}
