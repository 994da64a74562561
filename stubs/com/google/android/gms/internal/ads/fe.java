package com.google.android.gms.internal.ads;

import android.content.Context;

/** Ads SDK stand-in: the flag registry. */
public final class fe {
    public static final ae x9 = new ae();

    public static void a(Context context) {
    }
}
