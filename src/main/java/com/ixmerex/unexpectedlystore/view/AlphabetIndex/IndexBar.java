/*
 * Draws the letters list top to bottom in equal-height cells inside the padding, and maps each
 * touch's y position to one of those cells. onTouchEvent stores the cell index in choose, and
 * onDraw reads choose to paint that letter in the highlight colour. The listener hears of a letter
 * only when the index changes, so a drag that stays within one cell reports once. Drawing and
 * touch both return early on a null or empty list, so setLetters must be called first.
 */
package com.ixmerex.unexpectedlystore.view.AlphabetIndex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ixmerex.unexpectedlystore.R;

import java.util.List;

/**
 * A vertical column of index letters. Touching or dragging over it reports the letter under the
 * finger; lifting the finger reports onDismiss.
 */
public class IndexBar extends View {

    private List<String> letters;
    private Paint paint;
    /**
     * The letter under the finger, or -1 when not touched.
     */
    private int choose = -1;
    private OnLetterChangeListener onLetterChangeListener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels, so the size follows the user's font scale; every letter uses
        // this one size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters == null || letters.isEmpty()) {
            return;
        }
        // The padded height is shared evenly: 400 px tall with 20 px top and bottom padding and 26
        // letters gives 360 / 26 ≈ 13.85 px per cell. onTouchEvent computes the same value, so
        // hit-testing matches what is drawn.
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < letters.size(); i++) {
            // The paint is shared, so its colour is set for each letter; only the cell equal to
            // choose gets the highlight.
            paint.setColor(ContextCompat.getColor(getContext(), i == choose ? R.color.pink : R.color.body_text2));
            // centres each letter in its cell
            float y = getPaddingTop() + cellHeight * i + cellHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on an empty list leaves the touch to views beneath, and this view then
        // gets no later events of that gesture.
        if (letters == null || letters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.size();
                // Truncating the quotient maps a point to its cell: with 13.85 px cells and 20 px
                // top padding, y = 100 gives 80 / 13.85 = 5.77, so index 5.
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight);
                // Clamping keeps a finger dragged above or below the bar on the first or last
                // letter, and keeps get() in range.
                index = Math.max(0, Math.min(letters.size() - 1, index));
                // Only a change of cell is reported and redrawn; moves inside the same cell do
                // nothing.
                if (index != choose) {
                    choose = index;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChange(index, letters.get(index));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 removes the highlight on the next draw, and it makes the next
                // touch report a letter even if it is the same one as before.
                choose = -1;
                if (onLetterChangeListener != null) {
                    onLetterChangeListener.onDismiss();
                }
                invalidate();
                return true;
        }
        // Any other action is consumed without changing the choice.
        return true;
    }

    /**
     * onLetterChange gets the clamped index and its letter from inside onTouchEvent. onDismiss
     * comes when the gesture ends or is cancelled.
     */
    public interface OnLetterChangeListener {
        void onLetterChange(int position, String letter);

        void onDismiss();
    }
}
