/*
 * Shows the compass screen: a CompassHeading built in onCreate turns the needle image and, through
 * its listener, writes the heading in degrees into two text views and the compass point into a
 * third. Sensor listening follows the visible lifetime of the screen, starting in onResume and
 * stopping in onPause.
 */
package rox.spirit.level;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import rox.spirit.level.databinding.ActivityCompassBinding;

/**
 * Standard compass: the needle, the heading in degrees and its direction.
 */
public class CompassActivity extends AppCompatActivity {

    ActivityCompassBinding binding;
    CompassHeading compassHeading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // resize needs the inflated binding, so it must come after inflate; it refreshes the
        // screen size before scaling the back button and top bar.
        resize();

        binding.imgStandardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        compassHeading = new CompassHeading(this, binding.imgCompassNiddle, new CompassHeading.HeadingListener() {
            @Override
            public void onHeading(int degree) {
                // One string, formatted from the compass_degree resource with the degree as
                // argument, fills both degree views.
                String text = getString(R.string.compass_degree, degree);
                binding.tvDegree.setText(text);
                binding.tvDegreeT.setText(text);
                binding.tvNorth.setText(CompassHeading.direction(degree));
            }
        });
    }

    private void resize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.FS(this);
        HelperResizer.setSize(binding.imgStandardBack, 180, 90, true);
        HelperResizer.setSize(binding.imgStandardTopBar, 1080, 150, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so the sensors run only while this screen is in
        // front.
        compassHeading.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        compassHeading.unregister();
    }
}
