package com.google.android.gms.internal.ads;

import adrequest.AdRequestData;
import adsclient.AdsRuntime;
import android.app.Activity;
import android.content.Context;

/** Ads SDK stand-in: the rewarded ad. */
public class op {
    public final Content c = new Content();

    public static void a(Context context, String unit, AdRequestData request,
            AdsRuntime.LoadCallback<op> callback) {
        AdsRuntime.deliver(callback, new op());
    }

    /**
     * Grants the reward and reports dismissal at once, with nothing displayed, unlike a real
     * full-screen ad.
     */
    public void b(Activity activity, AdsRuntime.RewardListener listener) {
        listener.onUserEarnedReward();
        if (c.n != null) c.n.onAdDismissed();
    }

    public static final class Content {
        public AdsRuntime.FullScreenCallback n;
    }
}
