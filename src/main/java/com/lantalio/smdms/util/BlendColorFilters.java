/*
 * Wraps creation of a BlendModeColorFilter that applies the given color through the given blend
 * mode.
 */
package com.lantalio.smdms.util;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class BlendColorFilters {

    public static BlendModeColorFilter createFilter(int bgColor, BlendMode blendMode) {
        return new BlendModeColorFilter(bgColor, blendMode);
    }
}
