package transform;

import android.graphics.Bitmap;
import com.bumptech.glide.load.MultiTransformation;

/** Image-loading replacement: a chain of transformations. */
public class MultiImageTransform extends MultiTransformation<Bitmap> {
    public MultiImageTransform(ImageTransform[] transforms) {
        super(transforms);
    }
}
