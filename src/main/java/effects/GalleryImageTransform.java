package effects;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import transform.ImageTransform;

/** Blurs the gallery's background: an eighth the size, scaled back up. */
public class GalleryImageTransform extends ImageTransform {
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width / 8 + 1, height / 8 + 1, true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
