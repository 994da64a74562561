package compat;

import android.view.View;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** Id 4: the gallery's root asks for the rewarded ad. */
public class ClickHandler implements View.OnClickListener {
    final ActivityGallery gallery;

    public ClickHandler(int id, Object gallery) {
        this.gallery = (ActivityGallery) gallery;
    }

    public void onClick(View view) {
        ActivityGallery.showRewardedAd(gallery);
    }
}
