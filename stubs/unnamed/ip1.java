// Stand-in for the ads SDK's settings config: plain.
package unnamed;

public final class ip1 {
}
