/*
 * Shows one small indicator view per ViewPager page in a horizontal row and marks the current
 * page's indicator as selected. setViewPager registers this view as the pager's page listener and
 * rebuilds the row; after that, onPageSelected moves the selected state. Drawing goes through the
 * CircleReveal helper: onDraw hands it the canvas, and it calls drawContent back to run the normal
 * LinearLayout drawing, clipped to a circle while a reveal is active. fadeIn and fadeOut change
 * the whole row's alpha, either over 300 ms or at once.
 */
package app.circlereveal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.jalvotix.slideshow.videomaker.videoeditor.R;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener, CircleReveal.CircleRevealView {

    /**
     * viewpager
     */
    public ViewPager viewPager;

    /**
     * 选中
     */
    public int selected = -1;

    /**
     * indicator view list
     */
    public List<View> indicators = new ArrayList<View>();

    /**
     * Created in init for this view, so every constructor must call init before the view draws.
     */
    public CircleReveal revealHelper;

    public PageIndicator(Context context) {
        super(context);
        init();
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Indicators are laid out left to right.
        setOrientation(LinearLayout.HORIZONTAL);

        revealHelper = new CircleReveal(this);

    }

    /**
     * set view pager
     */
    public void setViewPager(ViewPager viewPager) {
        // The adapter is needed at once, because refresh reads its page count.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        // one listener only: a second one would select and then clear the same page
        if (this.viewPager != null) this.viewPager.removeOnPageChangeListener(this);
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        refresh();
    }

    /**
     * 重置所有标签
     */
    private void refresh() {
        removeAllViews();
        indicators.clear();
        // the old selection belongs to the removed indicators
        selected = -1;
        // The count is read once; later adapter changes are not reflected until setViewPager runs
        // again.
        int count = viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++)
            addIndicator();
        // an empty pager has no indicator to select
        if (count > 0)
            setSelect(viewPager.getCurrentItem());
    }

    /**
     * 设置选中
     */
    private void setSelect(int position) {
        // The new indicator is marked before the previous one is cleared; for example, moving from
        // page 0 to page 2 selects index 2, clears index 0 and stores 2. position must be a valid
        // index into indicators.
        indicators.get(position).setSelected(true); // 使当前页面对应的标签处于 selected 状态
        if (selected != -1)
            indicators.get(selected).setSelected(false); // 使前一个选中的标签取消 selected 状态
        selected = position;
    }

    /**
     * add a indicator
     */
    private void addIndicator() {
        View indicator = new View(getContext());
        indicator.setBackgroundResource(R.drawable.indicator);
        // Size and margins come from dimension resources in pixels; with a margin on both sides,
        // the gap between two neighbours is twice indicator_padding.
        int width = getResources().getDimensionPixelSize(R.dimen.indicator_width);
        int height = getResources().getDimensionPixelSize(R.dimen.indicator_height);
        int paddingH = getResources().getDimensionPixelSize(R.dimen.indicator_padding);
        LayoutParams layoutParams = new LayoutParams(width, height);
        layoutParams.leftMargin = paddingH;
        layoutParams.rightMargin = paddingH;
        addView(indicator, layoutParams);
        indicators.add(indicator);
    }

    /**
     * 页面滚动
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Scroll progress and scroll state are ignored; only a completed page selection changes the
     * row.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 选择页面
     */
    @Override
    public void onPageSelected(int position) {
        setSelect(position);
    }

    /**
     * The reveal methods only forward to the helper, which stores the center and starts the
     * animator on this view.
     */
    @Override
    public void reveal(int centerX, int centerY, float startRadius, float endRadius) {
        revealHelper.reveal(centerX, centerY, startRadius, endRadius);
    }

    @Override
    public void animateReveal(int centerX, int centerY, float startRadius, float endRadius, long duration, Interpolator interpolator) {
        revealHelper.animateReveal(centerX, centerY, startRadius, endRadius, duration, interpolator);
    }

    @Override
    public void drawContent(Canvas canvas) {
        // Called from revealHelper.draw; it goes straight to LinearLayout's drawing, since calling
        // this class's onDraw would loop back into the helper.
        super.onDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // All drawing of this view goes through the helper so that it can apply the circular clip.
        revealHelper.draw(canvas);
    }

    public void fadeOut(boolean isAnimated) {
        if (isAnimated) {
            // Always animates from fully opaque to transparent, so a fade-out started mid-fade
            // first jumps to alpha 1.
            ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(this, "alpha", 1F, 0F);
            alphaAnimation.setDuration(300);
            alphaAnimation.start();
        } else {
            // ViewHelper sets the alpha immediately, without animation.
            ViewHelper.setAlpha(this, 0F);
        }
    }

    public void fadeIn(boolean isAnimated) {
        if (isAnimated) {
            // Likewise always starts from 0, whatever the current alpha.
            ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(this, "alpha", 0F, 1F);
            alphaAnimation.setDuration(300);
            alphaAnimation.start();
        } else {
            ViewHelper.setAlpha(this, 1F);
        }
    }

}
