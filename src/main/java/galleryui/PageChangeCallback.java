/*
 * Pager callback that, on each page selection, stores the new index in the gallery's position
 * field and then has the gallery reload its image.
 */
package galleryui;

import androidx.viewpager2.widget.ViewPager2;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** The gallery shows the selected page. */
public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    final ActivityGallery gallery;

    public PageChangeCallback(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    public void onPageSelected(int position) {
        gallery.position = position;
        gallery.loadImage();
    }
}
