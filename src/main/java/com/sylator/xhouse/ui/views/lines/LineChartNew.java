package com.sylator.xhouse.ui.views.lines;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart of values over x labels (a month's daily energy): the points joined by a line
 * from left to right, scaled to the largest value, labels under the axis; the line is drawn
 * out over the time given to startAnimation.
 */
public class LineChartNew extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<ChartEntity> data = new ArrayList<>();
    private boolean showValues;
    private float shown = 1f;

    public LineChartNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.rgb(0xEA, 0x92, 0x1A));
        linePaint.setStrokeWidth(4);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(24);
    }

    /** The points to draw; with showValues each point's value is written above it. */
    public void setData(List<ChartEntity> data, boolean showValues) {
        this.data = new ArrayList<>(data);
        this.showValues = showValues;
        invalidate();
    }

    public List<ChartEntity> getData() {
        return data;
    }

    /** Draws the line out from the first point to the last over the given milliseconds. */
    public void startAnimation(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            shown = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(400, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float max = 0;
        for (ChartEntity e : data) {
            max = Math.max(max, e.getValue());
        }
        float left = 40, bottom = getHeight() - 40, top = 40;
        float step = data.size() > 1 ? (getWidth() - 2 * left) / (data.size() - 1) : 0;
        int count = Math.max(1, Math.round(shown * data.size()));
        float px = 0, py = 0;
        for (int i = 0; i < count; i++) {
            ChartEntity e = data.get(i);
            float x = left + i * step;
            float y = max == 0 ? bottom : bottom - (bottom - top) * e.getValue() / max;
            if (i > 0) {
                canvas.drawLine(px, py, x, y, linePaint);
            }
            canvas.drawCircle(x, y, 6, linePaint);
            canvas.drawText(e.getxLabel(), x - 30, getHeight() - 8, textPaint);
            if (showValues) {
                canvas.drawText(String.valueOf(e.getValue()), x - 20, y - 12, textPaint);
            }
            px = x;
            py = y;
        }
    }
}
