/*
 * Starts ad services when the app process starts. It registers a listener that ignores the status
 * it is given, then runs what its own log messages name as Mobile Ads SDK initialization. Finally
 * it creates an app-open ad manager from a config with this app's ad unit.
 */
package com.es.documentscanner;

import android.app.Application;
import android.os.RemoteException;

import unnamed.ch0;
import unnamed.di0;
import unnamed.ep1;
import unnamed.ip1;
import unnamed.j70;
import unnamed.jd1;
import unnamed.k70;
import unnamed.kd1;
import unnamed.ld1;
import unnamed.md1;
import unnamed.qe1;
import unnamed.va1;
import unnamed.yy1;
import unnamed.ze1;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        k70 listener = new k70() {
            @Override
            public void a(j70 status) {
            }
        };
        md1 settingManager = md1.a();
        // The two flags read under this lock choose one of three branches. Because of the lock,
        // concurrent callers can't both take the third branch, which sets the first flag before
        // doing the setup.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                md1.a().a.add(listener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                settingManager.d = true;
                md1.a().a.add(listener);
                try {
                    if (ep1.b == null) {
                        ep1.b = new ep1();
                    }
                    ep1.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.o2(new ld1(settingManager));
                    settingManager.c.y3(new ip1());
                    settingManager.c.b();
                    settingManager.c.b2(null, new di0<>(null));
                    ze1.a(this);
                    qe1<Boolean> flag = ze1.j3;
                    if (!va1.d.c.a(flag) && !settingManager.b().endsWith("0")) {
                        ch0.n3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new kd1(settingManager);
                        yy1.b.post(new jd1(settingManager, listener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException during setup is only logged, and the flag set above stays
                    // set.
                    ch0.M3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // The new manager isn't stored in a field; it gets only this config and a null second
        // argument.
        AppOpenAdManager.Config config = new AppOpenAdManager.Config(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        config.enabled = true;
        new AppOpenAdManager(config, null);
    }
}
