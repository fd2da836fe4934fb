/*
 * Places each child one full height below the previous one and moves them all together by offset
 * through translationY; touch handling looks only at the first two. onInterceptTouchEvent watches
 * a vertical drag and takes it over once it passes the touch slop and the page under the finger
 * cannot scroll further that way. onTouchEvent then moves offset with the finger, clamped between
 * -height and 0, and on release either finishes the switch or snaps back. onLayout reads the
 * velocity tracker and the animator to tell whether a drag or animation is under way. openDetails
 * and closeDetails set open before moving.
 */
package com.ixmerex.unexpectedlystore.view.slidedetails;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds two full-height children: the front page (first child) and the details page (second
 * child) below it. Dragging up past the end of the front page, or flinging up, opens the details;
 * dragging down past the top of the details closes them again. Disabled, it ignores touches.
 */
public class SlideDetailsLayout extends ViewGroup implements ISlideCallback {

    /**
     * A drag further than this share of the height, or a fling, switches the page.
     */
    private static final float SWITCH_PERCENT = 0.2f;
    /**
     * Length in milliseconds of the snap animation that moveTo runs.
     */
    private static final int DURATION = 300;

    /**
     * The page the layout rests on. openDetails and closeDetails set it before animating, so
     * during an animation it already names the target page.
     */
    private boolean open;
    /**
     * How far both pages are moved up, from 0 (front shown) to -height (details shown).
     */
    private float offset;
    /**
     * Start point of the gesture; the total drag from here is measured against touchSlop.
     */
    private float downX;
    private float downY;
    /**
     * The y of the previous event, so each move shifts offset only by the change since then.
     */
    private float lastY;
    /**
     * Distance in pixels a finger must travel before a drag counts.
     */
    private int touchSlop;
    /**
     * Four times the system minimum fling speed, in pixels per second, so only a firm fling
     * switches pages by itself.
     */
    private int minFlingVelocity;
    /**
     * Non-null only while this view is handling a gesture; onLayout relies on that to detect a
     * drag in progress.
     */
    private VelocityTracker velocityTracker;
    /**
     * The latest snap animation; moveTo cancels it before starting a new move.
     */
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the size it is given whatever the mode, so it expects an exact size from its
        // parent; each child is measured to exactly that size.
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        // An open page follows a change of height, unless it is being dragged or animated.
        if (open && velocityTracker == null && (animator == null || !animator.isRunning())) {
            offset = -height;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i sits i heights down, so at offset -height the second child covers the view
            // and the first sits just above it.
            child.layout(0, height * i, r - l, height * (i + 1));
            // Translation is reapplied after layout so that a relayout keeps the current offset.
            child.setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is nothing to slide to, so touches go straight to the
        // children.
        if (!isEnabled() || getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The drag must pass the slop and be more vertical than horizontal, so sideways
                // swipes stay with the child.
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    // Take over only when the page under the finger cannot scroll further itself.
                    View page = getChildAt(open ? 1 : 0);
                    // Closed and dragging up (dy < 0): take over only if the front page cannot
                    // scroll further down its content. canScroll wants coordinates local to the
                    // page, hence the subtraction of its position.
                    if (!open && dy < 0 && !canScroll(page, 1, ev.getX() - page.getX(), ev.getY() - page.getY())) {
                        // Setting lastY here makes onTouchEvent move from the current point, so
                        // the pages do not jump by the slop already travelled.
                        lastY = ev.getY();
                        return true;
                    }
                    // Open and dragging down: take over only if the details page is already at its
                    // top.
                    if (open && dy > 0 && !canScroll(page, -1, ev.getX() - page.getX(), ev.getY() - page.getY())) {
                        lastY = ev.getY();
                        return true;
                    }
                }
                break;
        }
        // DOWN is never intercepted, so children get taps and their own scrolling until a drag
        // qualifies.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getChildCount() < 2) {
            return false;
        }
        // The tracker is created on the first event this view handles and released on UP or
        // CANCEL.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the DOWN, so the gesture starts here directly.
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Offset follows the finger but stays between -height and 0: from -100, a 30 px
                // move down gives -70, and any total past 0 stops at 0.
                setOffset(Math.max(-getHeight(), Math.min(0, offset + y - lastY)));
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, the same unit as minFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // How far the pages have left their resting place: closed at offset -150 on a 1000
                // px view gives 150, and open at -850 gives 1000 - 850 = 150.
                float moved = open ? getHeight() + offset : -offset;
                // On a 1000 px view the threshold is 200 px, so 150 px alone does not switch. A
                // fling faster than minFlingVelocity in the switching direction does: up
                // (negative) when closed, down when open.
                boolean toggle = moved > getHeight() * SWITCH_PERCENT
                        || (open ? velocity > minFlingVelocity : velocity < -minFlingVelocity);
                // When open and toggle differ the result is open, which covers switching from
                // closed and staying open; the other two cases settle closed.
                if (open != toggle) {
                    openDetails(true);
                } else {
                    closeDetails(true);
                }
                break;
        }
        // Every event is consumed so that the rest of the gesture keeps coming here.
        return true;
    }

    /**
     * Whether v, or a descendant under (x, y) in v's coordinates, can still scroll in direction
     * (1 = towards its end, -1 = towards its start).
     */
    private boolean canScroll(View v, int direction, float x, float y) {
        // It is enough for the view itself to scroll that way; otherwise the search goes down to
        // the child under the point.
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            // Adding the group's scroll moves the point into the group's content coordinates,
            // where child positions are measured.
            float px = x + group.getScrollX();
            float py = y + group.getScrollY();
            // Children are tried from last to first, which is topmost first in drawing order; getX
            // and getY include any translation.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE
                        && px >= child.getX() && px < child.getX() + child.getWidth()
                        && py >= child.getY() && py < child.getY() + child.getHeight()
                        && canScroll(child, direction, px - child.getX(), py - child.getY())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every child gets the same translation, so the pages always move as one column.
     */
    private void setOffset(float offset) {
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void moveTo(float target, boolean smooth) {
        if (animator != null) {
            // Cancelling first stops a running animation from overwriting the new offset on its
            // next frame.
            animator.cancel();
        }
        if (!smooth) {
            setOffset(target);
            return;
        }
        // Animates from the current offset, so a release mid-drag carries on from where the finger
        // left the pages.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    public void openDetails(boolean smooth) {
        open = true;
        // -height puts the second child where the first was laid out; getHeight() is read at call
        // time.
        moveTo(-getHeight(), smooth);
    }

    @Override
    public void closeDetails(boolean smooth) {
        open = false;
        moveTo(0, smooth);
    }
}
