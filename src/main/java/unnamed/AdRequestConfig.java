/*
 * Copies a builder's settings into final fields once, in the constructor. The one method then
 * picks a listener binder from the stored event objects and turns it into a bj1. Most values are
 * copied straight across by reference. The constructor rebuilds the request object, fills the
 * banner value and the options from fallbacks, and wraps builder.o in a new ax3. No field is
 * reassigned after construction.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;

public final class AdRequestConfig {
    public final t91 appInfo;
    public final o91 adRequest;
    public final ge1 bannerInfo;
    public final eh1 publisherOptions;
    public final String contentUrl;
    public final ArrayList<String> neighboringContentUrls;
    public final ArrayList<String> keywords;
    public final z91 cookieInfo;
    public final int maxAdContent;
    public final t60 adListener;
    public final y60 appEventListener;
    public final ub1 nativeRequestOptions;
    public final yb1 mediationConfig;
    public final hm1 adViewCallback;
    public final ax3 rtbRequest;
    public final boolean manualImpressions;
    public final vi3 targeting;

    public AdRequestConfig(ix3 builder) {
        this.appInfo = builder.b;
        this.contentUrl = builder.c;
        this.mediationConfig = builder.r;
        o91 request = builder.a;
        // Rebuilds the request field by field so the copy differs only where needed: flag r
        // becomes true if either the original request or builder.e sets it, G is passed through
        // db0.v, and H is read from builder.a again.
        this.adRequest = new o91(request.k, request.l, request.m, request.n, request.o, request.p, request.q, request.r || builder.e, request.s, request.t, request.u, request.v, request.w, request.x, request.y, request.z, request.A, request.B, request.C, request.D, request.E, request.F, db0.v(request.G), builder.a.H);
        ge1 banner = builder.d;
        eh1 options = null;
        // With no banner value on the builder, falls back to the p field of builder.h; if
        // builder.h is also null, the field stays null.
        if (banner == null) {
            eh1 builderOptions = builder.h;
            banner = builderOptions != null ? builderOptions.p : null;
        }
        this.bannerInfo = banner;
        this.keywords = builder.f;
        this.neighboringContentUrls = builder.g;
        // Options are set only when keywords is non-null: builder.h if present, otherwise a
        // default eh1 built from a new w60.a. With null keywords, publisherOptions is null
        // whatever builder.h holds.
        if (this.keywords != null) {
            options = builder.h;
            if (options == null) {
                options = new eh1(new w60(new w60.a()));
            }
        }
        this.publisherOptions = options;
        this.cookieInfo = builder.i;
        this.maxAdContent = builder.m;
        this.adListener = builder.j;
        this.appEventListener = builder.k;
        this.nativeRequestOptions = builder.l;
        this.adViewCallback = builder.n;
        // A fresh ax3 is made from builder.o, so this config holds its own ax3 object rather than
        // the builder's.
        this.rtbRequest = new ax3(builder.o);
        this.manualImpressions = builder.p;
        this.targeting = builder.q;
    }

    /**
     * Checks appEventListener first; if it exists but its m binder is null, the result is null
     * without consulting adListener. Only when appEventListener is null is adListener.l tried.
     */
    public final bj1 getShouldDelayBannerRenderingListener() {
        bj1 listener = null;
        if (this.appEventListener == null && this.adListener == null) {
            return null;
        }
        if (this.appEventListener != null) {
            if (this.appEventListener.m != null) {
                IBinder iBinder = this.appEventListener.m;
                // Reading the static field initializes the stub class
                int stubValue = aj1.k;
                // Usual binder lookup: an in-process object registered under this descriptor is
                // returned directly as a bj1, and any other binder is wrapped in a new zi1.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
                if (queryLocalInterface instanceof bj1) {
                    return (bj1) queryLocalInterface;
                }
                return new zi1(iBinder);
            }
            return null;
        } else if (this.adListener.l != null) {
            IBinder iBinder2 = this.adListener.l;
            // Reading the static field initializes the stub class
            int stubValue = aj1.k;
            IInterface queryLocalInterface2 = iBinder2.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
            if (queryLocalInterface2 instanceof bj1) {
                return (bj1) queryLocalInterface2;
            }
            listener = new zi1(iBinder2);
            return listener;
        } else {
            return null;
        }
    }
}
