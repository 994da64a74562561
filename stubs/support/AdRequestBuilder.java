package support;

/** Ads SDK stand-in: the ad request builder. */
public class AdRequestBuilder {
    public AdRequestBuilder(int version) {
    }
}
