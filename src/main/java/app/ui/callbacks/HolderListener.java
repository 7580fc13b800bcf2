package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

/** Asked to start dragging a row (the screen's ItemTouchHelper does it). */
public interface HolderListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
