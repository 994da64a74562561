package com.google.android.gms.internal.ads;

import android.os.AsyncTask;
import java.util.concurrent.Executor;

/** Ads SDK stand-in: the background executor. */
public final class lr {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
