/*
 * Runs one splash step chosen by id. Id 0 sets loadingStarted and posts the fade and progress
 * tasks on timeoutHandler. Id 1 fades the content in. Any other id advances the progress bar; at
 * 100 it sets loadFinished and either shows the held open ad or opens ActivityMain.
 */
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
        if (id == 0) {
            launcher.loadingStarted = true;
            launcher.timeoutHandler.post(launcher.fadeTask);
            launcher.timeoutHandler.post(launcher.progressTask);
        } else if (id == 1) {
            ActivityLauncher.fadeInContent(launcher);
        } else if (launcher.progressValue < 100) {
            launcher.progressValue += 2;
            launcher.progressBar.setProgress(launcher.progressValue);
            // Steps of 2 every 20 ms: starting from 0, 50 reposts reach 100 in about one second.
            launcher.timeoutHandler.postDelayed(this, 20);
        } else {
            launcher.loadFinished = true;
            OpenAdState state = launcher.adState;
            if (state.ad != null) {
                // Closing the ad resumes the splash, which then opens ActivityMain.
                state.shown = true;
                state.ad.show(launcher);
            } else if (!launcher.navigated) {
                launcher.navigated = true;
                if (!launcher.isFinishing()) {
                    launcher.startActivity(new Intent(launcher, ActivityMain.class));
                    launcher.finish();
                }
            }
        }
    }
}
