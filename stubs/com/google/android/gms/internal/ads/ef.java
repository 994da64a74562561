package com.google.android.gms.internal.ads;

/** Ads SDK stand-in: a flag holder. */
public final class ef {
    public static final ae d = new ae();
}
