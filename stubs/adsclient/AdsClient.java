package adsclient;

import com.google.android.gms.internal.ads.fe;
import java.util.Map;

/** Ads SDK stand-in: the client's feature flags, all off. */
public enum AdsClient {
    INSTANCE;

    public final Map<Object, Object> flags = Map.of(fe.x9, false);
}
