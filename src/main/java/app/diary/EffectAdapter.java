/*
 * Lists effect choices as a thumbnail with a name, and a check mark on the selected one. Binding
 * is handed to the holder's bind, whose click handler first moves the check mark with
 * setSelectedIndex and then passes the position and item to the listener.
 */
package app.diary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.model.EffectItem;

import java.util.ArrayList;
import java.util.List;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {

    public List<EffectItem> effects = new ArrayList<>();
    public OnEffectSelectedListener listener;
    public int selectedIndex = 0;
    public Context context;

    public interface OnEffectSelectedListener {
        void onEffectSelected(int position, EffectItem effect);
    }

    /**
     * The caller's list object is kept rather than copied, and the first row starts selected.
     */
    public EffectAdapter(Context context, List<EffectItem> effects, OnEffectSelectedListener listener) {
        this.context = context;
        this.effects = effects;
        this.listener = listener;
        this.selectedIndex = 0;
    }

    @NonNull
    @Override
    public EffectAdapter.EffectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new EffectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_effects, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull EffectAdapter.EffectViewHolder effectViewHolder, int i) {
        effectViewHolder.bind(i);
    }


    @Override
    public int getItemCount() {
        return effects.size();
    }

    public class EffectViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView effectImage;
        public ImageView selectedMark;



        public EffectViewHolder(@NonNull View itemView) {
            super(itemView);
            effectImage = (ImageView) itemView.findViewById(R.id.ivEffect);
            selectedMark =(ImageView) itemView.findViewById(R.id.ivSelected);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
        }

        /**
         * The name comes from the item's string resource id, and the item's category id is handed
         * to Glide as the image to load, with disk caching turned off.
         */
        public void bind(final int position) {
            selectedMark.setVisibility(selectedIndex == position? View.VISIBLE : View.GONE);
            nameText.setText(context.getString(effects.get(position).getNameRes()));
            Glide.with(context).load(effects.get(position).getCategoryId()).diskCacheStrategy(DiskCacheStrategy.NONE).into(effectImage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selection is updated before the listener runs, so the listener already sees
                    // the new selectedIndex.
                    setSelectedIndex(position);
                    if(listener != null) {
                        listener.onEffectSelected(position, effects.get(position));
                    }
                }
            });
        }
    }

    /**
     * Notifying both positions rebinds the row that loses the check mark and the row that gains
     * it; selecting 3 after 0 redraws rows 0 and 3.
     */
    public void setSelectedIndex(int index) {
        int oldIndex = this.selectedIndex;
        selectedIndex = index;
        notifyItemChanged(oldIndex);
        notifyItemChanged(selectedIndex);
    }

}
