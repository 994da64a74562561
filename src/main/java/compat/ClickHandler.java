package compat;

import android.view.View;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** The gallery's root asks for the rewarded ad. */
public class ClickHandler implements View.OnClickListener {
    final ActivityGallery gallery;

    public ClickHandler(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    public void onClick(View view) {
        ActivityGallery.showRewardedAd(gallery);
    }
}
