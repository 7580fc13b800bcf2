/*
 * Lists font asset paths, draws each row's label in the typeface loaded from that path, and
 * reports a tap with the path string. Rows are inflated with this adapter as their click handler.
 * Binding loads the typeface and puts the path in the row's tag, and onClick reads that tag back
 * for the single registered listener.
 */
package ui.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> implements View.OnClickListener {
    public String[] fonts;
    public Context context;
    /**
     * Null until setOnFontClickListener is called; taps are ignored meanwhile.
     */
    public FontClickListener clickListener = null;

    public FontAdapter(String[] fonts, Context context) {
        this.fonts = fonts;
        this.context = context;
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
        FontHolder viewHolder = new FontHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FontHolder holder, int position) {
        // The typeface is loaded from assets again on every bind, and createFromAsset throws a
        // RuntimeException if the path is not found in the app's assets.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fonts[position]);
        holder.label.setTypeface(typeface);
        // The tag is the path itself, so onClick only needs a cast and no parsing.
        holder.itemView.setTag(fonts[position]);
    }

    public static class FontHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public FontHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.text);
        }
    }

    public interface FontClickListener {
        void onFontClick(View itemView, String font);
    }

    public void setOnFontClickListener(FontClickListener fontClickListener) {
        this.clickListener = fontClickListener;
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onFontClick(v, (String) v.getTag());
        }
    }
}
