package compat;

import adsclient.AdsRuntime;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** Id 25: the gallery's reward state. */
public class RewardHandler implements AdsRuntime.RewardListener {
    final ActivityGallery gallery;

    public RewardHandler(int id, Object gallery) {
        this.gallery = (ActivityGallery) gallery;
    }

    public void onUserEarnedReward() {
        ActivityGallery.sendRewardState(gallery);
    }
}
