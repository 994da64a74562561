package openad;

import adrequest.AdRequestData;
import adsclient.AdsRuntime;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.internal.ads.cb;

/** Ads SDK stand-in: the app-open ad. */
public class OpenScreenAd {
    public AdsRuntime.FullScreenCallback callback;

    public static void load(Context context, String unit, AdRequestData request,
            AdsRuntime.LoadCallback<OpenScreenAd> callback) {
        new cb(context, unit, request.data, 1, callback).a();
    }

    public void setContentCallback(AdsRuntime.FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * Displays nothing here and reports dismissal at once; a real app-open ad reports it only when
     * closed.
     */
    public void show(Activity activity) {
        if (callback != null) callback.onAdDismissed();
    }
}
