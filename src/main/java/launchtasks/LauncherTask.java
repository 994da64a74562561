package launchtasks;

import android.content.Intent;
import com.talvilin.wallpaper.launcher.ActivityLauncher;
import com.talvilin.wallpaper.main.ActivityMain;
import launchads.OpenAdState;

/** The splash's tasks: 0 the timeout, 1 the fade, 2 the progress. */
public class LauncherTask implements Runnable {
    final ActivityLauncher launcher;
    final int id;

    public LauncherTask(ActivityLauncher launcher, int id) {
        this.launcher = launcher;
        this.id = id;
    }

    public void run() {
        ActivityLauncher a = launcher;
        if (id == 0) {
            a.loadingStarted = true;
            a.timeoutHandler.post(a.fadeTask);
            a.timeoutHandler.post(a.progressTask);
        } else if (id == 1) {
            ActivityLauncher.fadeInContent(a);
        } else if (a.progressValue < 100) {
            a.progressValue += 2;
            a.progressBar.setProgress(a.progressValue);
            a.timeoutHandler.postDelayed(this, 20);
        } else {
            a.loadFinished = true;
            OpenAdState state = a.adState;
            if (state.ad != null) {
                // Closing the ad resumes the splash, which then opens ActivityMain.
                state.shown = true;
                state.ad.show(a);
            } else if (!a.navigated) {
                a.navigated = true;
                if (!a.isFinishing()) {
                    a.startActivity(new Intent(a, ActivityMain.class));
                    a.finish();
                }
            }
        }
    }
}
