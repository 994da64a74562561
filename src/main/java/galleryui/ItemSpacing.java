/*
 * Item decoration that pads every item by space pixels on the left and right, with none on the top
 * or bottom.
 */
package galleryui;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** The gap beside a gallery page. */
public class ItemSpacing extends RecyclerView.ItemDecoration {
    public int space;

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, 0, space, 0);
    }
}
