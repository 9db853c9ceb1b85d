/*
 * Handles one drag at a time. ACTION_DOWN records the raw screen point and the offset from that
 * point to the button's position in the parent. ACTION_MOVE adds the offset to each new raw point
 * and clamps the result to the parent's bounds. ACTION_UP compares the total movement with the
 * touch slop to tell a click from a drag.
 */
package com.lantalio.smdms.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button the user can drag anywhere inside its parent. A touch that moves less
 * than the touch slop is a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton {
    /**
     * These are raw screen coordinates of the last ACTION_DOWN; ACTION_UP reads them again to
     * measure how far the finger moved.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Adding this offset to a raw point gives the position that keeps the finger on the same spot
     * of the button: a button at x 100 touched at raw 340 stores -240, so a move to raw 400 places
     * it at 160.
     */
    private float offsetX;
    private float offsetY;

    public MovableFloatingActionButton(Context context) {
        super(context);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                offsetX = getX() - downRawX;
                offsetY = getY() - downRawY;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The cast assumes the parent is a View.
                View parent = (View) getParent();
                // The button stays wholly inside its parent.
                float x = Math.max(0, Math.min(parent.getWidth() - getWidth(), event.getRawX() + offsetX));
                float y = Math.max(0, Math.min(parent.getHeight() - getHeight(), event.getRawY() + offsetY));
                setX(x);
                setY(y);
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Both axes must stay under the slop; a movement past it on either axis is
                // consumed as a drag, and no click fires.
                if (Math.abs(event.getRawX() - downRawX) < slop && Math.abs(event.getRawY() - downRawY) < slop) {
                    return performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
