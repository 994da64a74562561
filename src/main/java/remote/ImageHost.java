/*
 * Returns the wallpaper host's base URL, read from the image_host_url string resource.
 */
package remote;

import android.content.Context;
import com.talvilin.wallpaper.spring.R;

/** Where the wallpapers are served. */
public final class ImageHost {
    public static String getBaseUrl(Context context) {
        return context.getString(R.string.image_host_url);
    }
}
