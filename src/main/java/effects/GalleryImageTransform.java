/*
 * Glide bitmap transformation that blurs by shrinking to about an eighth of the target size with
 * filtering, then scaling back up. Its disk cache key depends only on the class name.
 */
package effects;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Blurs the gallery's background: an eighth the size, scaled back up. */
public class GalleryImageTransform extends BitmapTransformation {
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        // The +1 keeps each side at least one pixel: width 7 gives 7 / 8 + 1 = 1, and width 1080
        // gives 136.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width / 8 + 1, height / 8 + 1, true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }

    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}
