/*
 * Starts an interstitial load with the given ad unit and, on success, stores the ad in a static
 * field shared across screens. A failure only logs the error and leaves the field as it was.
 */
package rox.spirit.level.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads an interstitial ahead of time into interstitialAdmob, which AdsLoadUtil shows and clears.
 */
public class AdsPreloadUtils {
    /**
     * Null until a load succeeds; each later success overwrites the previous ad.
     */
    public static InterstitialAd interstitialAdmob;
    Activity activity;

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    public void callPreloadInterstitial(String adUnit) {
        // Returns at once; the result arrives through the callback.
        InterstitialAd.load(activity, adUnit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAdmob = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("TAG", "callPreloadInterstitial: " + loadAdError.getMessage());
            }
        });
    }
}
