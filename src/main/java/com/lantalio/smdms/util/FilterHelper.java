/*
 * Tints a drawable with one colour through whichever framework call the running API level offers;
 * the Mode enum names the blend used on both paths.
 */
package com.lantalio.smdms.util;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Tints a drawable with one colour: a BlendModeColorFilter from API 29, the PorterDuff form before.
 */
public class FilterHelper {

    /**
     * Named like the BlendMode and PorterDuff.Mode constants it stands for.
     */
    public enum Mode {
        /**
         * Each constant is passed by name to BlendMode.valueOf or PorterDuff.Mode.valueOf, so it
         * must exist under the same name in both enums, or valueOf throws
         * IllegalArgumentException.
         */
        SRC_ATOP
    }

    private FilterHelper() {
    }

    public static void setColorFilter(Drawable drawable, int color, Mode mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(BlendColorFilters.createFilter(color, BlendMode.valueOf(mode.name())));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.valueOf(mode.name()));
        }
    }
}
