package androidx.activity;

import com.talvilin.wallpaper.gallery.ActivityGallery;

/** Id 24, end of the gallery's wait: the rewarded ad if loaded, else the reward state. */
public class i_2 implements Runnable {
    final ActivityGallery gallery;

    public i_2(int id, Object gallery) {
        this.gallery = (ActivityGallery) gallery;
    }

    public void run() {
        gallery.mprogressDialog.dismiss();
        if (gallery.mRewardedAd != null) ActivityGallery.showRewardedAd(gallery);
        else ActivityGallery.sendRewardState(gallery);
    }
}
