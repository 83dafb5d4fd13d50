/*
 * Shows interstitial ads before a caller moves on and reports the outcome through FullscreenAds:
 * nextActivity after the user closes a shown ad, and loadToFail when offline, when the code is
 * null or "11", when a load or show fails, or when an exception is thrown. callAdMobAds shows the
 * ad held in AdsPreloadUtils.interstitialAdmob if there is one. Otherwise it loads one on demand,
 * but only when AdsVariable.ads_loading_flg is "1", with a non-cancellable progress dialog on
 * screen meanwhile. callAdMobAdsSplash always loads a fresh ad and never uses the dialog. Both
 * methods set MyApp.needToShow true just before showing, and after a dismissed ad both start a new
 * preload with AdsVariable.fullscreen_preload_high.
 */
package rox.spirit.level.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import rox.spirit.level.MyApp;

public class AdsLoadUtil  {
    /**
     * Used for the network check and to build the progress dialog.
     */
    Context context;
    /**
     * Built once per instance and reused across calls; callAdMobAds shows it only in its on-demand
     * load branch.
     */
    ProgressDialog progressDialog;
    /**
     * The dialog cannot be cancelled by the user, so only the code paths below can dismiss it. It
     * is built with context, so it must be a context that can show a dialog.
     */
    public AdsLoadUtil(Context context){
        this.context=context;
        // One dialog per AdsLoadUtil, so callers that build a new instance per call also get a new
        // dialog each time.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");
    }


    /**
     * Callbacks can run inside the call itself, on the early failure paths, or later from the ad
     * callbacks after the method has returned. Callers should therefore continue their flow from
     * these callbacks, not from the code after the call.
     */
    public interface FullscreenAds{
        void nextActivity();
        void loadToFail();
    }

    /**
     * The checks run in this order: network, then a null adCode, then the code "11". The first
     * that fails calls loadToFail at once, before any ad is shown or requested.
     */
    public void callAdMobAds(String adCode, Activity activity, FullscreenAds fullscreenAds){
        if(isNetworkAvailable()) {
                if (adCode != null) {
                    if (!adCode.equalsIgnoreCase("11")) {
                        try{
                            // A preloaded ad is shown right away, with no progress dialog and no
                            // ads_loading_flg check.
                            if(AdsPreloadUtils.interstitialAdmob!=null&&!adCode.equalsIgnoreCase("11")) {
                                // Set before the callback and show so it is already true when the
                                // ad appears; only the dismiss or failure callback resets it.
                                MyApp.needToShow = true;
                                AdsPreloadUtils.interstitialAdmob.setFullScreenContentCallback(new FullScreenContentCallback(){
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        MyApp.needToShow = false;
                                        try {
                                            if (progressDialog != null) {
                                                if (!progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                        fullscreenAds.nextActivity();
                                         // Once the caller has moved on, a new preload refills the
                                         // shared slot for the next call; it is built with the
                                         // activity passed in here.
                                         new AdsPreloadUtils(activity).callPreloadInterstitial(AdsVariable.fullscreen_preload_high);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        MyApp.needToShow = false;

                                        // An ad that failed to show is dropped, so later calls load on demand.
                                        AdsPreloadUtils.interstitialAdmob=null;
                                        try {
                                            if (progressDialog != null) {
                                                if (!progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                        fullscreenAds.loadToFail();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // The shared slot is cleared as soon as the ad is on
                                        // screen, because an interstitial object is shown only
                                        // once; the dismiss handler then preloads a replacement.
                                        AdsPreloadUtils.interstitialAdmob=null;
                                        try {
                                            if (progressDialog != null) {
                                                if (!progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });

                                // The callbacks set just above report the outcome of this show.
                                AdsPreloadUtils.interstitialAdmob.show(activity);
                            }else {
                                if (!adCode.equalsIgnoreCase("11")) {
                                    // On-demand loading happens only when this flag is "1". With
                                    // any other value no request is made and the caller gets
                                    // loadToFail.
                                    if(AdsVariable.ads_loading_flg.equalsIgnoreCase("1")) {
                                        try {
                                            if (progressDialog != null) {
                                                if (!progressDialog.isShowing()) {
                                                    // Because the dialog cannot be cancelled, it blocks
                                                    // input until onAdLoaded dismisses it after calling
                                                    // show, or onAdFailedToLoad dismisses it.
                                                    progressDialog.show();
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // The load is asynchronous, so callAdMobAds returns at
                                        // once and the outcome arrives in the callbacks below.
                                        InterstitialAd.load(activity, adCode, adRequest,
                                                new InterstitialAdLoadCallback() {
                                                    @Override
                                                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                        // This ad is never stored in the shared slot; it is
                                                        // shown once here and then dropped.
                                                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                                            @Override
                                                            public void onAdDismissedFullScreenContent() {
                                                                MyApp.needToShow = false;
                                                                try {

                                                                    if (progressDialog != null) {
                                                                        if (progressDialog.isShowing()) {
                                                                            progressDialog.dismiss();
                                                                        }
                                                                    }
                                                                } catch (Exception e) {
                                                                }
                                                                // The dialog is closed before control passes to the
                                                                // caller.
                                                                fullscreenAds.nextActivity();
                                                                // The same refill as on the preloaded path, so the
                                                                // next call can skip the on-demand load.
                                                                new AdsPreloadUtils(activity).callPreloadInterstitial(AdsVariable.fullscreen_preload_high);

                                                            }

                                                            @Override
                                                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                                MyApp.needToShow = false;
                                                                try {
                                                                    if (progressDialog != null) {
                                                                        if (!progressDialog.isShowing()) {
                                                                            progressDialog.dismiss();
                                                                        }
                                                                    }
                                                                } catch (Exception e) {
                                                                }
                                                                fullscreenAds.loadToFail();
                                                            }

                                                            @Override
                                                            public void onAdShowedFullScreenContent() {

                                                            }
                                                        });
                                                        // Set just before show and reset only by the dismiss
                                                        // or failure callbacks above.
                                                        MyApp.needToShow = true;
                                                        interstitialAd.show(activity);

                                                        // The dialog is closed only after show has been
                                                        // requested, so it covers the gap between loading
                                                        // and the ad appearing.
                                                        try {

                                                            if (progressDialog != null) {
                                                                if (progressDialog.isShowing()) {
                                                                    progressDialog.dismiss();
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                        }

                                                    }

                                                    @Override
                                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                        // The dialog is closed before loadToFail so that
                                                        // whatever the caller shows next is not covered by
                                                        // it.
                                                        try {
                                                            if (progressDialog != null) {
                                                                if (progressDialog.isShowing()) {
                                                                    progressDialog.dismiss();
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                        // The flag is cleared here too, although no ad was
                                                        // shown on this path.
                                                        MyApp.needToShow = false;
                                                        fullscreenAds.loadToFail();
                                                    }
                                                });
                                    }
                                    else {
                                        try {
                                            if (progressDialog != null) {
                                                if (!progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                        fullscreenAds.loadToFail();
                                    }

                                } else {
                                    try {
                                        if (progressDialog != null) {
                                            if (!progressDialog.isShowing()) {
                                                progressDialog.dismiss();
                                            }
                                        }
                                    } catch (Exception e) {
                                    }

                                    fullscreenAds.loadToFail();
                                }
                            }
                        }catch (Exception e){
                            // Any exception thrown while the callbacks are set up or the ad is
                            // shown or requested closes the dialog, is logged, and is reported as
                            // loadToFail.
                            try {
                                if (progressDialog != null) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            } catch (Exception es) {
                                Log.e("TAG", "callAdMobAds: "+es );

                            }
                            Log.e("TAG", "callAdMobAds: "+e );

                            fullscreenAds.loadToFail();
                        }
                    } else {
                        // An adCode of "11" never leads to a request; the call goes straight to
                        // loadToFail.
                        try {
                            if (progressDialog != null) {
                                if (progressDialog.isShowing()) {

                                } else progressDialog.dismiss();
                            }
                        } catch (Exception e) {

                            Log.e("TAG", "callAdMobAds:1 "+e );

                        }
                        Log.e("TAG", "callAdMobAds: else   " );

                        fullscreenAds.loadToFail();
                    }
                }else {
                    // A null adCode is reported the same way as "11".
                    try {
                        if (progressDialog != null) {
                            if (progressDialog.isShowing()) {

                            } else progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "callAdMobAds:1 "+e );

                    }
                    Log.e("TAG", "callAdMobAds: else   " );

                    fullscreenAds.loadToFail();
                }


        }else {
            // Offline, no ad is shown or requested and loadToFail is called at once.
            try {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                    } else progressDialog.dismiss();
                }
            } catch (Exception e) {
                Log.e("TAG", "callAdMobAds:1 "+e );

            }
            fullscreenAds.loadToFail();
        }

    }
    /**
     * Splash variant: it skips the shared preloaded ad, the progress dialog and the
     * ads_loading_flg check, and always requests adCode directly, showing the ad as soon as it
     * loads. The same checks on network, null and "11" lead to loadToFail before any request.
     */
    public void callAdMobAdsSplash(String adCode, Activity activity, FullscreenAds fullscreenAds){
        if(isNetworkAvailable()) {
                if (adCode != null) {
                    if (!adCode.equalsIgnoreCase("11")) {
                        try{
                            if (!adCode.equalsIgnoreCase("11")) {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                // The load is asynchronous; the splash caller continues only from
                                // the callbacks below.
                                InterstitialAd.load(activity, adCode, adRequest,
                                        new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                                    @Override
                                                    public void onAdDismissedFullScreenContent() {
                                                        MyApp.needToShow = false;
                                                        fullscreenAds.nextActivity();
                                                        // A preload is started after a splash ad is closed,
                                                        // so a later callAdMobAds can show an ad without
                                                        // loading on demand.
                                                        new AdsPreloadUtils(activity).callPreloadInterstitial(AdsVariable.fullscreen_preload_high);
                                                    }

                                                    @Override
                                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                        MyApp.needToShow = false;
                                                        fullscreenAds.loadToFail();
                                                    }

                                                    @Override
                                                    public void onAdShowedFullScreenContent() {

                                                    }
                                                });
                                                // needToShow stays true from here until the ad is
                                                // dismissed or fails to show.
                                                MyApp.needToShow = true;
                                                interstitialAd.show(activity);
                                            }

                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                                // A failed splash load also clears the flag, so no
                                                // shown ad is ever recorded for this call.
                                                MyApp.needToShow = false;
                                                fullscreenAds.loadToFail();
                                            }
                                        });

                            }else {
                                fullscreenAds.loadToFail();
                            }

                        }catch (Exception e){
                            fullscreenAds.loadToFail();
                        }
                    } else {
                        fullscreenAds.loadToFail();
                    }
                }else {
                    fullscreenAds.loadToFail();
                }


        }else {
            fullscreenAds.loadToFail();
        }

    }



    /**
     * Both ad methods use this check first, and any result other than a connected active network
     * sends them to loadToFail.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager  = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


}
