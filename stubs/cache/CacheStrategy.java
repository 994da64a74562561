package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Image-loading replacement: a disk-cache strategy. */
public final class CacheStrategy {
    public final DiskCacheStrategy glide;

    public CacheStrategy(DiskCacheStrategy glide) {
        this.glide = glide;
    }
}
