/*
 * Stand-in for MPAndroidChart's PieChart (no registry serves the library). Own code, written from
 * this app's callers: draws one slice per entry, clockwise from the top, with its label and value,
 * and pulls the selected slice out.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private static final float START_ANGLE = 270f;
    private boolean usePercentValues;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Values are drawn as their share of the whole, in percent. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    private float radius() {
        PieDataSet set = mData.getDataSetByIndex(0);
        return Math.min(getWidth(), getHeight()) / 2f - dp(set.getSelectionShift()) - dp(2);
    }

    private float sweep(PieEntry e, float sum) {
        return sum == 0f ? 0f : Math.abs(e.getY()) / sum * 360f;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > radius()) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float fromStart = ((angle - START_ANGLE) % 360f + 360f) % 360f;
        PieDataSet set = mData.getDataSetByIndex(0);
        float sum = absSum(set);
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(set.getEntryForIndex(i), sum);
            if (fromStart >= start && fromStart < start + sweep) {
                double mid = Math.toRadians(START_ANGLE + start + sweep / 2f);
                float r = radius() * 0.75f;
                return new Highlight(i, 0, cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)));
            }
            start += sweep;
        }
        return null;
    }

    private float absSum(PieDataSet set) {
        float sum = 0f;
        for (PieEntry e : set.getEntries()) {
            sum += Math.abs(e.getY());
        }
        return sum;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        float sum = absSum(set);
        float gap = set.getSliceSpace();
        float start = 0f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sweep(e, sum);
            float r = radius + (highlight != null && highlight.getEntryIndex() == i ? dp(set.getSelectionShift()) : 0f);
            oval.set(cx - r, cy - r, cx + r, cy + r);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            // Each slice is a full wedge to the centre, and the slice space is used as degrees of
            // arc, half taken off each side; MPAndroidChart's PieChart by default leaves a hole in
            // the middle and treats slice space as dp.
            canvas.drawArc(oval, START_ANGLE + start + gap / 2f, Math.max(0f, sweep - gap), true, paint);
            if (sweep > 0f) {
                double mid = Math.toRadians(START_ANGLE + start + sweep / 2f);
                float tx = cx + (float) (radius * 0.65f * Math.cos(mid));
                float ty = cy + (float) (radius * 0.65f * Math.sin(mid));
                // Labels and values share the data set's value colour and size here;
                // MPAndroidChart draws entry labels with their own paint, white by default.
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                if (e.getLabel() != null && !e.getLabel().isEmpty()) {
                    canvas.drawText(e.getLabel(), tx, ty, paint);
                    ty += paint.getTextSize();
                }
                if (set.isDrawValuesEnabled()) {
                    float value = usePercentValues && sum != 0f ? Math.abs(e.getY()) / sum * 100f : e.getY();
                    canvas.drawText(set.getValueFormatter().getFormattedValue(value), tx, ty, paint);
                }
            }
            start += sweep;
        }
    }
}
