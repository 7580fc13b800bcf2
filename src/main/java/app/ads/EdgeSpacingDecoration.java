/*
 * Gives each item a RecyclerView lays out a left inset equal to the _5sdp dimension resource, and
 * leaves the top, right and bottom at zero.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    public int offset = 25;
    public Activity activity;

    /**
     * This constructor leaves activity null; the inset is read from the list's resources.
     */
    public EdgeSpacingDecoration(int offset) {
        this.offset = offset;
    }

    public EdgeSpacingDecoration(Activity activity) {
        this.activity = activity;
    }

    public EdgeSpacingDecoration(@NonNull Activity activity, @Px int offset) {
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base class sets the rect to all zeros first, so the early return below leaves the
        // view with no inset.
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound report NO_POSITION and keep that zero rect.
        if (position == RecyclerView.NO_POSITION)
            return;

        // getDimension returns pixels as a float for the current density, and the cast truncates,
        // so 13.7 becomes 13.
        outRect.set((int) parent.getResources().getDimension(R.dimen._5sdp), 0, 0, 0);
    }
}
