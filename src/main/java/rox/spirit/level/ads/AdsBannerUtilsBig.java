/*
 * Loads one banner ad into a given container and reports the outcome through AdsInterface.
 * callAdMobBanner first checks connectivity and the ad setting, then builds the ad view, replaces
 * the container's children with it and starts a request. The listener forwards success to
 * nextActivity and failure to loadToFail.
 */
package rox.spirit.level.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Puts a medium-rectangle banner into a container. nextActivity runs when it loads, loadToFail
 * when it fails, when offline or when the ad code is "11".
 */
public class AdsBannerUtilsBig {
    Context context;

    public AdsBannerUtilsBig(Context context) {
        this.context = context;
    }

    public interface AdsInterface {
        void nextActivity();
        void loadToFail();
    }

    public void callAdMobBanner(FrameLayout container, String adUnit, Activity activity, AdsInterface adsInterface) {
        // The ad setting is compared without regard to case; any other value is passed on as the
        // ad unit id.
        if (isNetworkAvailable() && !adUnit.equalsIgnoreCase("11")) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(adUnit);
            // Clearing the container first means a repeated call does not stack a second banner.
            container.removeAllViews();
            container.addView(adView);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adsInterface.nextActivity();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    adsInterface.loadToFail();
                }
            });
            // Loading is asynchronous, so the listener callbacks run later, after this method has
            // returned.
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            adsInterface.loadToFail();
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
