/*
 * Initialize calls its listener at once, on the caller's thread; deliver posts its answer to the
 * main thread.
 */
package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Ads SDK stand-in: the runtime. With no ad server, loads answer "no fill" unless fill is set. */
public final class AdsRuntime {
    public static boolean fill;
    public static AdsRuntime getInstance() {
        return new AdsRuntime();
    }

    public void initialize(Context context, InitializationListener listener) {
        if (listener != null) listener.onInitializationComplete();
    }

    public static <A> void deliver(LoadCallback<A> callback, A ad) {
        new Handler(Looper.getMainLooper())
                .post(fill ? () -> callback.onAdLoaded(ad) : () -> callback.onAdFailedToLoad("No fill."));
    }

    public interface InitializationListener {
        void onInitializationComplete();
    }

    public interface LoadCallback<A> {
        void onAdLoaded(A ad);

        void onAdFailedToLoad(String error);
    }

    public interface FullScreenCallback {
        void onAdDismissed();
    }

    public interface RewardListener {
        void onUserEarnedReward();
    }
}
