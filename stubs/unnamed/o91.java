// Stand-in for the ads SDK's ad request parcel: plain fields.
package unnamed;

import java.util.List;

/**
 * Stores each constructor argument unchanged in the public final field of the same name.
 */
public final class o91 {
    public final int k, l, m, n, o, p, q, s, t, u, v, w, x, y, z, A, B, C, D, E, F, H;
    public final boolean r;
    public final List<String> G;

    public o91(int k, int l, int m, int n, int o, int p, int q, boolean r, int s, int t, int u, int v, int w, int x,
            int y, int z, int A, int B, int C, int D, int E, int F, List<String> G, int H) {
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
    }
}
