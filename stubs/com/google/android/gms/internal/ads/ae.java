package com.google.android.gms.internal.ads;

/** Ads SDK stand-in: a feature flag, off. */
public class ae {
    public Object j() {
        return Boolean.FALSE;
    }
}
