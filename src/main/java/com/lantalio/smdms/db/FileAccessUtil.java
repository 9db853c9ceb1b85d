/*
 * Collects small helpers behind one eagerly built instance: deleting a file only when it exists,
 * telling from the sticky battery broadcast whether power comes over USB, cutting web addresses
 * out of address text, and returning the shared storage directories. Only the compiled address
 * pattern persists between calls.
 */
package com.lantalio.smdms.db;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Environment;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Storage locations, the USB link and a few text patterns used by the screens and the sync code.
 */
public class FileAccessUtil {

    private static final FileAccessUtil ourInstance = new FileAccessUtil();
    private static final Pattern URL_PATTERN = Pattern.compile("(https?://|www\\.)\\S*", Pattern.CASE_INSENSITIVE);

    private FileAccessUtil() {
    }

    public static FileAccessUtil getInstance() {
        return ourInstance;
    }

    public static void deleteFileIfExisting(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Whether the device is plugged into a computer over USB.
     */
    public static boolean isUsbConnected(Context context) {
        // A null receiver just returns the last sticky battery intent and registers nothing;
        // EXTRA_PLUGGED falls back to -1, which never equals the USB value.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return batteryStatus != null
                && batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == BatteryManager.BATTERY_PLUGGED_USB;
    }

    public Pattern compilePattern(String regex) {
        return Pattern.compile(regex);
    }

    /**
     * The address text without any web address in it.
     */
    public String removeUrlFromAddress(String address) {
        if (address == null) {
            return null;
        }
        return URL_PATTERN.matcher(address).replaceAll("").trim();
    }

    public File getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory();
    }

    public File getExternalStoragePublicDirectory(String type) {
        return Environment.getExternalStoragePublicDirectory(type);
    }
}
