/*
 * Shows a plain list of wallpaper entries: the bundled default image's resource URI first, then
 * each name from the wallpapers string array. Tapping a row starts ActivityGallery with the whole
 * list as "lw_l" and the tapped index as "lw_p".
 */
package com.talvilin.wallpaper.main;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import com.talvilin.wallpaper.spring.R;
import java.util.ArrayList;
import java.util.Collections;
import util.AppUtils;

/** Lists the wallpapers; a tap opens one in the gallery. */
public class ActivityMain extends ListActivity {
    final ArrayList<String> wallpapers = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added before the array, so position 0 is always the default image and the array names
        // start at 1.
        wallpapers.add(AppUtils.getDefaultImage(this));
        Collections.addAll(wallpapers, getResources().getStringArray(R.array.wallpapers));
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, wallpapers));
    }

    public void onListItemClick(ListView list, View view, int position, long id) {
        startActivity(new Intent(this, ActivityGallery.class).putExtra("lw_l", wallpapers).putExtra("lw_p", position));
    }
}
