/*
 * FragmentStateAdapter with one GalleryFragment per string in imageUrls. Each fragment gets a
 * GalleryEntry of its position and string, serialized under "entry".
 */
package galleryui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import java.util.List;

/** The gallery's pages, one per entry. */
public class GalleryAdapter extends FragmentStateAdapter {
    /**
     * Must be set before the pager asks for items, since both the count and each page read it.
     */
    public List<String> imageUrls;

    public GalleryAdapter(FragmentActivity activity) {
        super(activity);
    }

    public Fragment createFragment(int position) {
        Bundle args = new Bundle();
        args.putSerializable("entry", new GalleryEntry(position, imageUrls.get(position)));
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getItemCount() {
        return imageUrls.size();
    }
}
