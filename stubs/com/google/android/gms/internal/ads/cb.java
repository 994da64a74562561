/*
 * Ignores every constructor argument except the callback.
 */
package com.google.android.gms.internal.ads;

import adsclient.AdsRuntime;
import android.content.Context;
import openad.OpenScreenAd;
import support.AdRequestBuilder;

/** Ads SDK stand-in: the app-open ad loader. */
public class cb {
    final AdsRuntime.LoadCallback<OpenScreenAd> callback;

    public cb(Context context, String unit, AdRequestBuilder request, int format,
            AdsRuntime.LoadCallback<OpenScreenAd> callback) {
        this.callback = callback;
    }

    public void a() {
        AdsRuntime.deliver(callback, new OpenScreenAd());
    }
}
