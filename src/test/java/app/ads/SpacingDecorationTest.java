/*
 * Lays out a horizontal RecyclerView with two blank items and reads the insets that two spacing
 * decorations give the second item. RecyclerView adds up the item offsets of every decoration it
 * holds. So the left inset must equal the _5sdp and _17sdp dimensions together, and the right
 * inset must be 9 px.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpacingDecorationTest {

    @Test
    public void spacingOnlyDecorationsInsetTheItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps each plain View.
                return new RecyclerView.ViewHolder(new View(activity)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Two items give a child at index 1 whose insets are read below.
                return 2;
            }
        });
        list.addItemDecoration(new EdgeSpacingDecoration(10));
        list.addItemDecoration(new StartSpacingDecoration(10));
        // The list is never attached to a window, so it is measured and laid out by hand at
        // exactly 1000 by 100 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);
        // Each dimension is cast to int before adding, so the sum is built from whole pixel
        // values.
        int left = (int) activity.getResources().getDimension(R.dimen._5sdp) + (int) activity.getResources().getDimension(R.dimen._17sdp);
        assertEquals(left, list.getLayoutManager().getLeftDecorationWidth(list.getChildAt(1)));
        // The right inset of the second item must come to exactly 9 px.
        assertEquals(9, list.getLayoutManager().getRightDecorationWidth(list.getChildAt(1)));
    }
}
