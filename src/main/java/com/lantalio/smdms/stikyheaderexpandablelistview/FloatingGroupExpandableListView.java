/*
 * Paints a copy of the first visible expanded group's header over the list once that header starts
 * scrolling off, and passes taps on it on as group clicks. dispatchDraw works out on every draw,
 * through updateFloatingView, which group floats and where, after the rows are laid out.
 * dispatchTouchEvent then uses the floatingGroup, floatingTop and floatingView that drawing left
 * behind. setAdapter must reset that state because the view came from the old adapter.
 */
package com.lantalio.smdms.stikyheaderexpandablelistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose open group keeps its header floating at the top while its children
 * scroll under it; the next group's header pushes it away. A tap on the floating header acts like a
 * tap on the group row (by default it collapses the group).
 */
public class FloatingGroupExpandableListView extends ExpandableListView {
    /**
     * Kept beside the list's own adapter because getGroupView is called on it directly to build
     * the floating header.
     */
    private ExpandableListAdapter adapter;
    private View floatingView;
    /**
     * -1 when no header floats; otherwise floatingView holds that group's header, measured and
     * laid out.
     */
    private int floatingGroup = -1;
    /**
     * Y of the floating header inside the list, never below the top padding; a smaller value means
     * it is being pushed up.
     */
    private float floatingTop;
    /**
     * Decided on ACTION_DOWN and kept for the whole gesture.
     */
    private boolean touchOnFloatingView;

    public FloatingGroupExpandableListView(Context context) {
        super(context);
    }

    public FloatingGroupExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingGroupExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
        // Drops the old adapter's view so it is not handed back to the new adapter as a
        // convertView.
        floatingView = null;
        floatingGroup = -1;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the header lands on top of them and the row positions it
        // reads are current.
        super.dispatchDraw(canvas);
        updateFloatingView();
        if (floatingGroup >= 0) {
            int saveCount = canvas.save();
            // The header was laid out at 0,0, so it is shifted to the left padding and to
            // floatingTop before drawing.
            canvas.translate(getPaddingLeft(), floatingTop);
            floatingView.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    private void updateFloatingView() {
        int group = -1;
        if (adapter != null && getChildCount() > 0) {
            int first = getFirstVisiblePosition();
            long packed = getExpandableListPosition(first);
            int firstGroup = getPackedPositionGroup(packed);
            // No float is needed while the first row is the group's own header and its top is not
            // above the padding.
            boolean headerFullyShown = getPackedPositionType(packed) == PACKED_POSITION_TYPE_GROUP
                    && getChildAt(0).getTop() >= getPaddingTop();
            if (firstGroup >= 0 && isGroupExpanded(firstGroup) && !headerFullyShown) {
                group = firstGroup;
            }
        }
        if (group < 0) {
            floatingGroup = -1;
            return;
        }
        // The old view is offered for reuse only when the same group keeps floating.
        floatingView = adapter.getGroupView(group, true, group == floatingGroup ? floatingView : null, this);
        floatingGroup = group;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        ViewGroup.LayoutParams params = floatingView.getLayoutParams();
        // A fixed height in the header's layout params is used exactly; otherwise the header takes
        // its natural height.
        int heightSpec = params != null && params.height > 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        floatingView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        floatingView.layout(0, 0, floatingView.getMeasuredWidth(), floatingView.getMeasuredHeight());

        floatingTop = getPaddingTop();
        int first = getFirstVisiblePosition();
        // The first later group header on screen pushes the float up. With top padding 0, a 48px
        // header and the next header at y 30, floatingTop becomes 30 - 48 = -18; the min keeps it
        // from moving below the padding.
        for (int i = 1; i < getChildCount(); i++) {
            long packed = getExpandableListPosition(first + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_GROUP && getPackedPositionGroup(packed) > group) {
                floatingTop = Math.min(floatingTop, getChildAt(i).getTop() - floatingView.getMeasuredHeight());
                break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Only the vertical band is tested, so any x inside it counts.
            touchOnFloatingView = floatingGroup >= 0 && ev.getY() >= floatingTop
                    && ev.getY() < floatingTop + floatingView.getHeight();
        }
        if (!touchOnFloatingView) {
            // Gestures that started elsewhere go to the list as usual.
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && floatingGroup >= 0) {
            int group = floatingGroup;
            // Clicking the group's flat position runs the list's normal group click, which
            // collapses the group by default; setSelectedGroup then scrolls that group's header
            // into view.
            performItemClick(floatingView, getFlatListPosition(getPackedPositionForGroup(group)), adapter.getGroupId(group));
            setSelectedGroup(group);
            invalidate();
        }
        // Every event of a gesture that started on the header is consumed, so the rows under it
        // never scroll or click.
        return true;
    }
}
