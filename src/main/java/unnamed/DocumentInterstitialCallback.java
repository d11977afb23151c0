package unnamed;

import com.es.documentscanner.DocumentActivity;

public final class DocumentInterstitialCallback extends fc0.LoadCallback {
    public final DocumentActivity activity;

    public DocumentInterstitialCallback(DocumentActivity activity) {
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
