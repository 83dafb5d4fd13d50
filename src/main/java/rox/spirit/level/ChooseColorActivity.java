/*
 * Shows a color picker screen with a horizontal list of thirteen hex colors and preview images of
 * a round, a horizontal and a vertical bubble. colorName is the ColorInterface callback, and the
 * activity passes itself to ColorAdapter as that interface. When colorName runs, it saves the
 * color through AppSharedPre.setCOLOR and tints the three bubble previews. The AppSharedPre is
 * built in onCreate before the list is shown, which the static setCOLOR depends on. Tapping the
 * chooseColView view closes the screen.
 */
package rox.spirit.level;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import rox.spirit.level.adapter.ColorAdapter;
import rox.spirit.level.adapter.ColorInterface;

public class ChooseColorActivity extends AppCompatActivity implements ColorInterface {
    ImageView back;
    AppSharedPre appSharedPre;
    ColorAdapter colorAdapter;
    Context context = this;
    ArrayList<String> colorName = new ArrayList<>();
    ImageView horiBg;
    ImageView horiRound;
    ImageView mainBg;
    ImageView mainRound;
    RecyclerView rvColor;
    View view;
    ImageView topbar;
    ImageView verBg;
    ImageView verRound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_color);
        isNetworkAvailable();
        this.rvColor = findViewById(R.id.rvChooseColor);
        this.back = findViewById(R.id.imgChooseColBack);
        this.topbar = findViewById(R.id.imgChooseColTopBar);
        this.view = findViewById(R.id.chooseColView);
        this.mainRound = findViewById(R.id.imgChooseColRound);
        this.horiRound = findViewById(R.id.imgChooseColHori);
        this.verRound = findViewById(R.id.imgChooseColVerti);
        this.verBg = findViewById(R.id.imgVErtiBG);
        this.mainBg = findViewById(R.id.imgMainBblTheme);
        this.horiBg = findViewById(R.id.imgHoriBG);
        // Constructing this sets the static editor that setCOLOR writes through, so it has to
        // happen before showList lets the adapter call back.
        this.appSharedPre = new AppSharedPre(this.context);
        resize();
        this.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes this screen; nothing needs saving here because colorName stores each
                // pick as it is made.
                ChooseColorActivity.this.finish();
            }
        });
        showList();
    }

    private void resize() {
        HelperResizer.getheightandwidth(this.context);
        HelperResizer.FS(this);
        HelperResizer.setSize(this.back, 71, 68, true);
        HelperResizer.setSize(this.topbar, 1080, 150, true);
        HelperResizer.setSize(this.mainRound, 160, 160, true);
        HelperResizer.setSize(this.horiRound, 160, 160, true);
        HelperResizer.setSize(this.verRound, 160, 160, true);
        HelperResizer.setSize(this.mainBg, 720, 720, true);
        HelperResizer.setSize(this.horiBg, 750, 150, true);
        HelperResizer.setSize(this.verBg, 160, 750, true);
    }

    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Each call appends the thirteen entries again; onCreate calls it once. All strings use the
     * #RRGGBB form that Color.parseColor accepts.
     */
    private void showList() {
        this.colorName.add("#ffac08");
        this.colorName.add("#4c9c3f");
        this.colorName.add("#8bc24b");
        this.colorName.add("#e32e36");
        this.colorName.add("#ff5353");
        this.colorName.add("#2180f3");
        this.colorName.add("#01a9f5");
        this.colorName.add("#9b27b1");
        this.colorName.add("#663bb8");
        this.colorName.add("#ff9700");
        this.colorName.add("#fe5722");
        this.colorName.add("#ea1e63");
        this.colorName.add("#ff4181");
        this.colorAdapter = new ColorAdapter(this.colorName, this, this.context);
        this.rvColor.setAdapter(this.colorAdapter);
        // HORIZONTAL with reverseLayout false lays the swatches out left to right.
        this.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Unboxes each Integer into a new array of the same length; an empty list gives an empty
     * array, and a null element throws NullPointerException during unboxing.
     */
    public static int[] convertIntegers(ArrayList<Integer> integers) {
        int[] values = new int[integers.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = integers.get(i);
        }
        return values;
    }

    @Override
    public void colorName(String color) {
        Log.d("colorName", "colorName: " + color);
        // The string is saved before it is parsed, so a value that Color.parseColor rejects with
        // IllegalArgumentException is already stored when the exception is thrown.
        AppSharedPre.setCOLOR(color);
        int parseColor = Color.parseColor(color);
        // SRC_ATOP paints the color only over the image's opaque pixels, so each bubble keeps its
        // shape and changes only its hue.
        this.mainRound.setColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP);
        this.verRound.setColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP);
        this.horiRound.setColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP);
    }
}
