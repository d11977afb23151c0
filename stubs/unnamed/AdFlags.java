// Stand-in for the ads SDK's flags: the AdShield flag, on by default.
package unnamed;

import java.util.function.Supplier;

public final class AdFlags {
    public static Supplier<Boolean> ADSHIELD_ENABLED = () -> true;
}
