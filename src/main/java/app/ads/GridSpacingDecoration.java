/*
 * Adds equal gaps around grid cells: every cell gets right and bottom spacing, only the first row
 * also gets top and only the first column also gets left. With spanCount 3 and spacing 8, position
 * 0 gets 8 on all four sides, while position 4 gets only right and bottom.
 */
package app.ads;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.IntRange;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public  final int spanCount;

    public  GridSpacingDecoration(@IntRange(from = 0) int spacing, @IntRange(from = 0) int spanCount){
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        outRect.right = spacing;
        outRect.bottom = spacing;

        if (position < spanCount){
            outRect.top = spacing;
        }

        if (position % spanCount == 0){
            outRect.left = spacing;
        }
    }
}
