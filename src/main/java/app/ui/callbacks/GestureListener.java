package app.ui.callbacks;

/** The row side of row dragging: told when its drag starts and ends. */
public interface GestureListener {
    void onDragStart();

    void onDragEnd();
}
