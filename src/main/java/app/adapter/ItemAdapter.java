/*
 * Binds ListItem entries to RecyclerView rows, each showing an icon and coloured text, and can
 * optionally slide each row in. All rows share one throttled click listener, and each row's
 * adapter position is kept in its container's tag and passed on to the
 * AdapterView.OnItemClickListener set through setOnItemClickListener. The layout type given to the
 * constructor picks one row layout for every row. enableAnimation and disableAnimation rebind all
 * rows so the change shows at once.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ThrottledClickListener;
import app.model.ListItem;
import app.overlay.OverlayEvents;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    public AdapterView.OnItemClickListener itemClickListener;
    public List<ListItem> items;
    public int itemLayoutRes;
    public boolean animateItems;

    /**
     * Shared by every row, so clicks closer together than ClickInterval.minInterval are dropped
     * before they reach itemClickListener.
     */
    public ThrottledClickListener clickListener = new ThrottledClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();
            if (itemClickListener != null) {
                // No AdapterView exists here, so the parent is passed as null and the position
                // doubles as the id.
                itemClickListener.onItemClick(null, v, index, index);
            }
        }
    });

    public ItemAdapter(List<ListItem> items, OverlayEvents.LayoutType layoutType) {
        this.items = items;
        // The RecyclerView type takes the horizontal row layout; any other type takes the vertical
        // one.
        itemLayoutRes = layoutType == OverlayEvents.LayoutType.RecyclerView ?
                R.layout.item_horizon_rv : R.layout.item_vertical_rv;
    }

    /**
     * Each row fades in over 100 ms while rising from 500 px below to rest in 300 ms with an
     * overshoot. Starts are staggered by 30 ms per position, so the row at position 5 begins 150
     * ms after binding.
     */
    private void animateItem(ItemViewHolder holder) {
        // Keeps the row hidden until its staggered start delay runs out.
        ViewHelper.setAlpha(holder.itemView, 0);
        ViewHelper.setTranslationY(holder.itemView, 300);
        ObjectAnimator animUp = ObjectAnimator.ofFloat(holder.itemView, "translationY", 500, 0);
        animUp.setDuration(300);
        animUp.setInterpolator(new OvershootInterpolator(1.6f));
        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0, 1);
        animAlpha.setDuration(100);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animUp, animAlpha);
        set.setStartDelay(30 * holder.getAdapterPosition());
        set.start();
    }

    public void enableAnimation() {
        animateItems = true;
        notifyDataSetChanged();
    }

    public void disableAnimation() {
        animateItems = false;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        holder.container.setOnClickListener(clickListener);
        // clickListener reads this tag back as an int to tell which row was clicked.
        holder.container.setTag(holder.getAdapterPosition());
        ListItem item = items.get(position);

        // A non-zero resource wins over a drawable; with neither, the icon is GONE so the text
        // takes its space.
        if (item.iconRes != 0) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(item.iconRes);
        } else if (item.iconDrawable != null) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageDrawable(item.iconDrawable);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        holder.name.setText(item.text);
        holder.name.setTextColor(item.textColor);

        if (animateItems) animateItem(holder);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, null, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public RelativeLayout container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv);
            name = itemView.findViewById(R.id.nameTV);
            container = itemView.findViewById(R.id.itemRl);
        }
    }

}
