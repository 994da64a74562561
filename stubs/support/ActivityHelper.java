package support;

import android.app.Activity;

/** Ads SDK stand-in: the activity helper. */
public class ActivityHelper {
    final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
