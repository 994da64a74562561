package imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import cache.CacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

/** Image-loading replacement: a Glide request for a drawable. */
public class ImageRequest extends RequestBuilder<Drawable> {
    public ImageRequest(Context context) {
        super(Glide.get(context), Glide.with(context), Drawable.class, context);
    }

    public ImageRequest transition(TransitionOptions<?, ? super Drawable> options) {
        return (ImageRequest) super.transition(options);
    }

    public ImageRequest apply(BaseRequestOptions<?> options) {
        return (ImageRequest) super.apply(options);
    }

    public ImageRequest diskCacheStrategy(CacheStrategy strategy) {
        return (ImageRequest) diskCacheStrategy(strategy.glide);
    }

    public ImageRequest prepare() {
        return (ImageRequest) centerCrop();
    }

    public ImageRequest transform(Transformation<Bitmap> transform, boolean required) {
        return (ImageRequest) (required ? transform(transform) : optionalTransform(transform));
    }
}
