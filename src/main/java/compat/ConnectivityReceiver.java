/*
 * Broadcast receiver that, on each broadcast it gets, reads the active network from
 * ConnectivityManager and sets the gallery's noInternetLayout visibility to match.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** Shows the gallery's no-internet bar while offline. */
public class ConnectivityReceiver extends BroadcastReceiver {
    final ActivityGallery gallery;

    public ConnectivityReceiver(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    public void onReceive(Context context, Intent intent) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // A null active network counts as offline, so the bar shows; it hides only for a network
        // that is present and connected.
        gallery.noInternetLayout.setVisibility(network != null && network.isConnected() ? View.GONE : View.VISIBLE);
    }
}
