/*
 * Menu screen that chooses between the two compass screens, with a medium-rectangle banner
 * underneath. onCreate inflates the layout, scales the views for a 1080-wide design and wires the
 * back button and the two choice buttons. It then asks AdsBannerUtilsBig to fill the banner
 * container using the compass-type ad setting, which the settings file read at startup may have
 * replaced.
 */
package rox.spirit.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import rox.spirit.level.ads.AdsBannerUtilsBig;
import rox.spirit.level.ads.AdsVariable;
import rox.spirit.level.databinding.ActivityCompassTypeBinding;

/**
 * Lets the user pick the standard or the digital compass, above a large banner ad.
 */
public class CompassTypeActivity extends AppCompatActivity {

    ActivityCompassTypeBinding binding;
    /**
     * Field set to the activity itself, so the click listeners below can use it as the Intent
     * context.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompassTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        resize();
        click();

        AdsBannerUtilsBig adsBannerUtils = new AdsBannerUtilsBig(getApplicationContext());
        // The callback decides visibility: the banner block appears only after an ad loads, and it
        // is removed from the layout on a failure or whenever AdsBannerUtilsBig skips loading.
        adsBannerUtils.callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_compass_type, this, new AdsBannerUtilsBig.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void loadToFail() {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        });
    }

    private void resize() {
        HelperResizer.getheightandwidth(context);
        HelperResizer.FS(this);

        HelperResizer.setSize(binding.imgCompassBack, 180, 90, true);
        HelperResizer.setSize(binding.imgCompassTopBar, 1080, 150, true);
        HelperResizer.setSize(binding.txt, 960, 150, true);
        HelperResizer.setSize(binding.Compass, 575, 575, true);
        // Both choice buttons get the same 650x150 design size so they line up, and sameRatio
        // keeps their proportions on any screen width.
        HelperResizer.setSize(binding.btnStandardCom, 650, 150, true);
        HelperResizer.setSize(binding.btnDegitalCom, 650, 150, true);
    }

    private void click() {
        binding.imgCompassBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnStandardCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice starts a new screen on top of this one, which stays in the back
                // stack, so back on a compass screen returns here.
                startActivity(new Intent(context, CompassActivity.class));
            }
        });
        binding.btnDegitalCom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, DigitalActivity.class));
            }
        });
    }
}
