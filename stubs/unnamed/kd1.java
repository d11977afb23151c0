// Stand-in for the ads SDK's initialization status of the settings manager: plain.
package unnamed;

public final class kd1 implements j70 {
    public kd1(md1 manager) {
    }
}
