// Stand-in for the app-open ad manager: plain; no ad is fetched or shown.
package com.es.documentscanner;

import android.content.Context;

public class AppOpenAdManager {
    public AppOpenAdManager(Config config, Runnable listener) {
    }

    public static class Config {
        public boolean enabled;

        public Config(Context context, String adUnitId) {
        }
    }
}
