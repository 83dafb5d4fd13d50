/*
 * Starts the Mobile Ads SDK when the app process starts, loads the ruler's saved calibration into
 * RulerInfo, and shows app open ads when the whole process returns to the foreground. Activity
 * start callbacks record the current activity. On ON_START, the process lifecycle observer uses
 * that record to ask the inner AppOpenAdManager for an ad, except on the splash or privacy screens
 * or while needToShow is set. The manager holds at most one loaded ad with its load time and
 * refuses to show it once it is four hours old. It starts a new load after each show, after each
 * failure to show, and after any request that finds nothing ready.
 */
package rox.spirit.level;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Date;

import rox.spirit.level.ads.AdsVariable;
import rox.spirit.level.ruler.global.RulerInfo;
import rox.spirit.level.ruler.util.DimensionUtil;
import rox.spirit.level.ruler.util.MySP;

public class MyApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static MyApp instance;
    private static MyApp app;
    /**
     * Last activity seen starting while no ad was showing; it is the target for foreground ads and
     * for AppOpenAd.show.
     */
    public Activity currentActivity;

    public AppOpenAdManager appOpenAdManager;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * While true, onMoveToForeground shows no ad; it is static, so it can be set without a
     * reference to the instance.
     */
    public static boolean needToShow = false;
    private Context mContext;
    /**
     * Returns null until onCreate has run, because instance is only assigned there.
     */
    public static MyApp getInstance() {
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        instance = this;
        // Registered in Application.onCreate, before any activity starts, so currentActivity is
        // filled before the first foreground event.
        registerActivityLifecycleCallbacks(this);

        // The initialization result is ignored; loads are only started later by AppOpenAdManager.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });

        // ProcessLifecycleOwner sends ON_START once when the first activity starts after all were
        // stopped, so onMoveToForeground runs once per return to the app, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(MyApp.this);

        // Must exist before any activity starts, because onActivityStarted reads
        // appOpenAdManager.isShowingAd.
        appOpenAdManager = new AppOpenAdManager();
        mContext = getApplicationContext();
        initSizeInfo();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Skips when the tracked activity is SplashActivity or PrivacyPage, or when needToShow is
        // true; otherwise a ready ad is shown, or a load starts if none is ready.
        if (!((currentActivity instanceof SplashActivity) || (currentActivity instanceof PrivacyPage)) && !needToShow)
            appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Not updated while an ad is showing, so an activity started during the ad does not become
        // the tracked one, and later ads still target an app activity.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }


    /**
     * Lets an activity wait for an ad. The listener runs once the ad is dismissed or fails to
     * show, or at once when no ad is ready; it is not called if an ad is already showing.
     */
    public void showAdIfAvailable(@NonNull Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    private void initSizeInfo(){
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Taking max and min makes the values independent of orientation: a 1080 by 2340 display
        // gives 2340 and 1080 either way.
        float screenHeight = Math.max(dm.widthPixels, dm.heightPixels);
        float screenWidth = Math.min(dm.heightPixels, dm.widthPixels);

        // A saved calibration wins; the defaults are the system conversion of 1 mm and of 1/32
        // inch to pixels, so an uncalibrated device uses the display's reported density.
        String curUnit = (String) MySP.getInst(this).getData("unit", "cm");
        float size1mm = (float) MySP.getInst(this).getData("size_1mm", DimensionUtil.convertToPixel(this, TypedValue.COMPLEX_UNIT_MM, 1.0f));
        float size1_32inch = (float) MySP.getInst(this).getData("size1_32inch", DimensionUtil.convertToPixel(this, TypedValue.COMPLEX_UNIT_IN, 1.0f/32));
        float size1px = DimensionUtil.convertToPixel(this, TypedValue.COMPLEX_UNIT_PX,  1.0f);
        String rulerDirection = (String)MySP.getInst(this).getData("ruler_direction",
                "ruler_direction_right");

        // The longer side goes to setScreenWidth and the shorter to setScreenHeight. Each ratio is
        // pixels per unit divided by size1px: with size1px 1.0 and a saved 1 mm of 6.3 px,
        // setSizeRationMM gets 6.3.
        RulerInfo.getInst().setScreenWidth(screenHeight)
                .setScreenHeight(screenWidth)
                .setCurUnit(curUnit)
                .setSize1mm(size1mm)
                .setSize1_32inch(size1_32inch)
                .setSize1px(size1px)
                .setSizeRationMM(size1mm/size1px)
                .setSizeRationINCH(size1_32inch/size1px)
                .setRulerDirection(rulerDirection);
    }

    public  interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }


    /**
     * Keeps one app open ad plus its load state. It is an inner class, so it can show on the outer
     * currentActivity and store the load callback in the outer field.
     */
    public class AppOpenAdManager {

        private static final String LOG_TAG = "AppOpenAdManager";

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        /**
         * Set only by a failed load and cleared when the next load starts, so callers can tell a
         * failed attempt from one that is still running.
         */
        public boolean isFaildLoadingAd = false;
        private boolean isShowingAd = false;

        /**
         * Epoch milliseconds of the last successful load. It is 0 until then, which has no effect
         * because isAdAvailable also requires appOpenAd.
         */
        private long loadTime = 0;

        public void loadAd(Context context) {
            // Avoids a second request while one is in flight, and avoids replacing an ad that is
            // still fresh.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isFaildLoadingAd = false;
            isLoadingAd = true;
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            super.onAdLoaded(appOpenAd);
                            appOpenAd = ad;
                            isLoadingAd = false;
                            loadTime = (new Date()).getTime();
                            Log.d(LOG_TAG, "onAdLoaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            isLoadingAd = false;
                            isFaildLoadingAd = true;
                            Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    };
            // AdsVariable.app_open supplies the ad unit; the callback runs later, so isLoadingAd
            // stays true until it fires.
            AppOpenAd.load(context, AdsVariable.app_open, new AdRequest.Builder().build(), loadCallback);

        }

        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // Example: with numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms, so an ad loaded
            // 14,000,000 ms ago still counts and one loaded 15,000,000 ms ago does not.
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        public boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        public boolean isFaildLoadingAd(){
            return isFaildLoadingAd;
        }

        /**
         * Foreground path: passes a no-op listener, since nothing waits on the ad.
         */
        private void showAdIfAvailable(@NonNull final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                        }
                    });
        }


        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            // Returns without calling the listener, so a caller waiting on it gets no callback for
            // this request.
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }
            // The listener is told first so the caller can continue, then a load begins for the
            // next request; loadAd returns early if a load is already running.
            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);

                return;
            }
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the ad before loadAd matters: loadAd returns early while
                            // isAdAvailable is true, so a used ad left in place would block the
                            // reload.
                            appOpenAd = null;
                            isShowingAd = false;
                            Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // isShowingAd turns true only here, after the SDK reports the ad on
                            // screen, not when show is called.
                            isShowingAd = true;
                            Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown on the tracked currentActivity; the activity argument is used only
            // as the context for reloads.
            appOpenAd.show(currentActivity);
        }
    }

}
