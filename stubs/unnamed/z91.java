// Stand-in for a part of the ads SDK's request config: plain.
package unnamed;

public final class z91 {
}
