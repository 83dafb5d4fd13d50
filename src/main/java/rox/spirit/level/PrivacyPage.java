/*
 * Inflates the privacy policy layout by resource id and wires a single click listener;
 * findViewById must follow setContentView, because the back image exists only once the layout is
 * set.
 */
package rox.spirit.level;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy text; the back image closes the screen.
 */
public class PrivacyPage extends AppCompatActivity {
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_page);

        back = findViewById(R.id.imgPrivacyBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
