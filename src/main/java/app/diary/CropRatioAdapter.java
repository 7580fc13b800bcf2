/*
 * Shows a row of crop ratio choices, each an icon over a short label on a tinted ellipse, and
 * reports taps to a listener. The constructor snapshots the icon and label map values into arrays
 * that binding reads by position, while the row count comes from the label map. Taps do not move
 * the highlight; it changes only through setSelectedIndex, which rebinds the old and new rows.
 */
package app.diary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.core.content.ContextCompat;

import java.util.Map;

public class CropRatioAdapter extends RecyclerView.Adapter<CropRatioAdapter.CropRatioViewHolder> {
    public Activity activity;
    public Map<Integer, Integer> iconResources;
    public Map<Integer, String> labels;
    /**
     * These are snapshots of map values taken in the constructor (setLabels takes labelArray
     * again). Adapter positions index them in map iteration order, so both maps need the same,
     * stable ordering.
     */
    public Object[] iconArray;
    public Object[] labelArray;
    public OnRatioClickListener listener;
    public int selectedIndex = -1;
    public boolean selectionEnabled;
    public RecyclerView.AdapterDataObserver observerPrimary;
    public RecyclerView.AdapterDataObserver observerSecondary;

    public interface OnRatioClickListener {
        void onRatioClick(View view, int i);
    }

    /**
     * The highlighted row starts at 0 when the icon map has exactly one entry and at 1 otherwise,
     * so with five ratios the second one stays marked until setSelectedIndex is called.
     */
    public CropRatioAdapter(Activity activity, Map<Integer, Integer> iconMap, Map<Integer, String> labels, OnRatioClickListener listener) {
        this.activity = activity;
        this.iconResources = iconMap;
        this.labels = labels;
        this.listener = listener;
        this.selectedIndex = iconMap != null && iconMap.size() == 1 ? 0 : 1;
        this.iconArray = iconResources.values().toArray();
        this.labelArray = labels.values().toArray();
    }

    /**
     * The row count follows the new map at once, but no notify call is made here, so visible rows
     * keep their old text until they are bound again.
     */
    public void setLabels(Map<Integer, String> labels) {
        this.labels = labels;
        this.labelArray = labels.values().toArray();
    }

    public void setSelectionEnabled(boolean flag) {
        this.selectionEnabled = flag;
    }

    /**
     * Both the previous and the new position are notified so the old row loses its highlight and
     * the new row gains it; passing the current index just rebinds that row twice.
     */
    public void setSelectedIndex(int index) {
        int oldIndex = this.selectedIndex;
        this.selectedIndex = index;
        notifyItemChanged(oldIndex);
        notifyItemChanged(this.selectedIndex);
    }

    @Override
    public CropRatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CropRatioViewHolder(LayoutInflater.from(this.activity).inflate(
			R.layout.row_crop_type, parent, false));
    }

    @Override
    public void onBindViewHolder(CropRatioViewHolder holder, int position) {
        // The icon value becomes a resource id through its string form, so each icon map value
        // must print as an integer.
        holder.iconView.setImageResource(Integer.valueOf(this.iconArray[position].toString()));
        // For a label such as "4:5 Post" the text shown is "4:5"; a label with no space is shown
        // whole.
        TextView ratioView = holder.ratioText;
        StringBuilder stringBuilder = new StringBuilder();
        // Only the first word of a label is shown
        stringBuilder.append(this.labelArray[position].toString().contains(" ") ? this.labelArray[position].toString().split(" ")[0] : this.labelArray[position]);
        stringBuilder.append("");
        ratioView.setText(stringBuilder.toString());
        // The selected row gets a themeColor ellipse with themeColor text; every other row gets a
        // ratioBg ellipse with white text.
        holder.ellipseView.setColorFilter(ContextCompat.getColor(this.activity, position == this.selectedIndex ?
			R.color.themeColor :
			R.color.ratioBg));
        holder.ratioText.setTextColor(ContextCompat.getColor(this.activity, position != this.selectedIndex ?
			R.color.white :
			R.color.themeColor));
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (CropRatioAdapter.this.listener != null) {
                    CropRatioAdapter.this.listener.onRatioClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Labels decide the count, so the icon map needs at least as many entries or binding reads
        // past the end of iconArray.
        return this.labels.size();
    }

    public class CropRatioViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemContainer;
        public ImageView ellipseView;
        public ImageView iconView;
        public TextView ratioText;

        public CropRatioViewHolder(View view) {
            super(view);
            this.itemContainer = (LinearLayout) view.findViewById(R.id.llItemView);
            this.ellipseView = (ImageView) view.findViewById(R.id.ivEllipse);
            this.iconView = (ImageView) view.findViewById(R.id.ivRatioIcon);
            this.ratioText = (TextView) view.findViewById(R.id.tvCropRatio);
        }
    }

}
