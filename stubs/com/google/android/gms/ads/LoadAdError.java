// Stand-in for the ads SDK's load error: plain.
package com.google.android.gms.ads;

public final class LoadAdError {
}
