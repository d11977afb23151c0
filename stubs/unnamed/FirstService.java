// Stand-in for a component of the SDK's registrar: plain.
package unnamed;

public final class FirstService {
}
