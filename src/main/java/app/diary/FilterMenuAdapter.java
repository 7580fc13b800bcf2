/*
 * Shows a row of thumbnail drawables and keeps one selected index. Each bind loads its thumbnail
 * through Glide and sets a click handler. The handler moves the selection and, when a listener is
 * set, opens a matching PNG from the app assets under assetFolder and passes it on with the index.
 * Index 0 sends a null drawable. The sticker folder uses its own row layout and shows neither a
 * selection mark nor a thumb icon.
 */
package app.diary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ads.AppConstants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FilterMenuAdapter extends RecyclerView.Adapter<FilterMenuAdapter.MenuViewHolder> {
    public OnThumbSelectedListener listener;
    public Context context;
    public String assetFolder;
    public List<Drawable> drawables = new ArrayList<>();
    /**
     * Starts at 0, so outside the sticker folder the first row shows as selected from the first
     * bind.
     */
    public int selectedPosition = 0;

    public FilterMenuAdapter(Context context, String assetFolder, List<Drawable> drawables, OnThumbSelectedListener listener) {
        this.context = context;
        this.assetFolder = assetFolder;
        this.drawables = drawables;
        this.listener = listener;
        selectedPosition = 0;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (assetFolder == AppConstants.stickerFolder)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_stick_menu, parent, false);
        else
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu_common_items, parent, false);
        return new MenuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        holder.upperLayer.setClipToOutline(false);
        if (assetFolder!=AppConstants.stickerFolder && selectedPosition == position)
            holder.selectedIcon.setVisibility(View.VISIBLE);
        else
            holder.selectedIcon.setVisibility(View.GONE);
        // Row 0 hides the thumb icon while the other rows show it.
        if (assetFolder!=AppConstants.stickerFolder )
        holder.thumb.setVisibility(position==0?View.GONE:View.VISIBLE);
        else
        holder.thumb.setVisibility(View.GONE);
        // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image on disk, not the source
        // data.
        Glide.with(context).load(drawables.get(position)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.upperLayer);
        // The lambda captures the position from bind time and uses it for the selection and the
        // asset name.
        holder.upperLayer.setOnClickListener(v -> {
            setSelectedPosition(position);
            if (listener != null) {
                Drawable rawDrawable=null;
                try {
                    // Row 0 opens no asset; others build the path folder/folder_index.png, so a
                    // folder named f at index 3 opens f/f_3.png.
                    if(position>0)
                    try (InputStream in = context.getAssets().open(assetFolder + File.separator + assetFolder + "_" + position + ".png")) {
                        rawDrawable = Drawable.createFromStream(in, null);
                    }
                    // If the asset fails to open, the exception is caught and onSelected is
                    // skipped, though the selection has already moved.
                    listener.onSelected(position, rawDrawable);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stores the new index first, then calls notifyItemChanged for the old index and then the new one. Reselecting
     * the same row passes that index twice.
     */
    public void setSelectedPosition(int selectedPosition) {
        int lastSelectedPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Both rows rebind, so the old mark hides and the new one shows.
        notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public int getItemCount() {
        return this.drawables.size();
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView upperLayer;
        public ImageView selectedIcon;
        public ImageView thumb;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            upperLayer = itemView.findViewById(R.id.ivUpperLayer);
            selectedIcon = itemView.findViewById(R.id.ivSelected);
            thumb = itemView.findViewById(R.id.ivImgThumb);
        }
    }

    /**
     * pos is the tapped index; drawable is null for index 0 and otherwise decoded from that
     * index's asset PNG.
     */
    public interface OnThumbSelectedListener {
        void onSelected(int pos, Drawable drawable);
    }
}
