/*
 * Runs the app's start screen, which inflates the layout through view binding, sizes its image
 * views, wires the share, rate, policy and start buttons, and loads a large banner ad into the
 * binding's banner container. The start button goes through a one-second debounce and then the
 * permission check. RulerAndBubbleActivity opens only when location and camera access are already
 * held, or when both requested permissions are granted in onRequestPermissionsResult. The banner
 * is hidden when its load fails or when the network is gone by the time the success callback runs.
 * Back must be pressed twice within NEXT_CLICK_TIME to close the task.
 */
package rox.spirit.level;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import rox.spirit.level.ads.AdsBannerUtilsBig;
import rox.spirit.level.ads.AdsVariable;
import rox.spirit.level.databinding.StartPageBinding;

public class StartPage extends AppCompatActivity {

    /**
     * The activity itself, held as the Context for MyUtils calls, toasts and intents; assigning it
     * at field construction is fine because only the reference is stored.
     */
    Context cn=this;
    /**
     * Filled by init(); these are null until then, so resize() and click() must run after init(),
     * as they do in onCreate.
     */
    ImageView share,rate,policy,setnameimg,btnstart,txt;
    RelativeLayout text;
    /**
     * Window in elapsedRealtime milliseconds within which a second back press exits; 10000 is ten
     * seconds.
     */
    public static final int NEXT_CLICK_TIME = 10000;
    /**
     * Zero means no back press has been recorded yet; onBackPressed treats that as the first
     * press.
     */
    private long mLastBackPressTime;
    /**
     * elapsedRealtime of the last start tap that got through the debounce; rejected taps leave it
     * unchanged.
     */
    private long lastClickTime = 0;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only results for
     * this request open the level screen.
     */
    public static final int REQUEST_CODE = 99;
    public static int startAdFlag=0;
    StartPageBinding binding;
    /**
     * True only when an active network exists and reports itself connected; a null active network
     * counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager  = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window so the start layout fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = StartPageBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // init() must follow setContentView because findViewById searches the content view set
        // just above; resize() and click() use the fields init() fills.
        init();
        resize();
        click();

         // The helper gets the application context, while the activity itself is passed to
         // callAdMobBanner below.
         AdsBannerUtilsBig adsBannerUtils=new AdsBannerUtilsBig(getApplicationContext());

        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_big_startpage, this, new AdsBannerUtilsBig.AdsInterface() {
            @Override
            public void nextActivity() {
                // The network is checked again on success, so a banner that loaded just before
                // going offline is hidden along with its whole layout.
                if (isNetworkAvailable()) {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void loadToFail() {
                // On failure both the banner layout and its container are hidden so the screen
                // keeps no empty ad space.
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });

    }


    void click(){
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.share(cn);
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.rate(cn);
            }
        });
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                        // The privacy screen opens at once, with no debounce, ad or permission
                        // step.
                        startActivity(new Intent(cn,PrivacyPage.class));
                    }


        });

        btnstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps less than 1000 ms after the last accepted tap are dropped. For example,
                // taps at 5000, 5600 and 6100 ms: the second gives 600 and returns, the third
                // gives 1100 against 5000 and goes through.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                    checkRunTimePermission();

            }
        });
    }
    /**
     * Below API 23 this method does nothing. The request is made when location (fine and coarse)
     * or camera is missing; otherwise the level screen opens directly.
     */
    public void checkRunTimePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Location counts as missing only when both fine and coarse are denied, while camera
            // counts as missing alone. For example, with fine denied, coarse granted and camera
            // granted, the level screen opens directly.
            if ((ActivityCompat.checkSelfPermission(cn, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(cn, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) || ActivityCompat.checkSelfPermission(cn, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                // Only coarse location and camera are requested, in that order, and the result
                // handler reads grantResults[0] and [1] in the same order.
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA}, REQUEST_CODE);
            } else {
                    // This activity is not finished, so pressing back on the level screen returns
                    // here.
                    startActivity(new Intent(getApplicationContext(),RulerAndBubbleActivity.class));
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code are ignored.
        switch (requestCode) {
            case REQUEST_CODE:
                // Both coarse location and camera must be granted. A denial leaves the user on
                // this screen.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(cn, RulerAndBubbleActivity.class));
                }
                break;
        }
    }
    void init(){
        share = findViewById(R.id.share);
        rate = findViewById(R.id.rate);
        policy = findViewById(R.id.policy);
        setnameimg = findViewById(R.id.settitleimg);
        btnstart = findViewById(R.id.btnstart);
        text = findViewById(R.id.text);
        txt = findViewById(R.id.txt);
    }
    void resize(){
        // Each call passes a width and a height to MyUtils.setSize; the three icon buttons share
        // 98 by 98 and get the same margins below.
        MyUtils.setSize(setnameimg,1080,351,false);
        MyUtils.setSize(btnstart,760,283,false);
        MyUtils.setSize(rate,98,98,false);
        MyUtils.setSize(policy,98,98,false);
        MyUtils.setSize(share,98,98,false);
        MyUtils.setSize(text,896, 145,false);
        MyUtils.setSize(txt,753, 90,false);
        MyUtils.setMargin(share,30,0,30, 0);
        MyUtils.setMargin(rate,30,0,30, 0);
        MyUtils.setMargin(policy,30,0,30, 0);
    }

    @Override
    public void onBackPressed() {


        // The first press only records the time and shows the hint.
        if (mLastBackPressTime == 0) {
            mLastBackPressTime = SystemClock.elapsedRealtime();
            Toast.makeText(cn, "Click again to exit", Toast.LENGTH_SHORT).show();
        } else {
            // For example, a first press at 20000 ms and a second at 27000 ms gives 7000, under
            // 10000, so finishAffinity closes this activity and those below it in the task. A
            // second press at 32000 gives 12000 instead.
            if (SystemClock.elapsedRealtime() - mLastBackPressTime < NEXT_CLICK_TIME){
                finishAffinity();
            }else {
                // A press after the window has passed counts as a new first press and restarts the
                // window.
                mLastBackPressTime = SystemClock.elapsedRealtime();
                Toast.makeText(cn, "Click again to exit", Toast.LENGTH_SHORT).show();
            }

        }




    }
}
