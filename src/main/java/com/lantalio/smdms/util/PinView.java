/*
 * Shows an EditText as a row of square, rounded boxes, one per character that its length filter
 * allows, with each character centred in its box. Every constructor runs init, which adds a
 * four-character limit only when no limit was set. itemCount reads that limit back, so onMeasure
 * and onDraw use the same box count. onMeasure asks for 48dp boxes with 8dp gaps, while onDraw
 * shrinks the boxes to fit the size actually granted and centres the row.
 */
package com.lantalio.smdms.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An OTP field drawn as one box per digit, each typed digit centred in its box. The number of boxes
 * is the field's maxLength (4 when it sets none).
 */
public class PinView extends AppCompatEditText {
    private static final int DEFAULT_ITEM_COUNT = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PinView(Context context) {
        super(context);
        init();
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A limit set through maxLength is kept; only a field without one is capped at
        // DEFAULT_ITEM_COUNT.
        if (!hasLengthFilter()) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_ITEM_COUNT)});
        }
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // The 2dp stroke is converted to pixels, for example 6px at density 3.
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    private boolean hasLengthFilter() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first LengthFilter's maximum, so the drawn box count always matches the longest
     * text the field accepts.
     */
    private int itemCount() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return DEFAULT_ITEM_COUNT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int count = itemCount();
        // Example: at density 2 with 4 boxes, each box is 96px and each gap 16px, so the desired
        // width is 4*96 + 3*16 = 432 plus padding; resolveSize lets the parent's spec override it.
        int item = Math.round(48 * density);
        int spacing = Math.round(8 * density);
        int width = resolveSize(count * item + (count - 1) * spacing + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(item + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the field's own text, background and cursor never
        // appear; only the boxes and characters drawn here do.
        int count = itemCount();
        float spacing = 8 * getResources().getDisplayMetrics().density;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The side is the smaller of the per-box width share and the content height, which keeps
        // boxes square. Example: width 400, no padding, 16px gaps, 4 boxes gives (400 - 48) / 4 =
        // 88, which is used when the height is 100.
        float item = Math.min((contentWidth - (count - 1) * spacing) / count, getHeight() - getPaddingTop() - getPaddingBottom());
        // Any width left over after the boxes and gaps is split evenly on both sides.
        float left = getPaddingLeft() + (contentWidth - (count * item + (count - 1) * spacing)) / 2f;
        float top = (getHeight() - item) / 2f;
        CharSequence text = getText() == null ? "" : getText();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            box.set(left, top, left + item, top + item);
            // The box to be filled next is drawn in the highlight colour.
            boxPaint.setColor(isFocused() && i == text.length() ? getHighlightColor() : getCurrentHintTextColor());
            canvas.drawRoundRect(box, item / 8f, item / 8f, boxPaint);
            // Only the first text.length() boxes get a character; once the text fills all boxes, i
            // never equals text.length(), so no box is highlighted.
            if (i < text.length()) {
                // ascent is negative, so subtracting half of (descent + ascent) moves the baseline
                // down until the glyph's vertical middle sits on the box centre.
                canvas.drawText(text, i, i + 1, box.centerX(), box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
            }
            left += item + spacing;
        }
    }
}
