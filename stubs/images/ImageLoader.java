package images;

import android.content.Context;
import imageload.ImageRequestManager;

/** Image-loading replacement handing on to Glide: the entry point. */
public final class ImageLoader {
    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(context);
    }
}
