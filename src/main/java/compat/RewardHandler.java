/*
 * Reward listener for the gallery's rewarded ad: when the user earns the reward, it calls
 * ActivityGallery.sendRewardState on the held gallery.
 */
package compat;

import adsclient.AdsRuntime;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** The gallery's reward state. */
public class RewardHandler implements AdsRuntime.RewardListener {
    final ActivityGallery gallery;

    public RewardHandler(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    public void onUserEarnedReward() {
        ActivityGallery.sendRewardState(gallery);
    }
}
