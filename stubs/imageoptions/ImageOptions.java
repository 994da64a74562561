package imageoptions;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/** Image-loading replacement: request options. */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {
    public ImageOptions transform(Transformation<Bitmap> transform, boolean required) {
        return required ? transform(transform) : optionalTransform(transform);
    }
}
