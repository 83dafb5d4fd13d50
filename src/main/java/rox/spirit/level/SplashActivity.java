/*
 * Splash screen that shows a full-screen logo and loads the loading drawable into gif. It then
 * hands control to AdsSplashUtils with a settings address and waits for its nextActivity callback
 * before moving on to StartPage. Depending on the full_Splash_Activity_high setting and the
 * connection, the move happens after a one-second delay or at once. The splash is finished
 * afterwards, so Back does not return to it.
 */
package rox.spirit.level;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import rox.spirit.level.ads.AdsSplashUtils;
import rox.spirit.level.ads.AdsVariable;

public class SplashActivity extends AppCompatActivity {
    ImageView logo,title,gif;


    AdsSplashUtils adsSplashUtils;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Keep-screen-on stops the display from sleeping while waiting for AdsSplashUtils to call
        // back.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;
        // Views must be bound before resize, because setSize dereferences them.
        init();
        resize();
        adsSplashUtils = new AdsSplashUtils(SplashActivity.this, "http://ads-config.example/settings_V7.txt", new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                openStartPage();
            }

            @Override
            public void callNativePreload() {

            }
        });

    }

    private void resize() {
        MyUtils.width = getResources().getDisplayMetrics().widthPixels;
        MyUtils.height = getResources().getDisplayMetrics().heightPixels;

        MyUtils.setSize(logo,1080,1339,true);
        MyUtils.setSize(title,650,204,true);
        MyUtils.setSize(gif,350,350,true);

        MyUtils.setMargin(gif, 0,0,0,135);
    }

    private void init() {
        logo=findViewById(R.id.logo);
        title=findViewById(R.id.title);
        gif=findViewById(R.id.gif);

        // A failed image load is swallowed, so the splash still continues to the ad flow.
        try {
            Glide.with(SplashActivity.this).load(R.drawable.loading).into(gif);
        } catch (Exception ignored){
        }
    }

    private boolean isNetworkAvailable() {
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }



    private void openStartPage(){
        if(AdsVariable.full_Splash_Activity_high.equalsIgnoreCase("11")){
            // runOnUiThread gives the Handler the main looper. new Handler() without arguments
            // binds to the calling thread and fails on a thread without a looper, and the thread
            // the callback arrives on is not fixed here.
            runOnUiThread(() -> {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent myIntent = new Intent(SplashActivity.this, StartPage.class);
                        startActivity(myIntent);
                        // finish removes the splash, so Back from StartPage leaves the app instead
                        // of returning here.
                        finish();
                    }
                }, 1000);
            });
        }else {
            // Online opens StartPage immediately; offline first waits one second on the main
            // looper.
            if (isNetworkAvailable()) {
                Intent myIntent = new Intent(this, StartPage.class);
                startActivity(myIntent);
                finish();
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(SplashActivity.this, StartPage.class);
                        startActivity(intent);
                        finish();
                    }
                }, 1000);
            }
        }

    }
}
