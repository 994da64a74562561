/*
 * Load callback for the gallery's rewarded ad. A loaded ad is stored in mRewardedAd, and both
 * outcomes clear loading_full_ad_rewarded_video. A failure leaves any ad already stored in place.
 */
package galleryui;

import adsclient.AdsRuntime;
import com.google.android.gms.internal.ads.op;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** Keeps the gallery's loaded rewarded ad; either way loading ends. */
public class RewardedLoadCallback implements AdsRuntime.LoadCallback<op> {
    final ActivityGallery gallery;

    public RewardedLoadCallback(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    public void onAdLoaded(op ad) {
        gallery.mRewardedAd = ad;
        gallery.loading_full_ad_rewarded_video = false;
    }

    public void onAdFailedToLoad(String error) {
        gallery.loading_full_ad_rewarded_video = false;
    }
}
