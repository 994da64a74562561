package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** Id 2: the gallery shows the selected page. */
public class b_2 extends ViewPager2.OnPageChangeCallback {
    final ActivityGallery gallery;

    public b_2(int id, Object gallery) {
        this.gallery = (ActivityGallery) gallery;
    }

    public void onPageSelected(int position) {
        gallery.position = position;
        gallery.loadImage();
    }
}
