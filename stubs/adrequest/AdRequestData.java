package adrequest;

import support.AdRequestBuilder;

/** Ads SDK stand-in: the ad request. */
public class AdRequestData {
    public final AdRequestBuilder data;

    public AdRequestData(AdRequestBuilder builder) {
        data = builder;
    }
}
