/*
 * Decodes a picture file into a scaled-down bitmap through the sampling option of BitmapFactory.
 */
package com.lantalio.smdms.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Helpers for pictures taken with the camera.
 */
public class CameraUtils {

    private CameraUtils() {
    }

    /**
     * Decodes the picture file at reduced size: each side divided by the sample size, so a large
     * photo fits in memory. Returns null when the file can't be decoded.
     */
    public static Bitmap optimizeBitmap(int sampleSize, String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory treats a sample size of 1 or less as 1 and rounds other values down to a
        // power of two, so 4 gives a quarter of each side and 3 acts as 2.
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
