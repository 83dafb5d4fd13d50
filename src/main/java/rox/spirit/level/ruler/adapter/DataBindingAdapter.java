/*
 * Lets layouts bind an integer drawable resource id to an ImageView's android:src attribute.
 */
package rox.spirit.level.ruler.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class DataBindingAdapter {

    @BindingAdapter(value = {"android:src"})
    public static void setImageViewSrc(ImageView imageView, int src) {
        imageView.setImageResource(src);
    }
}
