package galleryui;

import adsclient.AdsRuntime;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** A gallery ad (0 rewarded, 1 open) closed: drop it, tell the pages, load the next. */
public class ContentCallback implements AdsRuntime.FullScreenCallback {
    final ActivityGallery gallery;
    final int ad;

    public ContentCallback(ActivityGallery gallery, int ad) {
        this.gallery = gallery;
        this.ad = ad;
    }

    public void onAdDismissed() {
        if (ad == 0) gallery.mRewardedAd = null;
        else gallery.mInterstitialAd = null;
        gallery.onDialogState(false);
        if (ad == 0) gallery.loadRewardedAd();
        else gallery.loadInterstitialAd();
    }
}
