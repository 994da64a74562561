package launchads;

import adsclient.AdsRuntime;
import openad.OpenScreenAd;

/** Keeps the splash's loaded app-open ad; either way loading ends. */
public class OpenAdLoadCallback implements AdsRuntime.LoadCallback<OpenScreenAd> {
    final OpenAdState state;

    public OpenAdLoadCallback(OpenAdState state) {
        this.state = state;
    }

    public void onAdLoaded(OpenScreenAd ad) {
        state.ad = ad;
        state.loading = false;
    }

    public void onAdFailedToLoad(String error) {
        state.loading = false;
    }
}
