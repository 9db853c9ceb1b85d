/*
 * Asks the hosting activity for a fixed set of runtime permissions in one batch. The constructor
 * fills a map from each permission to a display label, adding Bluetooth scan and connect on
 * Android 12 and later and notifications on Android 13 and later. checkPermission queues every
 * missing permission and gathers labels for a prompt. When labels exist, an uncancelable dialog
 * names them; its Ok button sends the request and Cancel finishes the activity. The activity must
 * forward its result callback to onRequestPermissionsResult, which reduces it to 1, -1 or 0.
 */
package com.lantalio.smdms.util;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.lantalio.smdms.base.SFAActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ALL")
public class PermissionUtil {

    private SFAActivity sfaActivity;
    private List<String> permissionsNeeded = new ArrayList<>();
    private List<String> permissionsList = new ArrayList<>();
    private Map<String, String> permissionMap = new HashMap<String, String>();
    private final static int REQUEST_MULTIPLE_PERMISSIONS = 100;

    public PermissionUtil(SFAActivity activity) {
        this.sfaActivity = activity;
        addPermissions();
    }

    /**
     * A missing permission is always queued and the system's rationale flag is returned, so the
     * caller records its label when that flag is false; a granted permission returns true and is
     * skipped.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (!isPermissionGranted(sfaActivity, permission)) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (checkMarshMallow())
                return sfaActivity.shouldShowRequestPermissionRationale(permission);
        }

        return true;
    }

    private void addPermissions() {
        permissionMap.put(Manifest.permission.ACCESS_FINE_LOCATION, "Location");
        permissionMap.put(Manifest.permission.ACCESS_COARSE_LOCATION, "GPS");
        permissionMap.put(Manifest.permission.CAMERA, "Camera");
        permissionMap.put(Manifest.permission.CALL_PHONE, "Call");
        permissionMap.put(Manifest.permission.BLUETOOTH, "BlueTooth");
        permissionMap.put(Manifest.permission.BLUETOOTH_ADMIN, "BlueTooth Admin");
        permissionMap.put(Manifest.permission.RECORD_AUDIO, "Record Audio");

        // These permission constants exist only from these API levels, so they join the map only
        // on devices running them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionMap.put(Manifest.permission.BLUETOOTH_SCAN, "Bluetooth Scan");
            permissionMap.put(Manifest.permission.BLUETOOTH_CONNECT, "Bluetooth Connection");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionMap.put(Manifest.permission.POST_NOTIFICATIONS, "Notification");
        }
    }

    /**
     * Always true, so every branch guarded by it runs.
     */
    private boolean checkMarshMallow() {
        return true;
    }

    private void getPermission() {
        // HashMap iteration order is unspecified, so the order of labels in the prompt and of
        // permissions in the request is not fixed.
        for (Map.Entry<String, String> mapElement : permissionMap.entrySet()) {
            if (!addPermission(permissionsList, mapElement.getKey().toString()))
                permissionsNeeded.add(mapElement.getValue().toString());
        }
    }

    private String getPermissionMessage() {
        // Needs at least one label; e.g. Camera and Call give "You need to grant access to Camera,
        // Call".
        String message = "You need to grant access to " + permissionsNeeded.get(0);
        for (int i = 1; i < permissionsNeeded.size(); i++)
            message = message + ", " + permissionsNeeded.get(i);
        return message;
    }

    private static boolean isPermissionGranted(SFAActivity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void showMessageOkCancel(String message, DialogInterface.OnClickListener okListener) {
        // Back presses and outside taps cannot dismiss the dialog, so the user must choose Ok to
        // request or Cancel to finish the activity.
        new AlertDialog.Builder(sfaActivity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Ok", okListener)
                .setNegativeButton("Cancel", (dialog, which) -> sfaActivity.finish()).create().show();
    }

    public void checkPermission() {
        if (checkMarshMallow()) {
            getPermission();
            // Nothing happens when every permission is already granted; without prompt labels the
            // request goes out directly.
            if (!permissionsList.isEmpty()) {
                if (!permissionsNeeded.isEmpty()) {
                    showMessageOkCancel(getPermissionMessage(), (dialog, which) -> {
                        if (checkMarshMallow())
                            sfaActivity.requestPermissions(permissionsList.toArray
                                            (new String[permissionsList.size()]),
                                    REQUEST_MULTIPLE_PERMISSIONS);
                    });
                    return;
                }

                if (checkMarshMallow())
                    sfaActivity.requestPermissions(permissionsList.toArray
                                    (new String[permissionsList.size()]),
                            REQUEST_MULTIPLE_PERMISSIONS);
            }
        }
    }

    public int onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_MULTIPLE_PERMISSIONS: {
                // Any denied entry gives -1 and all granted gives 1, with empty arrays counting as
                // all granted; any other request code gives 0.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                        return -1;
                }
                return 1;
            }
            default:
                return 0;
        }
    }
}
