/*
 * Menu screen that opens the ruler, bubble level or compass screen, putting an interstitial ad in
 * front of some of those openings. Each button runs the same decision. When offline, or when the
 * fullscreen_rulerbubble setting equals "11", it opens the target at once. Otherwise a static
 * counter shared by all three buttons shows an ad on even counts, behind a two-second
 * non-cancelable progress dialog, and opens the target directly on odd counts. Tapping selectView
 * closes the screen.
 */
package rox.spirit.level;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import rox.spirit.level.ads.AdsLoadUtil;
import rox.spirit.level.ads.AdsVariable;
import rox.spirit.level.ruler.activity.NewMainActivity;

public class RulerAndBubbleActivity extends AppCompatActivity {

    ImageView topbar,back, ruler,bubble, compass, ruller_txt, loggo;
    View view;
    /**
     * Static, so the count carries on across all three buttons and across new instances of this
     * screen for the life of the process; taps alternate between ad, no ad and ad.
     */
    public static int rulerbubble_click_AdFlag;


    /**
     * The field initializer runs during construction, so this is the activity itself; it is used
     * as the Intent context.
     */
    Context context=this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler_and_bubble);

        topbar = findViewById(R.id.imgSelectTopBar);
        back = findViewById(R.id.imgSelectBack);
        ruler = findViewById(R.id.btnRuler);
        view = findViewById(R.id.selectView);
        bubble = findViewById(R.id.btnBubbleLevel);
        compass = findViewById(R.id.btnCompass);
        loggo = findViewById(R.id.loggo);
        ruller_txt = findViewById(R.id.ruller_txt);

        // Both steps need the views bound above, because setSize and the listeners dereference
        // them.
        resize();
        onClick();
    }

    private void resize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);

        HelperResizer.setSize(back, 60, 60, true);
        HelperResizer.setSize(topbar, 1080, 150, true);
        HelperResizer.setSize(ruler, 650, 150, true);
        HelperResizer.setSize(bubble, 650, 150, true);
        HelperResizer.setSize(compass, 650, 150, true);
        HelperResizer.setSize(loggo, 575, 575, true);
        HelperResizer.setSize(ruller_txt, 1025, 160, true);
    }

    private void onClick() {

        // Tapping selectView finishes this activity, returning to whatever is below it in the back
        // stack.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ruler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created on every tap but only shown on the ad path; it is not cancelable, so the
                // user cannot dismiss it during the two-second wait.
                ProgressDialog progressDialog = new ProgressDialog(RulerAndBubbleActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.showing_ads));
                if (isNetworkAvailable()) {
                    // A value of "11" opens the target directly, with no ad and without touching
                    // the counter.
                    if (AdsVariable.fullscreen_rulerbubble.equals("11")) {
                        startActivity(new Intent(context, NewMainActivity.class));
                    } else {
                        // An online flag of "0" resets the counter on every tap, so every count is
                        // even and every tap shows an ad.
                        if (AdsVariable.rulerbubble_click_AdFlagOnline.equalsIgnoreCase("0")) {
                            rulerbubble_click_AdFlag = 0;
                        }
                        // Example trace with the flag not "0": a counter of 0 shows an ad and
                        // becomes 1, the next tap opens directly and makes it 2, and the third tap
                        // shows an ad again.
                        if (rulerbubble_click_AdFlag % 2 == 0) {
                            progressDialog.show();
                            // The Handler is created on the main thread, so the runnable runs
                            // there after 2000 ms, dismissing the dialog before the ad request.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    // Either callback opens NewMainActivity, so a failed ad load
                                    // still leads to the target screen.
                                    new AdsLoadUtil(RulerAndBubbleActivity.this).callAdMobAds(AdsVariable.fullscreen_rulerbubble, RulerAndBubbleActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            startActivity(new Intent(context, NewMainActivity.class));

                                        }

                                        @Override
                                        public void loadToFail() {
                                            startActivity(new Intent(context, NewMainActivity.class));
                                        }
                                    });
                                }
                            }, 2000);

                        } else {
                            startActivity(new Intent(context, NewMainActivity.class));
                        }
                        // Incremented after the decision, including on the ad path, so the next
                        // tap takes the other branch.
                        rulerbubble_click_AdFlag = rulerbubble_click_AdFlag + 1;
                    }
                } else {
                    // Offline taps open the screen directly and leave the counter unchanged.
                    startActivity(new Intent(context, NewMainActivity.class));
                }
            }
        });





        // Same flow as the ruler button, with BubbleMainActivity as the target and the same shared
        // counter, so a bubble tap right after a ruler ad opens without an ad.
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialog progressDialog = new ProgressDialog(RulerAndBubbleActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.showing_ads));
                if (isNetworkAvailable()) {
                    if (AdsVariable.fullscreen_rulerbubble.equals("11")) {
                        startActivity(new Intent(context, BubbleMainActivity.class));
                    } else {
                        if (AdsVariable.rulerbubble_click_AdFlagOnline.equalsIgnoreCase("0")) {
                            rulerbubble_click_AdFlag = 0;
                        }
                        if (rulerbubble_click_AdFlag % 2 == 0) {
                            progressDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    new AdsLoadUtil(RulerAndBubbleActivity.this).callAdMobAds(AdsVariable.fullscreen_rulerbubble, RulerAndBubbleActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            startActivity(new Intent(context, BubbleMainActivity.class));

                                        }

                                        @Override
                                        public void loadToFail() {
                                            startActivity(new Intent(context, BubbleMainActivity.class));
                                        }
                                    });
                                }
                            }, 2000);

                        } else {
                            startActivity(new Intent(context, BubbleMainActivity.class));
                        }
                        rulerbubble_click_AdFlag = rulerbubble_click_AdFlag + 1;
                    }
                } else {
                    startActivity(new Intent(context, BubbleMainActivity.class));
                }
            }
        });

        // Same flow again for CompassTypeActivity, sharing the counter and the
        // fullscreen_rulerbubble setting.
        compass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialog progressDialog = new ProgressDialog(RulerAndBubbleActivity.this);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.showing_ads));
                if (isNetworkAvailable()) {
                    if (AdsVariable.fullscreen_rulerbubble.equals("11")) {
                        startActivity(new Intent(context, CompassTypeActivity.class));
                    } else {
                        if (AdsVariable.rulerbubble_click_AdFlagOnline.equalsIgnoreCase("0")) {
                            rulerbubble_click_AdFlag = 0;
                        }
                        if (rulerbubble_click_AdFlag % 2 == 0) {
                            progressDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.dismiss();
                                    new AdsLoadUtil(RulerAndBubbleActivity.this).callAdMobAds(AdsVariable.fullscreen_rulerbubble, RulerAndBubbleActivity.this, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            startActivity(new Intent(context, CompassTypeActivity.class));

                                        }

                                        @Override
                                        public void loadToFail() {
                                            startActivity(new Intent(context, CompassTypeActivity.class));
                                        }
                                    });
                                }
                            }, 2000);

                        } else {
                            startActivity(new Intent(context, CompassTypeActivity.class));
                        }
                        rulerbubble_click_AdFlag = rulerbubble_click_AdFlag + 1;
                    }
                } else {
                    startActivity(new Intent(context, CompassTypeActivity.class));
                }
            }
        });
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network; a network that exists
     * but is not connected also counts as offline.
     */
    private boolean isNetworkAvailable() {
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
