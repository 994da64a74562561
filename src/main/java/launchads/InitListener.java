package launchads;

import adsclient.AdsRuntime;

/** The splash's ad init listener. */
public class InitListener implements AdsRuntime.InitializationListener {
    public void onInitializationComplete() {
    }
}
