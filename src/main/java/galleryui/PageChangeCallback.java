package galleryui;

import androidx.viewpager2.widget.ViewPager2;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** Id 2: the gallery shows the selected page. */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    final ActivityGallery gallery;

    public PageChangeCallback(int id, Object gallery) {
        this.gallery = (ActivityGallery) gallery;
    }

    public void onPageSelected(int position) {
        gallery.position = position;
        gallery.loadImage();
    }
}
