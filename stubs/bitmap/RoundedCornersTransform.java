package bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import transform.ImageTransform;

/** Image-loading replacement: rounded corners (px). */
public class RoundedCornersTransform extends ImageTransform {
    final int radius;

    public RoundedCornersTransform(int radius) {
        this.radius = radius;
    }

    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.roundedCorners(pool, bitmap, radius);
    }
}
