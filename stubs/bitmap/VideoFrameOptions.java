package bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

/** Image-loading replacement: the video frame option. */
public final class VideoFrameOptions {
    public static final Option<Long> FRAME_TIME = VideoDecoder.TARGET_FRAME;
}
