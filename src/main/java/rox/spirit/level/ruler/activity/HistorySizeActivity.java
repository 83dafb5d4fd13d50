/*
 * Lists saved measurements from HistorySizeDatabase and lets the user reopen or delete them.
 * onCreate reads three parallel lists (names, types, times) and gives them to HistorySizeAdapter,
 * with this activity as the SetSizeInterface callback. setCursor sets and stores the chosen unit,
 * places a new shared cursor on MainSurfaceView, and closes the screen. deleteSize removes an
 * entry and rebuilds the adapter from fresh database reads.
 */
package rox.spirit.level.ruler.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import rox.spirit.level.R;
import rox.spirit.level.ruler.adapter.HistorySizeAdapter;
import rox.spirit.level.ruler.global.RulerInfoHandler;
import rox.spirit.level.ruler.myinterface.SetSizeInterface;
import rox.spirit.level.ruler.surfaceview.CursorView;
import rox.spirit.level.ruler.surfaceview.MainSurfaceView;
import rox.spirit.level.ruler.util.HistorySizeDatabase;
import rox.spirit.level.ruler.util.MySP;

public class HistorySizeActivity extends AppCompatActivity implements SetSizeInterface, RulerInfoHandler {

    ImageView back;
    Context context = this;
    RecyclerView rvHistorySize;
    ArrayList<String> sizeName = new ArrayList<>();
    ArrayList<String> sizeType = new ArrayList<>();
    ArrayList<String> sizeTime = new ArrayList<>();
    HistorySizeDatabase database;
    HistorySizeAdapter sizeAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_size);

        back = findViewById(R.id.imgHistoryBack);
        rvHistorySize = findViewById(R.id.rvHistorySize);
        database = new HistorySizeDatabase(context);
        // One twentieth of the screen width, used as the side of the square unit bitmap; a 1080 px
        // wide screen gives 54 px.
        defaultSettingIconSize = (int) (getScreenW() / 20.0F);
        // The three lists come from separate queries, and the adapter takes them as name, time,
        // type, which is not the order they are read in.
        sizeName = database.getAllSizeList();
        sizeType = database.getAllSizeType();
        sizeTime = database.getAllSizeTime();

        sizeAdapter = new HistorySizeAdapter(sizeName,sizeTime,sizeType,HistorySizeActivity.this,context);
        rvHistorySize.setAdapter(sizeAdapter);
        rvHistorySize.setLayoutManager(new LinearLayoutManager(context));


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setCursor(int position, String unit) {

        // Any unit other than exactly "cm" goes to the inch branch. The cursor x is position times
        // the on-screen length of one step: 1 mm for cm, 1/32 inch otherwise. So position 16 in
        // inches lands half an inch from x = 0, at mid screen height.
        if(unit.equals("cm"))
        {
            setCurUnit("cm");
            MySP.getInst(this).saveData("unit", "cm");
            bmpUnit = BitmapFactory.decodeResource(getResources(), R.drawable.unit_cm);
            bmpUnit = createScaleBitmap(bmpUnit);
            // Replaces the static cursor held by MainSurfaceView, so the change outlives this
            // activity; finish() then returns to the previous screen.
            MainSurfaceView.cursorView = new CursorView((Activity) context, getSize1mm() * position, getScreenH()/ 2f);
            finish();
        }
        else
        {
            setCurUnit("inch");
            MySP.getInst(this).saveData("unit", "inch");
            bmpUnit = BitmapFactory.decodeResource(getResources(), R.drawable.unit_cm);
            bmpUnit = createScaleBitmap(bmpUnit);
            MainSurfaceView.cursorView = new CursorView((Activity) context, getSize1_32inch() * position, getScreenH()/ 2f);
            finish();
        }
    }

    @Override
    public void deleteSize(String value) {

        // After the delete, all three lists are reloaded and a new adapter is installed rather
        // than updating the old one, so the list matches the database.
        database.deleteSize(value);
        sizeName.clear();
        sizeType.clear();
        sizeTime.clear();

        sizeName = database.getAllSizeList();
        sizeType = database.getAllSizeType();
        sizeTime = database.getAllSizeTime();

        sizeAdapter = new HistorySizeAdapter(sizeName,sizeTime,sizeType,HistorySizeActivity.this,context);
        rvHistorySize.setAdapter(sizeAdapter);
        rvHistorySize.setLayoutManager(new LinearLayoutManager(context));


    }

    private Bitmap bmpUnit;
    /**
     * Scales to a defaultSettingIconSize square, so onCreate must have set that field first; until
     * then it is 0.
     */
    private Bitmap createScaleBitmap(Bitmap bitmap) {
        return createScaleBitmap(bitmap, defaultSettingIconSize, defaultSettingIconSize);
    }
    private Bitmap createScaleBitmap(Bitmap bitmap, int w, int h) {
        return Bitmap.createScaledBitmap(bitmap, w, h, false);
    }
    private int defaultSettingIconSize;
}
