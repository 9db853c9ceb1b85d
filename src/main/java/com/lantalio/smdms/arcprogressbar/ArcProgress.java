/*
 * Everything is drawn in onDraw from the current size: a grey track, an accent sweep scaled to
 * progress against max, and the number centred over both. setProgress clamps its input and
 * triggers the redraw.
 */
package com.lantalio.smdms.arcprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.lantalio.smdms.R;

/**
 * An open ring (270 degrees, gap at the bottom) filled in proportion to progress / arc_max, with the
 * progress number in its middle; the OTP screens count the seconds left on it.
 */
public class ArcProgress extends View {
    private static final float ARC_ANGLE = 270f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int max = 100;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgress, defStyleAttr, 0);
        // max is kept at 1 or more so the sweep division in onDraw never divides by zero; an
        // arc_max of 0 or less becomes 1.
        max = Math.max(1, a.getInt(R.styleable.ArcProgress_arc_max, max));
        a.recycle();
    }

    public void setProgress(int progress) {
        // Negative values become 0. Values above max are kept and drawn as text, while the arc
        // simply stays full.
        this.progress = Math.max(0, progress);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 64dp in pixels is the wanted size, and resolveSize uses it unless the parent sets an
        // exact size or allows less.
        int fallback = Math.round(64 * getResources().getDisplayMetrics().density);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A square on the smaller side is inset by half a stroke on each edge so the round-capped
        // stroke stays inside the view; a 200 by 200 view gives a stroke of 20 and bounds from 10
        // to 190.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        bounds.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        // Angles run clockwise from three o'clock, so a start of 135 with a 270 sweep ends at 45
        // and leaves the gap at the bottom.
        float start = 270f - ARC_ANGLE / 2f;
        int accent = MaterialColors.getColor(this, R.attr.colorAccent, Color.BLUE);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, start, ARC_ANGLE, false, paint);
        paint.setColor(accent);
        // The float angle is multiplied before dividing, so 30 of 60 gives 270 * 30 / 60 = 135
        // degrees with no integer truncation.
        canvas.drawArc(bounds, start, ARC_ANGLE * Math.min(progress, max) / max, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 3f);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // and centres the digits vertically.
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
