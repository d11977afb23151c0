package unnamed;

import com.es.documentscanner.CaptureActivity;

public final class CaptureAdCallback extends fc0.LoadCallback {
    public final CaptureActivity activity;

    public CaptureAdCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(fc0 ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void onFailed() {
        activity.interstitialAd = null;
    }
}
