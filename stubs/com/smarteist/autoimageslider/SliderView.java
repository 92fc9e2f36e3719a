// Stand-in for the autoimageslider library (com.smarteist.autoimageslider): only the members this app calls.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Pages through its adapter's views with a ViewPager; once an indicator animation is set, a row of
 * dots at the bottom shows the page, the selected dot sliding along as the pages are swiped.
 */
public class SliderView extends FrameLayout {

    private final ViewPager pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IndicatorAnimationType indicatorAnimation;
    private float pagePosition;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pagePosition = position + positionOffset;
                invalidate();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
        pagePosition = 0;
        invalidate();
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position);
        pagePosition = position;
        invalidate();
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        // Any non-null type, WORM included, turns on the same sliding white dot here, while the
        // library draws a different indicator animation for each IndicatorAnimationType value.
        indicatorAnimation = animation;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (indicatorAnimation == null || count < 2) return;
        float radius = 3 * getResources().getDisplayMetrics().density;
        float step = radius * 4;
        float left = (getWidth() - step * (count - 1)) / 2f;
        float y = getHeight() - radius * 4;
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < count; i++) canvas.drawCircle(left + i * step, y, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(left + pagePosition * step, y, radius, paint);
    }
}
