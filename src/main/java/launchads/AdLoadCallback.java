/*
 * Load callback for the gallery's open-screen ad. A loaded ad goes into mInterstitialAd, and
 * success or failure both clear loading_full_ad_interstitial. A failure keeps whatever ad was
 * already held.
 */
package launchads;

import adsclient.AdsRuntime;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import openad.OpenScreenAd;

/** Keeps the gallery's loaded open ad; either way loading ends. */
public class AdLoadCallback implements AdsRuntime.LoadCallback<OpenScreenAd> {
    final ActivityGallery gallery;

    public AdLoadCallback(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    public void onAdLoaded(OpenScreenAd ad) {
        gallery.mInterstitialAd = ad;
        gallery.loading_full_ad_interstitial = false;
    }

    public void onAdFailedToLoad(String error) {
        gallery.loading_full_ad_interstitial = false;
    }
}
