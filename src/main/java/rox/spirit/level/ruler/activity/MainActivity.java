/*
 * Hosts the ruler surface through data binding and reacts to taps. A tap on the surface only logs
 * and shows a toast, while a tap on vMainView also hides or shows the top bar image, with bTopBar
 * remembering its current visibility.
 */
package rox.spirit.level.ruler.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import rox.spirit.level.R;
import rox.spirit.level.databinding.ActivityMainRulerBinding;
import rox.spirit.level.ruler.baseview.BaseActivity;

public class MainActivity extends BaseActivity {

    public ActivityMainRulerBinding binding;
    /**
     * Starts true, so the first tap on vMainView hides the top bar.
     */
    boolean bTopBar = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this,R.layout.activity_main_ruler);

        binding.surfaceViewMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAGClick", "onClick: Click Surface " );
                Toast.makeText(MainActivity.this, "Click Surface", Toast.LENGTH_SHORT).show();
            }
        });

        binding.vMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAGClick", "onClick: Click Image " );
                Toast.makeText(MainActivity.this, "Click Image", Toast.LENGTH_SHORT).show();


                if (bTopBar){
                    binding.imgMainTopBar.setVisibility(View.GONE);
                    bTopBar = false;
                }
                else
                {
                    binding.imgMainTopBar.setVisibility(View.VISIBLE);
                    bTopBar = true;
                }
            }
        });

    }

    /**
     * Answers BaseActivity's back-button hook with false.
     */
    @Override
    protected boolean onBackBtnClick() {
        return false;
    }


}
