/*
 * Acts as the launch screen: it shows the rounded app icon over the default background image,
 * starts the ads runtime and StartupTasks, and on resume requests an app-open ad into a shared
 * OpenAdState. While loadingStarted is false, each resume resets the progress bar and posts
 * timeoutTask after one second. Once it is true, the first resume that follows opens ActivityMain
 * and finishes. Three LauncherTask fields share this activity, told apart by modes 0 to 2. A
 * SurfacePresenter lives from onStart to onStop, and onDestroy clears the ad state and any pending
 * tasks.
 */
package com.talvilin.wallpaper.launcher;

import adrequest.AdRequestData;

import adsclient.AdsClient;
import adsclient.AdsRuntime;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.lr;
import com.talvilin.wallpaper.main.ActivityMain;
import com.talvilin.wallpaper.spring.R;

import galleryui.SurfacePresenter;

import launchads.InitListener;
import launchads.LauncherCallbacks;
import launchads.OpenAdLoadCallback;
import launchads.OpenAdState;

import launchtasks.LauncherTask;

import startup.StartupTasks;

import support.AdRequestBuilder;

import tasks.AdLoadTask;

import util.AppUtils;

public class ActivityLauncher extends Activity implements LauncherCallbacks {
    public SurfaceView surfaceView;
    public ImageView backgroundImage, iconImage;
    public TextView loadingText;
    public ProgressBar progressBar;

    /**
     * Shared with OpenAdLoadCallback, which receives this same object when a load starts.
     */
    public OpenAdState adState;
    public int progressValue;

    public Handler timeoutHandler;

    public SurfacePresenter adPresenter;
    public LinearLayout contentLayout;

    /**
     * Guard flags: loadingStarted chooses between the loading path and navigation in onResume, and
     * navigated makes the move to ActivityMain happen only once.
     */
    public boolean loadFinished;
    public boolean loadingStarted = false;
    public boolean navigated = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        surfaceView = findViewById(R.id.activity_launcher_sv);
        backgroundImage = findViewById(R.id.activity_launcher_iv);
        iconImage = findViewById(R.id.activity_launcher_iv_icon);
        contentLayout = findViewById(R.id.activity_launcher_ll);
        loadingText = findViewById(R.id.activity_launcher_tv);
        progressBar = findViewById(R.id.activity_launcher_pb);
        progressBar.setMax(100);
        progressValue = 0;

        // Center-crops the icon first, then rounds its corners with a radius of 25.
        RequestOptions requestOptions =
                new RequestOptions()
                        .transform(new MultiTransformation<>(new BitmapTransformation[]{
                                new CenterCrop(), new RoundedCorners(25)}));

        Glide.with(getApplicationContext())
                .load(R.mipmap.ic_launcher)
                .apply(requestOptions)
                .into(iconImage);

        String bgUrl = AppUtils.getDefaultImage(this);
        // Frame 0 is requested so a video source gives a still image, and every cache level is
        // kept so later launches can reuse it.
        Glide.with(getApplicationContext())
                .load(bgUrl)
                .transition(DrawableTransitionOptions.withCrossFade(1000))
                .centerCrop()
                .apply(new RequestOptions()
                        .set(VideoDecoder.TARGET_FRAME, 0L))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(backgroundImage);

        // Starts with no ad, not loading and not shown, before onResume reads it.
        OpenAdState state = new OpenAdState();
        state.ad = null;
        state.loading = false;
        state.shown = false;

        AdsRuntime.getInstance().initialize(this, new InitListener());
        adState = state;

        StartupTasks.start(this);
    }

    @Override
    public final void onDestroy() {
        // The fields are reset before the reference is dropped, because the load callback holds
        // this same object.
        if (adState != null) {
            adState.ad = null;
            adState.loading = false;
            adState.shown = false;
        }
        adState = null;
        if (timeoutHandler != null) {
            // Drops any pending timeoutTask so it cannot run after destruction.
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        timeoutHandler = null;
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the navigation bar on each resume.
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        if (!loadingStarted) {
            OpenAdState state = adState;
            // Requests an ad only when state exists, no ad is held and none is loading. Setting
            // loading first stops repeated resumes from sending duplicate requests.
            if (state != null && !state.loading && state.ad == null) {
                state.loading = true;
                AdRequestData request = new AdRequestData(new AdRequestBuilder(20));
                String adUnitId = getString(R.string.admob_open_app);
                OpenAdLoadCallback callback = new OpenAdLoadCallback(state);
                AppUtils.checkNotNull(adUnitId, "adUnitId cannot be null.");
                AppUtils.checkMainThread("#008 Must be called on the main UI thread.");
                fe.a(this);
                // When both flags read true, the request runs as an AdLoadTask through
                // lr.b.execute; otherwise it starts directly through cb.a().
                if ((Boolean) ef.d.j() && (Boolean) AdsClient.INSTANCE.flags.get(fe.x9)) {
                    lr.b.execute(new AdLoadTask(this, adUnitId, request, callback, 4, 0));
                } else {
                    new cb(this, adUnitId, request.data, 3, callback).a();
                }
            }

            loadFinished = false;
            backgroundImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            // Progress restarts from zero on every resume of the loading path.
            progressValue = 0;
            loadingText.setText("   Loading...");
            loadingText.setTypeface(null, Typeface.ITALIC);

            if (timeoutHandler == null) timeoutHandler = new Handler();
            // Clears any earlier post so repeated resumes leave only one pending timeoutTask.
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler.postDelayed(timeoutTask, 1000);

        } else if (!navigated) {
            navigated = true;
            // Skips starting ActivityMain if the activity is already finishing.
            if (!isFinishing()) {
                startActivity(new Intent(this, ActivityMain.class));
                finish();
            }
        }
    }

    @Override
    public final void onStop() {
        // The presenter is released on stop and created again in onStart.
        if (adPresenter != null) adPresenter.release();
        // Nulling the field lets onStart build a fresh presenter on the next start.
        adPresenter = null;
        super.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (adPresenter == null) {
            adPresenter = new SurfacePresenter(this, this, surfaceView);
        }
    }

    /**
     * The three tasks differ only by mode: 0 here, 1 and 2 below. onResume posts the first one.
     */
    public final LauncherTask timeoutTask = new LauncherTask(this, 0);

    public final LauncherTask fadeTask = new LauncherTask(this, 1);

    public final LauncherTask progressTask = new LauncherTask(this, 2);

    /**
     * Fades the content layout from 0.2 to full opacity over 500 ms.
     */
    public static void fadeInContent(ActivityLauncher launcher) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);

        alphaAnimation.setDuration(500L);
        alphaAnimation.setStartTime(10L);
        launcher.contentLayout.startAnimation(alphaAnimation);
    }
}
