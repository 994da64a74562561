/*
 * Shows a swipeable pager of images, given as a start position and a URL list in the launch extras
 * under "lw_p" and "lw_l", and finishes at once if either extra is missing. Creation loads a
 * rewarded ad and a full-screen ad, and the static helpers and callback objects built here are
 * handed this activity. Ad and dialog state goes to fragments as fragment results carrying the
 * position, and a result listener is registered for "ag_rk". The root layout starts invisible
 * until content() fades it in. A connectivity receiver is registered in onResume and unregistered
 * in onPause.
 */
package com.talvilin.wallpaper.gallery;

import adrequest.AdRequestData;

import adsclient.AdsRuntime;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.internal.ads.op;
import com.talvilin.wallpaper.spring.R;

import compat.ClickHandler;
import compat.ConnectivityReceiver;
import compat.RewardHandler;

import effects.GalleryImageTransform;

import galleryui.ContentCallback;
import galleryui.GalleryAdapter;
import galleryui.GalleryEntry;
import galleryui.ItemSpacing;
import galleryui.PageChangeCallback;
import galleryui.RewardWaitTask;
import galleryui.RewardedLoadCallback;

import java.util.ArrayList;

import launchads.AdLoadCallback;

import listener.GalleryResultListener;

import openad.OpenScreenAd;

import pagetransform.CenterPageTransformer;

import remote.ImageHost;

import support.ActivityHelper;
import support.AdRequestBuilder;

import text.StringJoin;

import util.AppUtils;

public class ActivityGallery extends AppCompatActivity {
    /**
     * Index into imageUrls taken from the "lw_p" extra; it picks the starting pager item and the
     * image loadImage shows, and is sent with every fragment result.
     */
    public int position;
    public ArrayList<String> imageUrls;
    public ImageView imageView;
    public RelativeLayout rootLayout;
    public TextView topTextView;
    public TextView bottomTextView;
    public ViewPager2 viewPager;
    public LinearLayout noInternetLayout;

    /**
     * Entry handed in through content(); it stays null until then.
     */
    public GalleryEntry lw;

    // Ads
    public boolean loading_full_ad_interstitial;
    /**
     * Set true when a rewarded load is started; together with a null mRewardedAd it blocks a
     * second request. The interstitial flag above works the same way for mInterstitialAd.
     */
    public boolean loading_full_ad_rewarded_video;
    public ProgressDialog mprogressDialog;
    /**
     * Created for each wait in showRewardedAd; onPause drops its pending tasks and sets it to
     * null.
     */
    public Handler handler;
    public OpenScreenAd mInterstitialAd;
    public op mRewardedAd;
    /**
     * When true and an interstitial is loaded, the next onResume clears it and shows the ad once.
     */
    public boolean showAdOnResume;

    public static final int DEFAULT_VALUE = 0;
    public int load_gallery_pos;

    public ActivityHelper mi;

    public ActivityGallery() {
        this.connectivityReceiver = new ConnectivityReceiver(this);
    }

    /**
     * Built in the constructor with this activity, so the same instance is registered in every
     * onResume and unregistered in every onPause.
     */
    public final ConnectivityReceiver connectivityReceiver;

    /**
     * With a loaded ad, fragments are first told a dialog is showing, then content callback mode 0
     * is attached before the ad is shown with a RewardHandler. Without one, a non-cancelable
     * spinner shows and RewardWaitTask runs 3 seconds later.
     */
    public static void showRewardedAd(ActivityGallery gallery) {
        if (gallery.mRewardedAd == null) {
            // No rewarded ad yet: show a loading dialog for a while
            // Skipped while a dialog is already showing, so repeated calls do not stack dialogs or
            // delayed tasks.
            if (gallery.mprogressDialog == null || !gallery.mprogressDialog.isShowing()) {
                gallery.mprogressDialog = ProgressDialog.show(gallery, "", "Loading. Please wait...", true, false);
                gallery.handler = new Handler();
                gallery.handler.postDelayed(new RewardWaitTask(gallery), 3000L);
            }
        } else {
            gallery.onDialogState(true);
            gallery.mRewardedAd.c.n = new ContentCallback(gallery, 0);
            gallery.mRewardedAd.b(gallery, new RewardHandler(gallery));
        }
    }

    /**
     * Publishes only the current position, under "gf_kp", as result "gf_rks".
     */
    public static void sendRewardState(ActivityGallery gallery) {
        Bundle bundle = new Bundle();
        bundle.putInt("gf_kp", gallery.position);
        gallery.getSupportFragmentManager().setFragmentResult("gf_rks", bundle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Both extras are required; a bundle with only one of them takes the finish() branch
        // below.
        if (bundle != null && bundle.containsKey("lw_p") && bundle.containsKey("lw_l")) {
            position = bundle.getInt("lw_p");
            imageUrls = bundle.getStringArrayList("lw_l");
            setContentView(R.layout.activity_gallery);

            rootLayout = findViewById(R.id.activity_gallery_rl);
            // Kept invisible until content() fades it in.
            rootLayout.setVisibility(View.INVISIBLE);
            rootLayout.setOnClickListener(new ClickHandler(this));

            imageView = findViewById(R.id.activity_gallery_iv);
            topTextView = findViewById(R.id.activity_gallery_tv_top);
            bottomTextView = findViewById(R.id.activity_gallery_tv_bottom);
            noInternetLayout = findViewById(R.id.activity_gallery_no_internet);

            showAdOnResume = false;
            AdsRuntime.getInstance().initialize(this, null);
            loading_full_ad_rewarded_video = false;
            loading_full_ad_interstitial = false;
            // Both loads are guarded by their own flags, so these calls start at most one request
            // each.
            loadRewardedAd();
            loadInterstitialAd();

            mi = new ActivityHelper(this);

            viewPager = findViewById(R.id.activity_gallery_vp);
            Resources resources = getResources();
            float margin = resources.getDimension(R.dimen.dimen_vp_current_item_horizontal_margin);
            // Page offset for the transformer: with a margin of 16 and a shadow of 4, this is 16 ×
            // 2.2 + 4 / 2 = 37.2.
            float offset =
                    margin * 2.2F
                            + resources.getDimension(R.dimen.dimen_cardview_shadow) / 2F;

            viewPager.setPageTransformer(new CenterPageTransformer(offset));

            ItemSpacing space = new ItemSpacing();
            // The decoration uses the same margin dimension, truncated to whole pixels.
            space.space = (int) getResources().getDimension(R.dimen.dimen_vp_current_item_horizontal_margin);
            viewPager.addItemDecoration(space);

            GalleryAdapter adapter = new GalleryAdapter(this);
            adapter.imageUrls = imageUrls;
            viewPager.setAdapter(adapter);

            viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));

            // Keeps two pages on each side of the current one bound, so neighbours are ready while
            // swiping.
            viewPager.setOffscreenPageLimit(2);

            // The current page may not change while the pager is fake dragging
            if (viewPager.isFakeDragging()) {
                throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
            }
            // Jumps straight to the chosen image with no scroll animation.
            viewPager.setCurrentItem(position, false);

            loadImage();
            getSupportFragmentManager().setFragmentResultListener("ag_rk", this, new GalleryResultListener(this));
        } else {
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (showAdOnResume && mInterstitialAd != null) {
            showAdOnResume = false;
            showInterstitialAd();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // dismiss() can throw IllegalArgumentException if the dialog's window is already gone, so
        // the error is only printed.
        if (mprogressDialog != null && mprogressDialog.isShowing()) {
            try {
                mprogressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (handler != null) {
            // Removes a pending RewardWaitTask so it cannot run after the activity is paused.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;

        // Tells fragments that no dialog is showing any more.
        onDialogState(false);

        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered, which is caught here.
            unregisterReceiver(connectivityReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public final void loadImage() {
        String url = imageUrls.get(position);

        String imageUrl;
        // The default image is loaded as it is; any other entry is a file name. For example, "a1"
        // becomes the base URL followed by "a1.webp".
        if (url.equals(AppUtils.getDefaultImage(this)))
            imageUrl = url;
        else
            imageUrl = StringJoin.appendAll(
                    new StringBuilder().append(ImageHost.getBaseUrl(this)),
                    url,
                    ".webp");

        // Nothing is written to Glide's disk cache, so each load fetches the image again.
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;

        // For the default image, the video frame option asks for the frame at time 0, so a video
        // source shows its first frame as a still picture.
        if (imageUrl.equals(AppUtils.getDefaultImage(this)))
            Glide.with(
                            getApplicationContext())
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .diskCacheStrategy(strategy)
                    .apply(
                            new RequestOptions()
                                    .set(
                                            VideoDecoder.TARGET_FRAME,
                                            0L))
                    .centerCrop()
                    .transform(new GalleryImageTransform())
                    .into(imageView);

        else Glide.with(getApplicationContext())
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade(1000))
                    .diskCacheStrategy(strategy)
                    .centerCrop()
                    .transform(new GalleryImageTransform())
                    .into(imageView);
    }

    /**
     * Sends the position under "gf_kp" and the dialog flag under "gf_kdp" as result "gf_rkdp".
     */
    public final void onDialogState(boolean status) {
        Bundle bundle = new Bundle();
        bundle.putInt("gf_kp", position);
        bundle.putBoolean("gf_kdp", status);
        getSupportFragmentManager().setFragmentResult("gf_rkdp", bundle);
    }

    public final void loadInterstitialAd() {
        // Starts a load only when no ad is held and none is already loading; the flag is set right
        // after the request is issued.
        if (mInterstitialAd == null && !loading_full_ad_interstitial) {
            AdRequestData request = new AdRequestData(new AdRequestBuilder(20));
            OpenScreenAd.load(
                    this, getString(R.string.admob_open_lwp), request, new AdLoadCallback(this));
            loading_full_ad_interstitial = true;
        }
    }

    public final void loadRewardedAd() {
        if (mRewardedAd == null && !loading_full_ad_rewarded_video) {
            AdRequestData request = new AdRequestData(new AdRequestBuilder(20));
            // Same guard as loadInterstitialAd, for the rewarded ad, using RewardedLoadCallback.
            op.a(
                    this, getString(R.string.admob_reward), request, new RewardedLoadCallback(this));
            loading_full_ad_rewarded_video = true;
        }
    }

    public final void showInterstitialAd() {
        // Does nothing until an ad has been loaded.
        if (mInterstitialAd == null) return;
        // Fragments are told a dialog is showing before content callback mode 1 is attached and
        // the ad is shown.
        onDialogState(true);

        mInterstitialAd.setContentCallback(new ContentCallback(this, 1));

        mInterstitialAd.show(this);
    }

    /**
     * Stores the entry, then makes the root visible and fades it from 0 to full opacity over 500
     * ms.
     */
    public final void content(GalleryEntry lw) {
        this.lw = lw;
        rootLayout.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(0F, 1F);
        animation.setDuration(500L);
        animation.setStartTime(10);
        rootLayout.startAnimation(animation);
    }

}
