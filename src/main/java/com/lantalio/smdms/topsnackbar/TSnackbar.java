/*
 * The outer class only holds the nested layout class. SnackbarLayout adds nothing to LinearLayout
 * beyond the two constructors used from code and by XML inflation.
 */
package com.lantalio.smdms.topsnackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A snackbar shown at the top of the screen; its layout (tsnackbar_layout) has a SnackbarLayout root.
 */
public class TSnackbar {

    /**
     * The bar itself: the message and the action side by side.
     */
    public static class SnackbarLayout extends LinearLayout {

        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
