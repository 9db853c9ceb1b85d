/*
 * Plays both roles of nested scrolling. As a CoordinatorLayout it receives scrolls from its
 * children, and through a NestedScrollingChildHelper it passes them on to its own nested-scrolling
 * parent. Pre-scrolls go to its behaviors first, and only the remainder is offered upward.
 * Post-scrolls also go to its behaviors first, then the combined consumed and unconsumed distances
 * go up. Start, stop and fling are mirrored upward in the same way, and the NestedScrollingChild3
 * methods delegate to the helper.
 */
package com.lantalio.smdms.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * A CoordinatorLayout that can sit inside another one: the nested scrolls of its content are handed
 * on to the outer layout too, so an outer app bar still collapses and expands.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild3 {
    /**
     * Null until init runs; setNestedScrollingEnabled is the only delegate that checks for that.
     */
    private NestedScrollingChildHelper childHelper;

    public NestedCoordinatorLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public NestedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        childHelper = new NestedScrollingChildHelper(this);
        // Without this call the helper ignores start and dispatch calls, so nothing reaches the
        // outer parent.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        boolean handledHere = super.onStartNestedScroll(child, target, axes, type);
        // Super runs first, so the local behaviors are set up whatever happens upward. The upward
        // start is tried even when they decline, and either acceptance makes this layout accept
        // the child's scroll.
        return startNestedScroll(axes, type) || handledHere;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int[] here = new int[2];
        super.onNestedPreScroll(target, dx, dy, here, type);
        int[] outer = new int[2];
        // For example, dy 30 with 10 taken by the behaviors offers 20 upward; if the outer parent
        // takes 15, consumed[1] becomes 25 and the child scrolls by 5.
        dispatchNestedPreScroll(dx - here[0], dy - here[1], outer, null, type);
        consumed[0] = here[0] + outer[0];
        consumed[1] = here[1] + outer[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        int[] here = new int[2];
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, here);
        // The values are added, not assigned, so anything already in the caller's array is kept.
        consumed[0] += here[0];
        consumed[1] += here[1];
        // The distance the behaviors took moves from the unconsumed side to the consumed side
        // before going up: dyConsumed 0 and dyUnconsumed 40, with 10 taken here, reports 10
        // consumed and 30 unconsumed. The outer parent adds its own share into the same consumed
        // array.
        dispatchNestedScroll(dxConsumed + here[0], dyConsumed + here[1], dxUnconsumed - here[0],
                dyUnconsumed - here[1], null, type, consumed);
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        // Local behaviors are stopped first, then the outer parent is stopped for the same type.
        stopNestedScroll(type);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // The outer parent gets the pre-fling first; when it takes it, the local behaviors are not
        // asked.
        return dispatchNestedPreFling(velocityX, velocityY) || super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        boolean handledHere = super.onNestedFling(target, velocityX, velocityY, consumed);
        // The outer parent is told the fling was consumed if either the child or a local behavior
        // consumed it.
        return dispatchNestedFling(velocityX, velocityY, consumed || handledHere) || handledHere;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // A call that arrives before init has created the helper is dropped, and init then enables
        // nested scrolling anyway.
        if (childHelper != null) {
            childHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        // Unlike setNestedScrollingEnabled, this method and the delegates below assume init has
        // already run.
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return childHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public void stopNestedScroll(int type) {
        childHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                     @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
