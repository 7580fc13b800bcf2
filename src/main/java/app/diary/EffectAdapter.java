package app.diary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import f.b.j0;

import h.b.a.c_2;
import h.b.a.r.o.j_2;

import app.ads.model.EffectItem;

import java.util.ArrayList;
import java.util.List;

public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.EffectViewHolder> {

    public List<EffectItem> effects = new ArrayList<>();
    public OnEffectSelectedListener listener;
    /**
     * The first effect starts selected.
     */
    public int selectedIndex = 0;
    public Context context;

    public interface OnEffectSelectedListener {
        void onEffectSelected(int position, EffectItem effect);
    }

    public EffectAdapter(Context context, List<EffectItem> effects, OnEffectSelectedListener listener) {
        this.context = context;
        // The caller's list is kept by reference, so its changes show once the adapter is
        // notified.
        this.effects = effects;
        this.listener = listener;
        this.selectedIndex = 0;
    }

    @j0
    @Override
    public EffectAdapter.EffectViewHolder onCreateViewHolder(@j0 ViewGroup viewGroup, int i) {
        return new EffectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_effects, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@j0 EffectAdapter.EffectViewHolder effectViewHolder, int i) {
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



        public EffectViewHolder(@j0 View itemView) {
            super(itemView);
            effectImage = (ImageView) itemView.findViewById(R.id.ivEffect);
            selectedMark =(ImageView) itemView.findViewById(R.id.ivSelected);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
        }

        public void bind(final int position) {
            // Only the row at selectedIndex shows the selection mark.
            selectedMark.setVisibility(selectedIndex == position? View.VISIBLE : View.GONE);
            // getNameRes() is used as a string resource id.
            nameText.setText(context.getString(effects.get(position).getNameRes()));
            c_2.D(context).m(effects.get(position).getCategoryId()).w(j_2.b).u1(effectImage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The highlight moves before the listener runs, so the adapter already points
                    // at the new effect when the callback fires.
                    setSelectedIndex(position);
                    if(listener != null) {
                        listener.onEffectSelected(position, effects.get(position));
                    }
                }
            });
        }
    }

    /**
     * Only the previous and new rows are rebound. Selecting the current row again rebinds that row
     * twice.
     */
    public void setSelectedIndex(int index) {
        int oldIndex = this.selectedIndex;
        selectedIndex = index;
        notifyItemChanged(oldIndex);
        notifyItemChanged(selectedIndex);
    }

}
