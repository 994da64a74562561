/*
 * Paints the default_wallpaper drawable on a SurfaceView. The constructor registers on the view's
 * holder, and each surfaceChanged locks the canvas, draws the image stretched to the new width and
 * height, and posts it. After release, later surface changes are not drawn. Surface creation and
 * destruction do nothing.
 */
package galleryui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.talvilin.wallpaper.spring.R;
import launchads.LauncherCallbacks;

/** Draws the default image on the splash's surface until released. */
public class SurfacePresenter implements SurfaceHolder.Callback {
    final Context context;
    final SurfaceHolder holder;

    public SurfacePresenter(Context context, LauncherCallbacks callbacks, SurfaceView view) {
        this.context = context;
        holder = view.getHolder();
        holder.addCallback(this);
    }

    public void release() {
        holder.removeCallback(this);
    }

    public void surfaceCreated(SurfaceHolder holder) {
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Canvas canvas = holder.lockCanvas();
        Drawable image = context.getDrawable(R.drawable.default_wallpaper);
        // Bounds equal to the reported size, for example 0,0 to 1080,1920, stretch the image over
        // the whole surface.
        image.setBounds(0, 0, width, height);
        image.draw(canvas);
        holder.unlockCanvasAndPost(canvas);
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
