package app.ads;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import f.b.b0;

public class GridSpacingDecoration extends RecyclerView.o_2 {
    public int spacing;
    public  final int spanCount;

    public  GridSpacingDecoration(@b0(from = 0) int spacing, @b0(from = 0) int spanCount){
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void g(Rect outRect, View view, RecyclerView parent, RecyclerView.d0 state) {
        int position = parent.r0(view);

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
