/*
 * Keeps the sheet's top in step with one of two states. topFor turns a state into a top offset,
 * onLayoutChild reapplies it after each layout, and setState moves the view there. Touches go to a
 * ViewDragHelper created on the first layout. Its callback limits the sheet to vertical movement
 * between the two offsets and picks a state on release. Settle then advances the slide one
 * animation frame at a time. The sheet and the drag helper exist only after the first layout.
 */
package com.lantalio.smdms.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.lantalio.smdms.R;

/**
 * Behavior of a sheet at the top of a CoordinatorLayout (app:layout_behavior). Expanded, the whole
 * sheet shows; collapsed, only its bottom behavior_peekHeight pixels. The user drags it between the
 * two (a collapsed sheet with no peek is pulled down from the layout's top edge) and it settles on
 * the nearer one; setState moves it from code.
 */
public class TopSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * Any other int passed to setState is stored as it is and placed like expanded, because topFor
     * treats everything except STATE_COLLAPSED as top 0.
     */
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;

    /**
     * A new sheet starts expanded, so its first layout shows all of it.
     */
    private int state = STATE_EXPANDED;
    /**
     * The value is 0 when the attribute is absent or the no-argument constructor was used, and
     * then a collapsed sheet is fully off the top.
     */
    private int peekHeight;
    private ViewDragHelper dragHelper;
    /**
     * Set by onLayoutChild; before the first layout, setState only records the state.
     */
    private V sheet;

    public TopSheetBehavior() {
    }

    public TopSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The peek height is read from BottomSheetBehavior's styleable, so the XML attribute is
        // the same behavior_peekHeight.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout);
        peekHeight = a.getDimensionPixelSize(R.styleable.BottomSheetBehavior_Layout_behavior_peekHeight, 0);
        a.recycle();
    }

    /** The behavior of a direct child of a CoordinatorLayout that declares this behavior. */
    @SuppressWarnings("unchecked")
    public static <V extends View> TopSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof TopSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with TopSheetBehavior");
        }
        return (TopSheetBehavior<V>) behavior;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        if (sheet != null && ViewCompat.isLaidOut(sheet)) {
            // smoothSlideViewTo returns true while movement remains, and Settle drives it from
            // there. When the helper is missing or the sheet is already at the target, the offset
            // is applied directly.
            if (dragHelper != null && dragHelper.smoothSlideViewTo(sheet, sheet.getLeft(), topFor(state))) {
                ViewCompat.postOnAnimation(sheet, new Settle());
            } else {
                // The sheet moves by the difference: a 300 px sheet with peek 60, moving from top
                // 0 to collapsed, shifts by -240.
                ViewCompat.offsetTopAndBottom(sheet, topFor(state) - sheet.getTop());
            }
        }
    }

    private int topFor(int state) {
        // A collapsed top is negative: a 300 px sheet with peek 60 sits at -240, leaving its
        // bottom 60 px visible. With no sheet yet, the result is 0.
        return state == STATE_COLLAPSED && sheet != null ? peekHeight - sheet.getHeight() : 0;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // The parent places the child normally first; the shift below then moves its top to the
        // absolute offset for the state.
        parent.onLayoutChild(child, layoutDirection);
        sheet = child;
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, new DragCallback());
            // Edge tracking lets a drag that starts at the layout's top edge capture the sheet
            // through onEdgeDragStarted, even when the touch does not land on it.
            dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_TOP);
        }
        ViewCompat.offsetTopAndBottom(child, topFor(state) - child.getTop());
        // Returning true tells CoordinatorLayout that the child has been laid out here, so its own
        // layout of the child is skipped.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent ev) {
        // Interception happens only once the helper recognises a drag; it never happens before the
        // first layout or while the sheet is not shown.
        return dragHelper != null && child.isShown() && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent ev) {
        if (dragHelper == null || !child.isShown()) {
            return false;
        }
        dragHelper.processTouchEvent(ev);
        // Every event is consumed while the sheet is shown, so the helper sees the whole gesture.
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the sheet can be captured, never a sibling.
            return child == sheet;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            dragHelper.captureChildView(sheet, pointerId);
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // The top stays between the collapsed top and 0: with a 300 px sheet and peek 60, a
            // drag to -280 stops at -240 and a drag to 20 stops at 0.
            return Math.max(peekHeight - child.getHeight(), Math.min(0, top));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // The sheet never moves sideways.
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // The range equals the distance between the two tops; a range of 0 (peek equal to the
            // height) leaves nothing to drag.
            return child.getHeight() - peekHeight;
        }

        /** A fling decides the direction; otherwise the sheet settles on the nearer state. */
        @Override
        public void onViewReleased(@NonNull View child, float xvel, float yvel) {
            int collapsedTop = peekHeight - child.getHeight();
            // A downward fling (positive yvel) expands and an upward one collapses. With no
            // velocity, a 300 px sheet with peek 60 has collapsedTop -240, so any top above -120
            // expands.
            boolean expand = yvel > 0 || (yvel == 0 && child.getTop() > collapsedTop / 2);
            // The state is set at release, before the slide ends, so getState already reports the
            // target.
            state = expand ? STATE_EXPANDED : STATE_COLLAPSED;
            // A false result means the sheet is already there, and no frames are posted.
            if (dragHelper.settleCapturedViewAt(child.getLeft(), expand ? 0 : collapsedTop)) {
                ViewCompat.postOnAnimation(child, new Settle());
            }
        }
    }

    private class Settle implements Runnable {
        @Override
        public void run() {
            // continueSettling(true) moves one step and returns whether more steps remain; the
            // runnable reposts itself on the next animation frame until none are left.
            if (dragHelper != null && sheet != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(sheet, this);
            }
        }
    }
}
