/*
 * Adds no behavior to SlidingPaneLayout; it only exposes the three standard view constructors so
 * layouts can name this class in XML.
 */
package com.lantalio.smdms.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * The sliding panel of the main screen's drawer.
 */
public class MySlidingPanelLayout extends SlidingPaneLayout {

    public MySlidingPanelLayout(Context context) {
        super(context);
    }

    public MySlidingPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySlidingPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
