/*
 * Draws a horizontal progress track with a rounded cap at each end and a round knob showing the
 * percentage, placed by a 0–100 value. onSizeChanged keeps the size minus padding in width and
 * height, and onDraw shifts the canvas by the left and top padding so drawing uses content
 * coordinates. The track is painted before the knob, so the knob covers it where they overlap. One
 * Paint and one RectF serve every draw step, so each step sets colour and style before drawing.
 * setProcess stores the value, derives its 0–1 fraction and requests a redraw.
 */
package com.ixmerex.unexpectedlystore.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.ixmerex.unexpectedlystore.R;
import com.ixmerex.unexpectedlystore.utils.ScreenUtil;

import java.math.BigDecimal;

/**
 * Order Process bar
 */
public class OrderProcessBar extends View {
    private Context context;
    private Paint paint;
    //进度条width、height
    private int width;
    private int height;
    //圆形半径
    private int radius;
    //进度条半径
    private int lineHeight;
    //两端图形的半径
    private int shapeRadius;
    /**
     * 1dp; also the pink ring's thickness, since drawCircle shrinks the white inner disc by this
     * amount.
     */
    private int strokeWidth;
    //进度条进度
    private int process;
    //进度百分比
    private float processF;

    /**
     * Reused by getRectF for every shape, so each call overwrites the previous bounds.
     */
    private RectF rectF;

    public OrderProcessBar(Context context) {
        this(context, null);
    }

    public OrderProcessBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderProcessBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initUtil();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float paddingW = getPaddingLeft() + getPaddingRight();
        float paddingH = getPaddingTop() + getPaddingBottom();
        // Content size only; both stay 0 until the view first gets a size.
        width = (int) (w - paddingW);
        height = (int) (h - paddingH);
    }

    /**
     * 初始化工具
     */
    private void initUtil() {
        paint = new Paint();
        //画笔宽度
        strokeWidth = ScreenUtil.dp2px(context, 1);
        paint.setStrokeWidth(strokeWidth);
        //抗锯齿
        paint.setAntiAlias(true);
        paint.setTextSize(ScreenUtil.dp2px(context, 16));
        //进度条高度
        lineHeight = ScreenUtil.dp2px(context, 6);
        //两端小图形的半径
        shapeRadius = ScreenUtil.dp2px(context, 6);
        //整个圆半径
        radius = ScreenUtil.dp2px(context, 24);
        //进度百分比
        process = 50;
        // Kept equal to process / 100, so a bar never given setProcess shows a half-filled track.
        processF = 0.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The drawing measures from the content's corner, inside the padding.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        drawLine(canvas);
        drawCircle(canvas);
    }

    private void drawLine(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        //draw left point
        paint.setColor(getResources().getColor(R.color.pink));
        // lineHeight acts as half the track thickness, since shapes span height / 2 ± lineHeight;
        // the left cap is a half-ellipse 2 × shapeRadius wide, sweeping 180° from 90° (bottom)
        // through the left side to the top.
        rectF = getRectF(radius, height / 2 - lineHeight,
                radius + shapeRadius * 2, height / 2 + lineHeight);
        canvas.drawArc(rectF, 90, 180, true, paint);
        //draw right point
        paint.setColor(getResources().getColor(R.color.light_gray2));
        rectF = getRectF(width - radius - shapeRadius * 2, height / 2 - lineHeight,
                width - radius, height / 2 + lineHeight);
        canvas.drawArc(rectF, 270, 180, true, paint);
        if (process == 0) {
            rectF = getRectF(radius + shapeRadius, height / 2 - lineHeight,
                    width - radius - shapeRadius, height / 2 + lineHeight);
            canvas.drawRect(rectF, paint);
        } else if (process == 100) {
            paint.setColor(getResources().getColor(R.color.pink));
            rectF = getRectF(radius + shapeRadius, height / 2 - lineHeight,
                    width - radius - shapeRadius, height / 2 + lineHeight);
            canvas.drawRect(rectF, paint);
        } else {
            paint.setColor(getResources().getColor(R.color.pink));
            // The pink part ends at (width - radius - shapeRadius) × processF, and the gray part
            // starts at that same x; with width 300, radius 24, shapeRadius 6 and 50%, that is 270
            // × 0.5 = 135.
            rectF = getRectF(radius + shapeRadius, height / 2 - lineHeight,
                    (width - radius - shapeRadius) * processF, height / 2 + lineHeight);
            canvas.drawRect(rectF, paint);
            paint.setColor(getResources().getColor(R.color.light_gray2));
            rectF = getRectF((width - radius - shapeRadius) * processF, height / 2 - lineHeight,
                    width - radius - shapeRadius, height / 2 + lineHeight);
            canvas.drawRect(rectF, paint);
        }
    }

    private void drawCircle(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.pink));
        paint.setStyle(Paint.Style.FILL);
        // The knob centre travels over width - 2 × (radius + shapeRadius); with the same numbers,
        // 240 × 0.5 + 24 = 144.
        float sharePx = width - (radius + shapeRadius) * 2;
        float circleX = (sharePx) * processF + radius;
        canvas.drawCircle(circleX, height / 2, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.white));
        // A white disc smaller by strokeWidth over the pink one leaves a pink ring one stroke
        // wide.
        canvas.drawCircle(circleX, height / 2, radius - strokeWidth, paint);
        String str = process + "%";
        paint.setColor(getResources().getColor(R.color.pink));
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // FontMetrics top is negative and bottom positive, so subtracting their average centres
        // the text vertically; top -16 and bottom 4 put the baseline 6px below the centre.
        int baseLineY = (int) (height / 2 - top / 2 - bottom / 2);//基线中间点的y轴计算公式
        canvas.drawText(str, circleX, baseLineY, paint);
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
        // Dividing an integer by 100 always gives a terminating decimal, so divide without a
        // rounding mode does not throw; 37 becomes 0.37.
        processF = BigDecimal.valueOf(process).divide(BigDecimal.valueOf(100)).floatValue();
        invalidate();
    }

    /**
     * Returns the shared rectF set to these bounds, creating it on first use, so drawing allocates
     * no rectangles after that; each result must be drawn before the next call changes it.
     */
    private RectF getRectF(float left, float top, float right, float bottom) {
        if (rectF == null) {
            rectF = new RectF();
        }
        rectF.set(left, top, right, bottom);
        return rectF;
    }

}
