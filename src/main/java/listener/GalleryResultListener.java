/*
 * Fragment result listener that takes the GalleryEntry from a bundle's "entry" key and passes it
 * to ActivityGallery.content. GalleryFragment publishes such bundles under "ag_rk" each time it
 * resumes.
 */
package listener;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import galleryui.GalleryEntry;

/** Hands the current page's entry ("ag_rk") to the gallery. */
public class GalleryResultListener implements FragmentResultListener {
    final ActivityGallery gallery;

    public GalleryResultListener(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    public void onFragmentResult(String key, Bundle result) {
        gallery.content((GalleryEntry) result.getSerializable("entry"));
    }
}
