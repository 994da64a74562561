/*
 * Fragment page that shows one gallery image in a center-cropped ImageView. Each time it resumes,
 * it publishes its GalleryEntry as fragment result "ag_rk" to the parent FragmentManager. The
 * entry comes from the "entry" argument that GalleryAdapter sets, and onCreateView fills it in
 * before onResume reads it.
 */
package galleryui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import remote.ImageHost;
import text.StringJoin;
import util.AppUtils;

/** A gallery page; once current it reports its entry ("ag_rk"). */
public class GalleryFragment extends Fragment {
    public GalleryEntry entry;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        entry = (GalleryEntry) requireArguments().getSerializable("entry");
        // The default image's resource URI loads unchanged. Any other name becomes base URL + name
        // + ".webp"; for example, a base ending in "/" plus "meadow" gives ".../meadow.webp".
        String url = entry.name.equals(AppUtils.getDefaultImage(context)) ? entry.name
                : StringJoin.appendAll(new StringBuilder(ImageHost.getBaseUrl(context)), entry.name, ".webp");
        ImageView view = new ImageView(context);
        Glide.with(context).load(url).centerCrop().into(view);
        return view;
    }

    public void onResume() {
        super.onResume();
        Bundle result = new Bundle();
        result.putSerializable("entry", entry);
        getParentFragmentManager().setFragmentResult("ag_rk", result);
    }
}
