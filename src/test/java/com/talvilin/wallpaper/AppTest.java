/*
 * Robolectric tests that drive the splash, list and gallery activities. AdsRuntime.fill chooses
 * whether ad loads succeed, and idle advances the main looper by hand. Helpers read the next
 * started activity, build a gallery on the list [default image, "meadow"] at page 1, and collect
 * fragment results by key. The nested Run class walks the app from the splash and prints each
 * screen's view tree.
 */
package com.talvilin.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import adsclient.AdsRuntime;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.viewpager2.widget.ViewPager2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.R;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import com.talvilin.wallpaper.launcher.ActivityLauncher;
import com.talvilin.wallpaper.main.ActivityMain;
import java.util.*;
import java.util.concurrent.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh ActivityMain, whose
     * context also gives the default image URI.
     */
    final ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
    final String image = AppUtils.getDefaultImage(main);

    @After
    public void tearDown() {
        // fill is static, so resetting it keeps one test's ad fill out of the next; Glide.tearDown
        // clears Glide's shared instance between tests.
        AdsRuntime.fill = false;
        Glide.tearDown();
    }

    static void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms of simulated time, so posted delays
        // fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    static Object next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Gives null when no activity was started, otherwise the class name, which compares
        // directly with Class.getName().
        return intent == null ? null : intent.getComponent().getClassName();
    }

    ActivityController<ActivityGallery> gallery() {
        // setup runs create, start and resume, so the gallery opens at page 1, the "meadow" entry.
        return Robolectric.buildActivity(ActivityGallery.class, new Intent(main, ActivityGallery.class)
                .putExtra("lw_l", new ArrayList<>(List.of(image, "meadow"))).putExtra("lw_p", 1)).setup();
    }

    static List<Object> results(ActivityGallery g, String key, String field) {
        List<Object> results = new ArrayList<>();
        // The listener is tied to g's lifecycle and appends each result's field value in arrival
        // order.
        g.getSupportFragmentManager().setFragmentResultListener(key, g, (k, b) -> results.add(b.get(field)));
        return results;
    }

    @Test
    public void splashOpensMainOnceAtTheEndOrAfterTheFilledAd() {
        // Two passes: without fill the splash goes straight to ActivityMain; with fill, the loaded
        // ad is shown first.
        for (boolean fill : new boolean[] {false, true}) {
            AdsRuntime.fill = fill;
            ActivityController<ActivityLauncher> c = Robolectric.buildActivity(ActivityLauncher.class).setup();
            ActivityLauncher a = c.get();
            // Glide keeps its request in this view tag when loading into a view, so a tag shows a
            // load began; its string form contains the model.
            assertNotNull(a.iconImage.getTag(R.id.glide_custom_view_target_tag));
            assertTrue(a.backgroundImage.getTag(R.id.glide_custom_view_target_tag).toString().contains("=" + image + ","));
            // 3000 ms is well past the progress run's 50 steps of 20 ms.
            idle(3000);
            assertEquals(100, a.progressBar.getProgress());
            assertEquals(fill, a.adState.shown);
            if (fill) {
                assertNull(next(a));
                // While the ad is up, nothing starts; the pause and resume that follow an ad's
                // closing make the splash open ActivityMain.
                c.pause().resume();
            }
            assertEquals(ActivityMain.class.getName(), next(a));
            // A later resume must start nothing more.
            c.pause().resume();
            assertNull(next(a));
        }
    }

    @Test
    public void destroyedSplashRunsNothingMore() {
        // Destroyed before the looper runs, so the posted work must never set loadingStarted or
        // start an activity.
        ActivityController<ActivityLauncher> c = Robolectric.buildActivity(ActivityLauncher.class).setup().pause().stop().destroy();
        idle(3000);
        assertFalse(c.get().loadingStarted);
        assertNull(next(c.get()));
    }

    @Test
    public void checksThrowTheirMessage() {
        assertEquals("n", assertThrows(NullPointerException.class, () -> AppUtils.checkNotNull(null, "n")).getMessage());
        // checkMainThread runs on a new thread, so its exception comes back from get wrapped in
        // ExecutionException.
        FutureTask<Void> offMain = new FutureTask<>(() -> AppUtils.checkMainThread("m"), null);
        new Thread(offMain).start();
        assertEquals("m", assertThrows(ExecutionException.class, offMain::get).getCause().getMessage());
    }

    @Test
    public void tappingAnEntryOpensItInTheGallery() {
        // Position 1 is the first array name, after the default image at 0.
        main.getListView().performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("lw_p", -1));
        assertEquals(List.of(image, "meadow", "blossom"), intent.getStringArrayListExtra("lw_l"));
    }

    @Test
    public void galleryShowsItsEntryAndFollowsThePager() {
        ActivityGallery g = gallery().get();
        assertEquals(View.VISIBLE, g.rootLayout.getVisibility());
        // First the page-1 URL, built from the host and ".webp"; after moving to page 0, the
        // default image URI unchanged.
        for (String url : new String[] {"http://localhost:8000/meadow.webp", image}) {
            assertTrue(g.imageView.getTag(R.id.glide_custom_view_target_tag).toString().contains("=" + url + ","));
            g.viewPager.setCurrentItem(0, false);
        }
        // Started with no extras, the gallery finishes at once.
        assertTrue(Robolectric.buildActivity(ActivityGallery.class).setup().get().isFinishing());
    }

    @Test
    public void withNoAdTheWaitEndsInTheRewardStateUnlessPaused() {
        // With no ad loaded, a click shows the progress dialog. After the wait the dialog is gone
        // and reward 1 arrives under "gf_rks", but a paused gallery sends none.
        for (boolean pause : new boolean[] {false, true}) {
            ActivityController<ActivityGallery> c = gallery();
            List<Object> rewards = results(c.get(), "gf_rks", "gf_kp");
            c.get().rootLayout.performClick();
            assertTrue(c.get().mprogressDialog.isShowing());
            if (pause) c.pause();
            idle(3000);
            assertFalse(c.get().mprogressDialog.isShowing());
            assertEquals(pause ? List.of() : List.of(1), rewards);
        }
    }

    @Test
    public void rewardedAdShowsRewardsAndTheNextLoads() {
        AdsRuntime.fill = true;
        ActivityGallery g = gallery().get();
        Object ad = g.mRewardedAd;
        List<Object> dialog = results(g, "gf_rkdp", "gf_kdp");
        List<Object> rewards = results(g, "gf_rks", "gf_kp");
        g.rootLayout.performClick();
        // idle(0) runs the posted ad delivery, including the reload after dismissal.
        idle(0);
        // The dialog state is reported as true, then false at dismissal. A fresh rewarded ad, a
        // different object from the first, then loads.
        assertEquals(List.of(true, false), dialog);
        assertEquals(List.of(1), rewards);
        assertTrue(g.mRewardedAd != null && g.mRewardedAd != ad);
    }

    @Test
    public void heldOpenAdShowsOnceOnResume() {
        AdsRuntime.fill = true;
        ActivityController<ActivityGallery> c = gallery();
        Object ad = c.get().mInterstitialAd;
        c.get().showAdOnResume = true;
        // showAdOnResume makes this resume show the held open ad; once it is dismissed, a new ad
        // loads and appears as a different object.
        c.pause().resume();
        idle(0);
        Object next = c.get().mInterstitialAd;
        assertTrue(next != null && next != ad);
        // A second resume leaves the ad unchanged, so the show happened only once.
        c.pause().resume();
        assertSame(next, c.get().mInterstitialAd);
    }

    @Test
    public void noInternetBarFollowsConnectivity() {
        ActivityGallery g = gallery().get();
        ConnectivityManager manager = main.getSystemService(ConnectivityManager.class);
        // null means offline; the shadow's default active network is connected, so the bar must
        // hide again.
        for (NetworkInfo network : new NetworkInfo[] {null, manager.getActiveNetworkInfo()}) {
            shadowOf(manager).setActiveNetworkInfo(network);
            main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle(0);
            assertEquals(network == null ? View.VISIBLE : View.GONE, g.noInternetLayout.getVisibility());
        }
    }

    /** The start, see the README. */
    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            // Optional list position to tap once ActivityMain is reached, read from the system
            // property "entry".
            String entry = System.getProperty("entry");
            Intent next = new Intent(RuntimeEnvironment.getApplication(), ActivityLauncher.class);
            // The walk ends at the first screen that starts no other activity.
            while (next != null) {
                System.out.println("-> " + next.getComponent().getShortClassName() + " " + next.getExtras());
                Activity activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // Waits up to 150 rounds of 20 ms simulated and 10 ms real time, about 3 s of
                // simulated time, for the screen to start another.
                for (int i = 0; i < 150 && (next = shadowOf(activity).getNextStartedActivity()) == null; i++) {
                    idle(20);
                    Thread.sleep(10);
                }
                print(activity.findViewById(android.R.id.content));
                // The tap happens only once; clearing entry lets a later visit to the list end the
                // walk.
                if (next == null && entry != null && activity instanceof ActivityMain) {
                    ((ActivityMain) activity).getListView().performItemClick(null, Integer.parseInt(entry), 0);
                    entry = null;
                    next = shadowOf(activity).getNextStartedActivity();
                }
            }
        }

        static void print(View view) {
            String line = view.getClass().getSimpleName() + (view.isShown() ? "" : " (hidden)")
                    + (view.getId() > 0xFFFFFF ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
            if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
            if (view instanceof ProgressBar) line += " progress " + ((ProgressBar) view).getProgress();
            if (view instanceof ImageView) line += ((ImageView) view).getDrawable() != null ? " image shown" : " no image";
            if (view instanceof ViewPager2) line += " page " + ((ViewPager2) view).getCurrentItem();
            System.out.println(line);
            // Depth-first: each child's whole subtree prints before its next sibling.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
