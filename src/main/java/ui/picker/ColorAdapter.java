/*
 * Shows an int array of colors as a list of swatches and reports a tap to one registered listener.
 * onCreateViewHolder inflates each row and makes this adapter the row's click handler.
 * onBindViewHolder paints the swatch and stores the color in the row's tag as a decimal string.
 * onClick parses that tag back into an int for the listener, so the listener always gets the color
 * last bound to the tapped view.
 */
package ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> implements View.OnClickListener {
    public int[] colors;
    /**
     * Stays null until setOnColorClickListener is called; while it is null, taps do nothing.
     */
    public ColorClickListener clickListener = null;
    public Context context;

    public ColorAdapter(int[] colors, Context context) {
        this.colors = colors;
        this.context = context;
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        ColorHolder viewHolder = new ColorHolder(view);
        // One handler serves every row, and the row's color comes from its tag rather than a
        // captured position, so a recycled view reports its current color.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, int position) {
        holder.swatch.setBackgroundColor(colors[position]);
        // The tag carries the color so the click handler can report it.
        holder.itemView.setTag(String.valueOf(colors[position]));
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        public ImageView swatch;

        public ColorHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.image);
        }
    }

    public interface ColorClickListener {
        void onColorClick(View itemView, int color);
    }

    public void setOnColorClickListener(ColorClickListener colorClickListener) {
        this.clickListener = colorClickListener;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The decimal string round-trips negative values, for example 0xFFFF0000 is stored as
            // "-65536" and parsed back to -65536.
            clickListener.onColorClick(v, Integer.parseInt(String.valueOf(v.getTag())));
        }
    }
}
