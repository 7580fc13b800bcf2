package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

/**
 * Every item with a position gets a _17sdp left inset. Every item after the first also gets offset
 * as its right inset, e.g. spacing 10 through the activity constructor gives a right inset of -10.
 */
public class StartSpacingDecoration extends RecyclerView.ItemDecoration {

    public int offset = -25;
    public Activity activity;

    public StartSpacingDecoration(int spacing) {
        // This constructor leaves activity null; the insets are read from the list's resources.
        offset = spacing - 1;
    }

    public StartSpacingDecoration(@NonNull Activity activity, @Px int spacing) {
        this.activity = activity;
        offset = spacing * -1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION) {
            if (position == 0) {
                // if the item is the first of the list
                outRect.set((int) parent.getResources().getDimension(R.dimen._17sdp), 0, 0, 0);
            } else {
                // every other item also gets the offset on its right
                outRect.set((int) parent.getResources().getDimension(R.dimen._17sdp), 0, offset, 0);
            }
        }
    }
}
