/*
 * Shows the editor's photo strip from an insertion-ordered map of id to screen state, with delete,
 * add and effect buttons per row that report the row position and map key to a listener.
 * rebuildLists copies the map's keys and values into two parallel lists that binding and clicks
 * index by position, so it has to run after every change to the map. Edit mode swaps the add
 * button for the effect button and redraws every row.
 */
package app.diary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.model.ScreenState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public interface PhotoActionListener {
        void onDeleteClick(int position, int id);
        void onAddClick(int position, int id);
        void onEffectClick(int position, int id);
    }

    /**
     * Insertion order of this map is the display order; position i is its i-th entry.
     */
    public LinkedHashMap<Integer, ScreenState> photoMap = new LinkedHashMap<>();
    public ArrayList<Integer> photoKeys = new ArrayList<>();
    public ArrayList<ScreenState> photoValues = new ArrayList<>();
    public boolean editMode = false;
    public boolean editModeSeen = false;
    public PhotoActionListener listener;
    public Context context;

    /**
     * The caller's map object is kept, so the clearing and refilling done by setPhotos also change
     * that same map.
     */
    public PhotoAdapter(Context context, LinkedHashMap<Integer, ScreenState> photos, PhotoActionListener listener) {
        this.context = context;
        this.photoMap = photos;
        this.listener = listener;
        rebuildLists();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PhotoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_editor_photos, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder photoViewHolder, int i) {
        // Outside edit mode rows show the add button; in edit mode they show the effect button,
        // except the first row, which shows neither. The delete button is left as the layout sets
        // it.
        photoViewHolder.addButton.setVisibility(editMode? View.GONE : View.VISIBLE);
        photoViewHolder.effectButton.setVisibility(editMode? View.VISIBLE : View.GONE);
        if(editMode && i == 0) {
            photoViewHolder.effectButton.setVisibility(View.GONE);
        }
        photoViewHolder.bind(i);
    }

   @Override
    public int getItemCount() {
        // The count reads the map directly, so it matches the lists only while rebuildLists has
        // run since the last map change.
        return photoMap.size();
    }

    public void rebuildLists() {
        // Collections.list over an enumeration yields a new ArrayList in the map's iteration
        // order, so keys and values stay aligned by index.
        photoKeys = Collections.list(Collections.enumeration(photoMap.keySet()));
        photoValues = Collections.list(Collections.enumeration(photoMap.values()));
    }

    public void setPhotos(LinkedHashMap<Integer, ScreenState> photos) {
        // The incoming map may be the one held here, so it is copied before this map is emptied.
        LinkedHashMap<Integer, ScreenState> incoming = new LinkedHashMap<>(photos);
        this.photoMap.clear();
        this.photoMap.putAll(incoming);
        rebuildLists();
        notifyDataSetChanged();
    }

    public void setEditMode(boolean mode) {
        this.editMode = mode;
        if(!editModeSeen) {
            editModeSeen = true;
        }
        // A full refresh is needed because every row's button visibility depends on the mode.
        notifyDataSetChanged();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoView;
        public ImageView deleteButton;
        public ImageView addButton;
        public ImageView effectButton;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.ivPhoto);
            deleteButton = (ImageView) itemView.findViewById(R.id.ivDelete);
            addButton = (ImageView) itemView.findViewById(R.id.ivAddImg);
            effectButton = (ImageView) itemView.findViewById(R.id.ivChangeEffect);
        }

        public void bind(final int position) {
             // The state's title is passed to Glide as the image to load, center-cropped and
             // without disk caching.
             Glide.with(context).load(photoValues.get(position).getTitle()).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().into(photoView);
             deleteButton.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                    if(listener != null) {
                        listener.onDeleteClick(position, photoKeys.get(position));
                    }
                 }
             });

            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onAddClick(position, photoKeys.get(position));
                    }
                }
            });

            effectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onEffectClick(position, photoKeys.get(position));
                    }
                }
            });
        }
    }
}
