/*
 * Shows colors as square swatches sized from a caller-given pixel size and reports a tap with the
 * color as a hex string. The constructor converts a fixed 10 dp margin to pixels once. Each bind
 * resizes the swatch to fit inside size, paints it and tags the row with its "#AARRGGBB" text.
 * onClick passes that tag to the one registered listener.
 */
package ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public class ImageColorAdapter extends RecyclerView.Adapter<ImageColorAdapter.ImageColorHolder> implements View.OnClickListener {
    public int[] colors;
    public ImageColorClickListener clickListener = null;
    public Context context;
    /**
     * Outer side length in pixels for each swatch; twice the margin is taken off it when binding.
     */
    public int size;
    public int margin;

    public ImageColorAdapter(int[] colors, Context context, int size) {
        this.colors = colors;
        this.context = context;
        this.size = size;
        // Computed once because the context does not change for this adapter.
        margin = DensityUtils.dpToPx(context, 10.0F);
    }

    @Override
    public ImageColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_color, parent, false);
        ImageColorHolder viewHolder = new ImageColorHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ImageColorHolder holder, int position) {
        // Square swatch inset by the margin on each side.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size - margin*2, size - margin*2);
        // Left, top and bottom get the margin; the right side gets none.
        params.setMargins(margin, margin, 0, margin);
        holder.swatch.setLayoutParams(params);
        holder.swatch.setBackgroundColor(colors[position]);
        // The color is stored as a #AARRGGBB string, which onClick passes on unparsed.
        holder.itemView.setTag(String.format("#%08X", colors[position]));
    }

    public static class ImageColorHolder extends RecyclerView.ViewHolder {
        public ImageView swatch;

        public ImageColorHolder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.item_sticker);
        }
    }

    public interface ImageColorClickListener {
        void onImageColorClick(View itemView, String color);
    }

    public void setOnImageColorClickListener(ImageColorClickListener imageColorClickListener) {
        this.clickListener = imageColorClickListener;
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The listener receives the color as its #AARRGGBB string, not as an int.
            clickListener.onImageColorClick(v, (String) v.getTag());
        }
    }
}
