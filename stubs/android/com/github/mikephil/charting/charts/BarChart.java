/*
 * Stand-in for MPAndroidChart's BarChart (no registry serves the library). Own code: draws the
 * entries of each data set as bars from a baseline at zero, with their values above them.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int slots() {
        int slots = 0;
        for (BarDataSet set : mData.getDataSets()) {
            slots = Math.max(slots, set.getEntryCount());
        }
        return Math.max(slots, 1);
    }

    private float maxAbs() {
        float max = 0f;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, Math.abs(e.getY()));
            }
        }
        return max == 0f ? 1f : max;
    }

    /** Bars of slot i stand side by side, one per data set. */
    private float[] barBounds(int slot, int setIndex) {
        // Bars share the full view width and no axes, grid lines or legend are drawn, unlike
        // MPAndroidChart's BarChart, which draws axes and a legend by default.
        float slotWidth = getWidth() / (float) slots();
        float barWidth = slotWidth * 0.8f / mData.getDataSets().size();
        float left = slot * slotWidth + slotWidth * 0.1f + setIndex * barWidth;
        return new float[]{left, left + barWidth};
    }

    private float baseline() {
        return getHeight() - dp(4);
    }

    private float top(BarEntry e) {
        float usable = getHeight() - dp(24);
        // The bar height uses the absolute value, so a negative entry rises above the baseline
        // like a positive one, whereas MPAndroidChart draws negative bars below its zero line.
        return baseline() - Math.abs(e.getY()) / maxAbs() * usable;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] b = barBounds(i, s);
                if (x >= b[0] && x <= b[1]) {
                    return new Highlight(i, s, (b[0] + b[1]) / 2f, top(set.getEntryForIndex(i)));
                }
            }
        }
        return null;
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] b = barBounds(i, s);
                boolean selected = highlight != null && highlight.getDataSetIndex() == s && highlight.getEntryIndex() == i;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                paint.setAlpha(selected ? 160 : 255);
                canvas.drawRect(b[0], top(e), b[1], baseline(), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setAlpha(255);
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), (b[0] + b[1]) / 2f, top(e) - dp(2), paint);
                }
            }
        }
    }
}
