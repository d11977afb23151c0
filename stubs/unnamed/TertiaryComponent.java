// Stand-in for a part of the ads SDK's config: plain.
package unnamed;

public final class TertiaryComponent {
}
