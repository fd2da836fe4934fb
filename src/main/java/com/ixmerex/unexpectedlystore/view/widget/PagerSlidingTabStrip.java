/*
 * Fills a horizontal LinearLayout inside this scroll view with one TextView per adapter page, and
 * draws the underline, indicator and dividers itself in onDraw. setViewPager registers a
 * page-change listener whose scroll callback stores currentPosition and currentPositionOffset,
 * scrolls the strip to keep the tab in view and redraws. The indicator is therefore always derived
 * from those two fields and the tabs' laid-out bounds. Selection is shown through each tab's
 * selected state. Each call of setViewPager adds another listener and another set of tabs.
 */
package com.ixmerex.unexpectedlystore.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrollable row of tabs, one per page title of a ViewPager. An indicator line sits under the
 * selected tab and follows the pager while it scrolls; tapping a tab selects its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private LinearLayout tabsContainer;
    /**
     * Index of the page at the left of the current scroll as onPageScrolled reports it; the
     * indicator starts from this tab.
     */
    private int currentPosition;
    /**
     * Fraction from 0 to 1 of the way to the next page, used to blend the indicator between two
     * tabs.
     */
    private float currentPositionOffset;
    /**
     * true: the tabs share the strip width equally; false: each keeps its text width and the
     * strip scrolls.
     */
    private boolean shouldExpand;

    /**
     * Defaults until the setters change them; these are colour ints, not resource ids.
     */
    private int textColor = Color.BLACK;
    private int indicatorColor = Color.BLACK;
    private int underlineColor = Color.LTGRAY;
    private int dividerColor = Color.LTGRAY;
    /**
     * Sizes in pixels, converted from dp in the constructor.
     */
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int tabPadding;
    private float textSize;
    private Paint rectPaint;
    private Paint dividerPaint;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets the container stretch to the strip width, which weighted tabs need when their text
        // is narrower than the strip.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; turning it on is needed for the lines drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        dividerPadding = dp(12);
        tabPadding = dp(16);
        // 14sp in pixels; updateTabStyles applies it with COMPLEX_UNIT_PX so it is not scaled a
        // second time.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(dp(1));
    }

    /**
     * The int cast rounds down: at density 1.5, dp(1) gives 1 px and dp(2) gives 3 px.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Builds the tabs from the pager's adapter, so the adapter must be set first.
     */
    public void setViewPager(final ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                scrollToChild(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once scrolling stops, the strip scrolls to the current tab with no offset,
                // settling wherever the last scroll frame left it.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scrollToChild(pager.getCurrentItem(), 0f);
                }
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A page with no title gets an empty tab.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured per tab, so tab i always selects page i.
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab);
        }
        // The indicator starts under the pager's current page before any scroll callback arrives.
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
        updateTabSelection(currentPosition);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Expanded tabs get width 0 and weight 1, so the container width is split equally;
            // otherwise each tab is as wide as its text plus padding.
            tab.setLayoutParams(shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Every tab gets the same padding, size and colour, so this runs again after any of
            // those fields changes.
            tab.setTextColor(textColor);
        }
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Only the tab at position is marked selected; a position with no tab leaves none
            // selected.
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
    }

    private void scrollToChild(int position, float positionOffset) {
        // A position past the last tab gives null, and nothing is scrolled.
        View child = tabsContainer.getChildAt(position);
        if (child == null) {
            return;
        }
        // Keeps the selected tab near the middle of the strip.
        int newScrollX = child.getLeft() + (int) (positionOffset * child.getWidth()) - (getWidth() - child.getWidth()) / 2;
        // The left end is clamped at 0, and HorizontalScrollView clamps the right end itself.
        // Example: tab left 300, width 100, offset 0.5, strip 400 wide gives 300 + 50 - 150 = 200.
        scrollTo(Math.max(0, newScrollX), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int tabCount = tabsContainer.getChildCount();
        // In the layout editor or with no tabs, only the base drawing is done.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        int height = getHeight();
        // underline across the whole strip
        rectPaint.setColor(underlineColor);
        // Spans the container's width, not the view's, so the underline runs under every tab while
        // the strip scrolls.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);
        // indicator under the current tab, sliding towards the next one while the pager scrolls
        View currentTab = tabsContainer.getChildAt(currentPosition);
        if (currentTab != null) {
            float left = currentTab.getLeft();
            float right = currentTab.getRight();
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            if (currentPositionOffset > 0f && nextTab != null) {
                // Linear blend between the two tabs: with offset 0.25, current left 0 and next
                // left 100, left = 0.25 × 100 + 0.75 × 0 = 25.
                left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
                right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
            }
            rectPaint.setColor(indicatorColor);
            canvas.drawRect(left, height - indicatorHeight, right, height, rectPaint);
        }
        // dividers between tabs
        dividerPaint.setColor(dividerColor);
        // tabCount - 1 dividers, one at the right edge of each tab except the last, inset by
        // dividerPadding at top and bottom.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        // Text colour is applied to the tabs at once; colours that only affect drawing just
        // invalidate.
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Swaps every tab's layout params, which brings a new layout.
        updateTabStyles();
    }
}
