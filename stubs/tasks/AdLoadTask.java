/*
 * Ignores attempt; run only calls cb's a().
 */
package tasks;

import adrequest.AdRequestData;
import adsclient.AdsRuntime;
import android.content.Context;
import com.google.android.gms.internal.ads.cb;
import openad.OpenScreenAd;

/** Ads SDK stand-in: cb's app-open load as a task. */
public class AdLoadTask extends cb implements Runnable {
    public AdLoadTask(Context context, String unit, AdRequestData request,
            AdsRuntime.LoadCallback<OpenScreenAd> callback, int format, int attempt) {
        super(context, unit, request.data, format, callback);
    }

    public void run() {
        a();
    }
}
