/*
 * Represents one page of a grid menu backed by a RecyclerView. create stores the page index,
 * column count and items, and getView inflates the layout once and wires up the grid. Clicks are
 * reported to the listener as positions in the combined list across pages. show and hide act on
 * the RecyclerView once it exists; before that they only remember the visibility for setupGrid to
 * apply.
 */
package app.gridmenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import app.adapter.ItemAdapter;
import app.model.ListItem;
import app.overlay.OverlayEvents;

import java.util.List;

public class GridMenu {
    public List<ListItem> items;
    public int page;
    public View view;
    public RecyclerView recyclerView;
    public ItemAdapter adapter;
    public ItemClickListener listener;

    /**
     * Pending visibility, applied when setupGrid creates the grid.
     */
    public int visibility = View.VISIBLE;
    public int spanCount;

    public static GridMenu create(int page, int spanCount,List<ListItem> items){
        GridMenu gridMenu = new GridMenu();
        gridMenu.items = items;
        gridMenu.page = page;
        gridMenu.spanCount = spanCount;
        return gridMenu;
    }

    public void hide(){
        if (recyclerView != null) {
            // Here the field is not updated, so it keeps its last value.
            recyclerView.setVisibility(View.GONE);
        } else {
            visibility = View.GONE;
        }
    }

    public void show(){
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
            visibility = View.VISIBLE;
            // show also refreshes the adapter, so items changed while hidden are redrawn.
            adapter.notifyDataSetChanged();
        } else {
            visibility = View.VISIBLE;
        }
    }

    public View getView(ViewGroup viewGroup) {
        if (view == null) {
            // Inflated without attaching, so the caller adds the returned view to its container;
            // later calls return the same view, so setupGrid runs only once.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_grid_menu, viewGroup, false);
            setupGrid(view);
        }
        return view;
    }

    public void setupGrid(View view){
        // With null or empty items the grid is never set up and recyclerView and adapter stay
        // null, so show and hide only record visibility.
        if(items != null && items.size() != 0) {
            recyclerView = view.findViewById(R.id.rv);
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), spanCount));
            recyclerView.setHasFixedSize(true);
            adapter = new ItemAdapter(items, OverlayEvents.LayoutType.Viewpager);
            // each page shows 6 items, so the position is offset by the page index
            adapter.setOnItemClickListener((parent, itemView, position, id) -> {
                // The listener is read at click time, so setListener may be called after setup;
                // for example page 2, position 3 reports 15.
                if (listener != null)
                    listener.onItemClick(page * 6 + position);
            });
            recyclerView.setAdapter(adapter);
            // Applies a hide or show requested before the view existed.
            recyclerView.setVisibility(visibility);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
