package galleryui;

import com.talvilin.wallpaper.gallery.ActivityGallery;

/** End of the gallery's wait: the rewarded ad if loaded, else the reward state. */
public class RewardWaitTask implements Runnable {
    final ActivityGallery gallery;

    public RewardWaitTask(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    public void run() {
        gallery.mprogressDialog.dismiss();
        if (gallery.mRewardedAd != null) ActivityGallery.showRewardedAd(gallery);
        else ActivityGallery.sendRewardState(gallery);
    }
}
