/*
 * Page transformer that shifts each page sideways by -offset times its position. For example,
 * offset 40 moves the page at position 1 left by 40 pixels.
 */
package pagetransform;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

/** Moves each page by -offset x its position. */
public class CenterPageTransformer implements ViewPager2.PageTransformer {
    final float offset;

    public CenterPageTransformer(float offset) {
        this.offset = offset;
    }

    public void transformPage(View page, float position) {
        page.setTranslationX(-offset * position);
    }
}
