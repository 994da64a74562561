package transform;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Image-loading replacement: a bitmap transformation. */
public abstract class ImageTransform extends BitmapTransformation {
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}
