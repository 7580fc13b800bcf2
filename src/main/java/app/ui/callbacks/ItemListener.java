package app.ui.callbacks;

/** The adapter side of row dragging: a row picked up, a row moved. */
public interface ItemListener {
    void onItemSelected(int position);

    boolean onItemMoved(int fromPosition, int toPosition);
}
