package launchads;

import openad.OpenScreenAd;

/** The splash's app-open ad. */
public class OpenAdState {
    public OpenScreenAd ad;
    public boolean loading;
    public boolean shown;
}
