package imageload;

import android.content.Context;

/** Image-loading replacement: the request manager. */
public class ImageRequestManager {
    final Context context;

    public ImageRequestManager(Context context) {
        this.context = context;
    }

    public ImageRequest newRequest() {
        return new ImageRequest(context);
    }

    public ImageRequest load(Object model) {
        return (ImageRequest) newRequest().load(model);
    }
}
