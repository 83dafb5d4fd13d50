/*
 * Runs the full-screen ruler screen. It keeps the display on, wires taps that hide or show the top
 * bar and its buttons, opens a unit dialog and the saved-measurement history, and saves the
 * current reading. Three tap targets share the single bTopBar flag but hide different sets of
 * views, so their effects mix. Unit choices go through setCurUnit and are stored under the "unit"
 * key in MySP, the same way HistorySizeActivity does it. Saved readings go to HistorySizeDatabase,
 * which HistorySizeActivity lists.
 */
package rox.spirit.level.ruler.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.text.DateFormat;
import java.util.Date;

import rox.spirit.level.HelperResizer;
import rox.spirit.level.R;
import rox.spirit.level.databinding.ActivityNewMainBinding;
import rox.spirit.level.ruler.global.RulerInfo;
import rox.spirit.level.ruler.global.RulerInfoHandler;
import rox.spirit.level.ruler.util.HistorySizeDatabase;
import rox.spirit.level.ruler.util.MySP;

public class NewMainActivity extends AppCompatActivity implements RulerInfoHandler {

    public static int compasssoption;
    ImageView imgSetting;
    ActivityNewMainBinding newMainBinding;

    /**
     * Shared by all three hide/show handlers; true means the last toggle showed its views. Suppose
     * tvTapToHideMenu hides three views and then vMainView is tapped: only the top bar comes back,
     * and imgSetting and imgrulerBack stay hidden. Only tvTapToHideMenu ever shows imgrulerBack
     * again.
     */
    boolean bTopBar = true;
    Context context = this;
    private Bitmap bmpUnit;

    ImageView imgrulerBack,imgMainTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newMainBinding = ActivityNewMainBinding.inflate(getLayoutInflater());
        setContentView(newMainBinding.getRoot());

        // Full screen hides the status bar, and keep-screen-on stops the display from dimming
        // while the ruler is in use.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Side of the square unit bitmap, one twentieth of the screen width; a 720 px wide screen
        // gives 36 px.
        defaultSettingIconSize = (int) (getScreenW() / 20.0F);

        onClick();
    }

    private void onClick() {

        //start:-> On Tap
        newMainBinding.vMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bTopBar){
                    newMainBinding.imgMainTopBar.setVisibility(View.GONE);
                    bTopBar = false;
                }
                else
                {
                    newMainBinding.imgMainTopBar.setVisibility(View.VISIBLE);
                    bTopBar = true;
                }

            }
        });

        imgrulerBack = findViewById(R.id.imgrulerBack);
        HelperResizer.setSize(imgrulerBack,64,64,true);
        imgrulerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imgMainTopBar = findViewById(R.id.imgMainTopBar);
        HelperResizer.setSize(imgMainTopBar,150,1080,true);
        // Hides or shows the top bar, settings icon and back icon together; this is the only
        // handler that restores imgrulerBack.
        newMainBinding.tvTapToHideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (bTopBar){
                    newMainBinding.imgMainTopBar.setVisibility(View.GONE);
                    newMainBinding.imgSetting.setVisibility(View.GONE);
                    newMainBinding.imgrulerBack.setVisibility(View.GONE);
                    bTopBar = false;
                }
                else
                {
                    newMainBinding.imgMainTopBar.setVisibility(View.VISIBLE);
                    newMainBinding.imgSetting.setVisibility(View.VISIBLE);
                    newMainBinding.imgrulerBack.setVisibility(View.VISIBLE);
                    bTopBar = true;
                }

            }
        });
        //end:-> On Tap

        newMainBinding.constraintTemp.setOnClickListener(new View.OnClickListener() {
            // Same toggle as tvTapToHideMenu, but it leaves imgrulerBack untouched.
            @Override
            public void onClick(View v) {

                if (bTopBar){
                    newMainBinding.imgMainTopBar.setVisibility(View.GONE);
                    newMainBinding.imgSetting.setVisibility(View.GONE);

                    bTopBar = false;
                }
                else
                {
                    newMainBinding.imgMainTopBar.setVisibility(View.VISIBLE);
                    newMainBinding.imgSetting.setVisibility(View.VISIBLE);

                    bTopBar = true;
                }

            }
        });

        imgSetting = findViewById(R.id.imgSetting);
        HelperResizer.setSize(imgSetting,65,51,true);
        newMainBinding.imgSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDialog();
            }
        });
        newMainBinding.imgClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HistorySizeActivity shows saved readings. Its setCursor callback replaces
                // MainSurfaceView.cursorView and finishes back to this screen.
                Intent intent  = new Intent(context, HistorySizeActivity.class);
                startActivity(intent);
            }
        });
        // Saves the cursor's reading with its unit and the time to the history.
        newMainBinding.imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new database helper is created for each save. The stored unit is whatever
                // setCurUnit last set. The timestamp uses the default locale's date-time format,
                // and HistorySizeActivity later shows it as the time column.
                new HistorySizeDatabase(context).insertSize(newMainBinding.surfaceViewMain.getReading(), RulerInfo.getInst().getCurUnit(), DateFormat.getDateTimeInstance().format(new Date()));
                Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
            }
        });

    }


    //start:-> To Open Ruler Setting Dialog
    private void openDialog() {
        // A new untitled dialog is built on every call; the transparent window background leaves
        // only the layout's content drawn.
        final Dialog xDialog = new Dialog(NewMainActivity.this);
        xDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        xDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        xDialog.setContentView(R.layout.dialog_set_scale);

        CardView cvDiaInchesFra = xDialog.findViewById(R.id.cvDiaInchesFra);
        CardView cvDiaInchesDec = xDialog.findViewById(R.id.cvDiaInchesDec);
        CardView cvDiaCentimeter = xDialog.findViewById(R.id.cvDiaCentimeter);
        CardView cvDiaMillimeters = xDialog.findViewById(R.id.cvDiaMillimeters);

        // Both inch cards store the same "inch" unit, so fraction and decimal choices are not told
        // apart here. Each handler also rebuilds bmpUnit and dismisses the dialog.
        cvDiaInchesDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurUnit("inch");
                MySP.getInst(NewMainActivity.this).saveData("unit", "inch");

                bmpUnit = BitmapFactory.decodeResource(getResources(), R.drawable.unit_cm);
                bmpUnit = createScaleBitmap(bmpUnit);
                xDialog.dismiss();
            }
        });

        cvDiaInchesFra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurUnit("inch");
                MySP.getInst(NewMainActivity.this).saveData("unit", "inch");

                bmpUnit = BitmapFactory.decodeResource(getResources(), R.drawable.unit_cm);
                bmpUnit = createScaleBitmap(bmpUnit);
                xDialog.dismiss();
            }
        });



        // The millimetre and centimetre cards both store "cm", the unit whose cursor step is 1 mm
        // in HistorySizeActivity.
        cvDiaMillimeters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurUnit("cm");
                MySP.getInst(NewMainActivity.this).saveData("unit", "cm");

                bmpUnit = BitmapFactory.decodeResource(getResources(), R.drawable.unit_cm);
                bmpUnit = createScaleBitmap(bmpUnit);
                xDialog.dismiss();
            }
        });

        cvDiaCentimeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurUnit("cm");
                MySP.getInst(NewMainActivity.this).saveData("unit", "cm");

                bmpUnit = BitmapFactory.decodeResource(getResources(), R.drawable.unit_cm);
                bmpUnit = createScaleBitmap(bmpUnit);
                xDialog.dismiss();
            }
        });
        xDialog.show();
    }
    //end:-> To Open Ruler Setting Dialog


    private Bitmap createScaleBitmap(Bitmap bitmap) {
        // Scales to a defaultSettingIconSize square, which onCreate sets before any dialog can
        // open.
        return createScaleBitmap(bitmap, defaultSettingIconSize, defaultSettingIconSize);
    }
    private Bitmap createScaleBitmap(Bitmap bitmap, int w, int h) {
        // Passing false turns off bilinear filtering, so pixels are sampled without smoothing.
        return Bitmap.createScaledBitmap(bitmap, w, h, false);
    }
    private int defaultSettingIconSize;

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so both the back button and imgrulerBack
        // close this activity.
        finish();
    }
}
