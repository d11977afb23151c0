/*
 * Stores the loaded interstitial in the document activity's field. On failure the field is set
 * back to null, so the activity sees null whenever no ad is ready.
 */
package unnamed;

import com.es.documentscanner.DocumentActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class DocumentInterstitialCallback extends InterstitialAdLoadCallback {
    public final DocumentActivity activity;

    public DocumentInterstitialCallback(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Dropping any earlier ad keeps a failed load from leaving a stale one in the field.
        activity.interstitialAd = null;
    }
}
