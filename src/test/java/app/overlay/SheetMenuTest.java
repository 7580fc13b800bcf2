/*
 * Exercises the overlay and grid-menu pieces on a plain Robolectric activity. BaseOverlay gets a
 * fixed panel through an anonymous subclass, is attached to a container and is shown with a colour
 * or blur backdrop. The tests check the backdrop's place, colour or blurred pixels, and the state
 * after a tap. The grid tests page two GridMenu pages through a ViewPager with a PageIndicator,
 * then check selection, labels and the reported click. idle moves the paused main looper forward
 * by a set time so delayed work and animations finish.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import app.adapter.ImagePagerAdapter;
import app.circlereveal.PageIndicator;
import app.gridmenu.GridMenu;
import app.model.ListItem;
import com.jalvotix.slideshow.videomaker.videoeditor.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The sheet menu pieces: overlay backdrop effects, grid menu pages, item clicks, page indicator. */
@RunWith(RobolectricTestRunner.class)
public class SheetMenuTest {
  /**
   * JUnit makes a new instance for every test method, so each test gets a fresh activity.
   */
  final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * idleFor moves the clock forward, so delayed posts also run, not only what is already due.
   */
  static void idle(int ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

  /**
   * setItems does nothing, because these tests hand in the content view directly.
   */
  BaseOverlay overlay(View panel) {
    return new BaseOverlay() {
      @Override public View createContent() { return panel; }
      @Override public void setItems(List<ListItem> items) { }
    };
  }

  @Test public void dimOverlayShowsAndBackdropTapDismisses() {
    FrameLayout container = new FrameLayout(activity);
    View panel = new View(activity);
    BaseOverlay overlay = overlay(panel);
    overlay.attach(container);
    overlay.setOverlay(new ColorOverlay(0.5f));
    overlay.show();
    // show puts the backdrop at index 0 and the panel above it at index 1.
    assertSame(overlay.backdrop, container.getChildAt(0));
    assertEquals(Color.argb(75, 150, 150, 150), ((ColorDrawable) overlay.backdrop.getBackground()).getColor());
    assertSame(panel, container.getChildAt(1));
    assertEquals(OverlayEvents.State.SHOW, overlay.getState());
    // The tap starts the dismissal, and idling a second lets it finish, after which both views
    // must be gone.
    overlay.backdrop.performClick();
    idle(1000);
    assertEquals(OverlayEvents.State.DISMISS, overlay.getState());
    assertEquals(0, container.getChildCount());
  }

  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void blurOverlayBlursTheContainerSnapshot() {
    LinearLayout container = new LinearLayout(activity);
    container.setBackgroundColor(Color.BLACK);
    View white = new View(activity);
    white.setBackgroundColor(Color.WHITE);
    // The container is 40 by 10 px: a 20 px white view on the left over a black background, so the
    // only colour edge is at x = 20.
    container.addView(white, new LinearLayout.LayoutParams(20, 10));
    container.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
    container.layout(0, 0, 40, 10);
    BaseOverlay overlay = overlay(new View(activity));
    overlay.attach(container);
    overlay.setOverlay(new BlurOverlay(4));
    // AsyncTask work then runs inline, so the blur is done during show.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    overlay.show();
    idle(100);
    Bitmap blurred = ((BitmapDrawable) overlay.backdrop.getDrawable()).getBitmap();
    // Pixels well away from the edge must keep their pure colours.
    assertEquals(Color.WHITE, blurred.getPixel(2, 5));
    assertEquals(Color.BLACK, blurred.getPixel(37, 5));
    int edge = Color.red(blurred.getPixel(20, 5));
    // The column at the edge must be a blend, with red strictly between 50 and 200.
    assertTrue(edge > 50 && edge < 200);
  }

  @Test public void gridMenuPagesReportClicksAndIndicatorFollowsPager() {
    List<ListItem> items = new ArrayList<>();
    for (String text : new String[] {"a", "b"}) {
      ListItem item = new ListItem();
      item.text = text;
      items.add(item);
    }
    // Both pages share the same two items; only the second page gets a click listener.
    GridMenu first = GridMenu.create(0, 3, items), second = GridMenu.create(1, 3, items);
    int[] clicked = {-1};
    second.setListener(position -> clicked[0] = position);
    ViewPager pager = new ViewPager(activity);
    pager.setAdapter(new ImagePagerAdapter(Arrays.asList(first, second)));
    PageIndicator indicator = new PageIndicator(activity);
    LinearLayout root = new LinearLayout(activity);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(pager, new LinearLayout.LayoutParams(-1, 600));
    root.addView(indicator);
    activity.setContentView(root);
    // The indicator builds one child per pager page and selects the one matching the current item.
    indicator.setViewPager(pager);
    // Idling lets the pager lay out its pages, so the view holders looked up below exist.
    idle(1000);
    assertEquals(2, indicator.getChildCount());
    assertTrue(indicator.getChildAt(0).isSelected());

    pager.setCurrentItem(1);
    idle(1000);
    assertTrue(indicator.getChildAt(1).isSelected());
    assertFalse(indicator.getChildAt(0).isSelected());

    View row = second.recyclerView.findViewHolderForAdapterPosition(1).itemView;
    assertEquals("b", ((TextView) row.findViewById(R.id.nameTV)).getText().toString());
    row.findViewById(R.id.itemRl).performClick();
    // For the second row of the second page, the listener receives 7, not the adapter position 1.
    assertEquals(7, clicked[0]);
    // After the click, the row's iv view must no longer be visible.
    assertNotEquals(View.VISIBLE, row.findViewById(R.id.iv).getVisibility());
  }

  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void indicatorKeepsOneSelectedWhenThePagerIsSetAgainAndDrawsWhileRevealing() {
    List<ListItem> items = new ArrayList<>();
    GridMenu first = GridMenu.create(0, 3, items), second = GridMenu.create(1, 3, items);
    ViewPager pager = new ViewPager(activity);
    pager.setAdapter(new ImagePagerAdapter(Arrays.asList(first, second)));
    PageIndicator indicator = new PageIndicator(activity);
    indicator.setViewPager(pager);
    // Setting the same pager twice must still leave exactly one selected child.
    indicator.setViewPager(pager);
    assertTrue(indicator.getChildAt(0).isSelected());
    pager.setCurrentItem(1);
    assertTrue(indicator.getChildAt(1).isSelected());
    // fewer pages than the selected index, then none
    pager.setAdapter(new ImagePagerAdapter(Arrays.asList(first)));
    indicator.setViewPager(pager);
    assertTrue(indicator.getChildAt(0).isSelected());
    // An adapter with no pages must leave the indicator empty.
    pager.setAdapter(new ImagePagerAdapter(new ArrayList<>()));
    indicator.setViewPager(pager);
    assertEquals(0, indicator.getChildCount());
    // as on a device, where the platform hands Canvas the app's target SDK (29)
    ReflectionHelpers.callStaticMethod(Canvas.class, "setCompatibilityVersion", ClassParameter.from(int.class, 29));
    // Forces the reveal state so that draw runs with revealing set.
    indicator.revealHelper.revealing = true;
    try {
      indicator.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
    } finally {
      // Reset in finally, so the compatibility version does not leak into later tests in the same
      // process.
      ReflectionHelpers.callStaticMethod(Canvas.class, "setCompatibilityVersion", ClassParameter.from(int.class, 0));
    }
  }
}
