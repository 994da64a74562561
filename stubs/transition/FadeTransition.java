package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Image-loading replacement: transitions. */
public final class FadeTransition {
    public static DrawableTransitionOptions crossFade(int durationMillis) {
        return DrawableTransitionOptions.withCrossFade(durationMillis);
    }
}
