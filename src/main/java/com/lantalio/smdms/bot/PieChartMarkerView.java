/*
 * Chart marker for MPAndroidChart that shows a title and subtitle fixed at construction, drawn at
 * a fixed position rather than at the highlighted entry. refreshContent fills both text views
 * before each show, and draw takes its position from the stored coordinates instead of the ones
 * the chart passes in.
 */
package com.lantalio.smdms.bot;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.lantalio.smdms.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class PieChartMarkerView extends MarkerView {
    private final TextView tvTitle, tvSubtitle;
    private final String title, subTitle;
    /**
     * Drawing position supplied by the caller; draw uses these values in place of the chart's
     * highlight point.
     */
    private final float posX, posY;
    private MPPointF mOffset;

    public PieChartMarkerView(Context context, int layoutResource, String title, String subTitle, float posX, float posY) {
        super(context, layoutResource);
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        this.title = title;
        this.subTitle = subTitle;
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // Uses the stored coordinates, not the parameters, and shifts the canvas 120 pixels left
        // of the stored x before drawing the view.
        canvas.translate(this.posX - 120f, this.posY);
        draw(canvas);
    }

    @Override
    public MPPointF getOffset() {
        if (mOffset == null) {
            // Computed once and cached: half the width to the left (integer division) and the full
            // height up, which centres the marker above its point. The width and height from the
            // first call stay in use afterwards.
            mOffset = new MPPointF(-(getWidth() / 2), -getHeight());
        }
        return mOffset;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvTitle.setText(title);
        tvSubtitle.setText(subTitle);
        // The text is set before the superclass call, so that call measures and lays out the new
        // text.
        super.refreshContent(e, highlight);
    }
}
