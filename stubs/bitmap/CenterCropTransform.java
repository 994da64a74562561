package bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import transform.ImageTransform;

/** Image-loading replacement: centre crop. */
public class CenterCropTransform extends ImageTransform {
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.centerCrop(pool, bitmap, width, height);
    }
}
