package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Image-loading replacement: disk-cache strategies. */
public final class CacheStrategies {
    public static final CacheStrategy CACHE_ALL = new CacheStrategy(DiskCacheStrategy.ALL);
    public static final CacheStrategy CACHE_NONE = new CacheStrategy(DiskCacheStrategy.NONE);
}
