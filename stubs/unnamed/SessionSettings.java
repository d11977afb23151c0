// Stand-in for a part of the SDK's state: plain.
package unnamed;

public final class SessionSettings {
}
