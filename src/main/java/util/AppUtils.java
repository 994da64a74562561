/*
 * Static helpers: the default wallpaper's android.resource URI, built from the package name and
 * drawable id, and checks that throw with the given message.
 */
package util;

import android.content.Context;
import android.os.Looper;
import com.talvilin.wallpaper.spring.R;

public final class AppUtils {
    public static String getDefaultImage(Context context) {
        return "android.resource://" + context.getPackageName() + "/" + R.drawable.default_wallpaper;
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void checkMainThread(String message) {
        // On a thread with no Looper, myLooper gives null, which differs from the main looper and
        // also throws.
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
