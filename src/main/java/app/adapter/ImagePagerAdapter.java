/*
 * Supplies ViewPager pages from a list of GridMenu objects, where each page is the view that
 * GridMenu's getView returns for the pager. Pages are added to and removed from the container by
 * position, and that same view is returned as the page key.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.gridmenu.GridMenu;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    public List<GridMenu> items = null;

    public ImagePagerAdapter(List<GridMenu> items) {
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(items.get(position).getView(container));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(items.get(position).getView(container));
        return items.get(position).getView(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key only when both are the very same view object.
        return view == object;
    }
}
