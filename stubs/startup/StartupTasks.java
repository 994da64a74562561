package startup;

import android.content.Context;

/** Stand-in for the start-up of outside services: none here. */
public final class StartupTasks {
    public static void start(Context context) {
    }
}
