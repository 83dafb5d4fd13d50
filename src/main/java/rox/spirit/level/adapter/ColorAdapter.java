/*
 * RecyclerView adapter that turns a list of color strings into tinted 160 by 160 swatches; tapping
 * a swatch sends its string back through ColorInterface.
 */
package rox.spirit.level.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import rox.spirit.level.HelperResizer;
import rox.spirit.level.R;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {


    /**
     * Each entry must be a string Color.parseColor accepts, such as "#FF0000"; any other string
     * makes binding throw IllegalArgumentException.
     */
    ArrayList<String> colorName;
    ColorInterface colorInterface;
    Context context;

    public ColorAdapter (ArrayList<String> colorName, ColorInterface colorInterface, Context context) {
        this.colorName = colorName;
        this.colorInterface = colorInterface;
        this.context = context;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.color_list, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorAdapter.ColorViewHolder holder, int position) {

        // SRC_ATOP tints only the non-transparent pixels of the swatch image with the parsed
        // color.
        int color = Color.parseColor(colorName.get(position));
        holder.button.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the original string from the list, not the parsed int.
                colorInterface.colorName(colorName.get(position));

            }
        });
    }

    @Override
    public int getItemCount() {
        return colorName.size();
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {

        ImageView button;

        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);

            button = itemView.findViewById(R.id.btnColor);

            // Screen dimensions are read before each swatch is sized, so the 160 by 160 size is
            // scaled against the current screen.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(button, 160, 160, true);
        }
    }
}
