/*
 * Both constructors start from kx4.w(); the ww4 argument is not read.
 */
package unnamed;

public final class ProtoBuilder extends vo4<kx4, ProtoBuilder> implements eq4 {
    public ProtoBuilder() {
        super(kx4.w());
    }

    public ProtoBuilder(ww4 marker) {
        super(kx4.w());
    }
}
