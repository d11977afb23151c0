/*
 * Groups the three components given at construction with a mutable version number.
 */
package unnamed;

public final class ConfigHolder {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;
    /**
     * Not set by the constructor, so it starts at 0.
     */
    public int version;

    public ConfigHolder(PrimaryComponent primaryComponent, SecondaryComponent secondaryComponent, TertiaryComponent tertiaryComponent) {
        this.primary = primaryComponent;
        this.secondary = secondaryComponent;
        this.tertiary = tertiaryComponent;
    }

}
