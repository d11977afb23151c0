// Stand-in for the ads SDK's request-config builder: plain fields.
package unnamed;

import java.util.ArrayList;

public final class ix3 {
    public o91 a;
    public t91 b;
    public String c;
    public ge1 d;
    public boolean e, p;
    public ArrayList<String> f, g;
    public eh1 h;
    public z91 i;
    public t60 j;
    public y60 k;
    public ub1 l;
    public int m;
    public hm1 n;
    public Object o;
    public vi3 q;
    public yb1 r;
}
