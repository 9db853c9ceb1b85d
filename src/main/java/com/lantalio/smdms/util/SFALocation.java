/*
 * Follows the device position through LocationManager for one Activity and reports to an
 * SFALocationUpdate: onConnectionSuccess when updates start, onConnectionError when permission or
 * every provider is missing, and newLocation for each fix. The constructor restores the last saved
 * fix and immediately runs checkLocationSettings, so callbacks can fire before construction
 * returns. The requestingLocationUpdates flag makes starting and stopping idempotent, so the
 * doubled onStart/onResume and onPause/onStop calls register and remove the listener only once.
 * onSaveInstanceState writes the latest fix under the same key the constructor reads.
 */
package com.lantalio.smdms.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Follows the device position for a screen through the platform LocationManager. Each fix is
 * kept for getLatitude/getLongitude and handed to the screen's SFALocationUpdate. The screen
 * forwards its lifecycle: updates run between onStart/onResume and onPause/onStop.
 */
public class SFALocation implements LocationListener {

    private static final String TAG = SFALocation.class.getSimpleName();
    /**
     * Public so the screen can match this code in its activity result before calling
     * checkLocationSettings again.
     */
    public static final int REQUEST_CHECK_SETTINGS = 0x1;
    private static final String KEY_LOCATION = "sfa_location";
    /**
     * Updates come at most every 10 seconds; a zero distance means a fix is delivered whether or
     * not the device moved.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private static final float UPDATE_DISTANCE_IN_METERS = 0f;

    private final Activity activity;
    private final SFALocationUpdate locationUpdate;
    private final LocationManager locationManager;
    /**
     * Null until a fix is restored or received; the getters return 0.0 meanwhile.
     */
    private Location currentLocation;
    /**
     * True from a successful start until stopLocationUpdates runs.
     */
    private boolean requestingLocationUpdates = false;

    public SFALocation(Activity activity, Bundle savedInstanceState, SFALocationUpdate locationUpdate) {
        this.activity = activity;
        this.locationUpdate = locationUpdate;
        // isLocationEnabled treats a null manager as disabled, so a null here stops
        // startLocationUpdates before it uses the manager.
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LOCATION)) {
            currentLocation = savedInstanceState.getParcelable(KEY_LOCATION);
        }
        checkLocationSettings();
    }

    /**
     * Starts the updates when location is permitted and switched on. When it is switched off, the
     * location settings open for request code REQUEST_CHECK_SETTINGS and the screen calls this
     * again on their result.
     */
    public void checkLocationSettings() {
        if (!hasLocationPermission()) {
            LoggerUtil.printErrorLog(TAG, "location permission not granted");
            // No permission request is made here; the screen only learns of the failure through
            // onConnectionError.
            locationUpdate.onConnectionError();
            return;
        }
        if (!isLocationEnabled()) {
            locationUpdate.onConnectionError();
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS);
            return;
        }
        startLocationUpdates();
    }

    public double getLatitude() {
        return currentLocation != null ? currentLocation.getLatitude() : 0.0;
    }

    public double getLongitude() {
        return currentLocation != null ? currentLocation.getLongitude() : 0.0;
    }

    /**
     * onStart and onResume both start updates; whichever runs second returns at once because the
     * flag is already set.
     */
    public void onStart() {
        startLocationUpdates();
    }

    public void onResume() {
        startLocationUpdates();
    }

    /**
     * Both pause and stop remove the listener; the second call does nothing because the flag was
     * already cleared.
     */
    public void onPause() {
        stopLocationUpdates();
    }

    public void onStop() {
        stopLocationUpdates();
    }

    public void onSaveInstanceState(Bundle outState) {
        // Without a fix nothing is written, so the constructor's containsKey check leaves
        // currentLocation null.
        if (currentLocation != null) {
            outState.putParcelable(KEY_LOCATION, currentLocation);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Runs on the main looper passed to requestLocationUpdates, and is also called directly
        // from startLocationUpdates with a cached fix.
        currentLocation = location;
        locationUpdate.newLocation(location);
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        // updates for an enabled provider arrive through onLocationChanged
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // Losing one provider reports an error only when the other is off too; otherwise the
        // remaining provider keeps delivering fixes.
        if (!isLocationEnabled()) {
            locationUpdate.onConnectionError();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // deprecated, not called on current platforms
    }

    private boolean hasLocationPermission() {
        // Either fine or coarse permission is enough.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isLocationEnabled() {
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Reports the connection, hands on the last known fix and requests updates from every enabled
     * provider. Does nothing while updates already run.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        if (requestingLocationUpdates || !hasLocationPermission() || !isLocationEnabled()) {
            return;
        }
        // The flag is set before any listener is registered, so a repeated call cannot register
        // twice.
        requestingLocationUpdates = true;
        locationUpdate.onConnectionSuccess();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                Location lastLocation = locationManager.getLastKnownLocation(provider);
                // A cached fix replaces the current one only when its getTime is later; for
                // example, a restored fix at time 1000 is kept over a cached one at 900.
                if (lastLocation != null && (currentLocation == null || lastLocation.getTime() > currentLocation.getTime())) {
                    onLocationChanged(lastLocation);
                }
                // Each enabled provider registers this same listener, so fixes from GPS and
                // network both arrive in onLocationChanged, and the most recent one wins.
                locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_IN_MILLISECONDS,
                        UPDATE_DISTANCE_IN_METERS, this, Looper.getMainLooper());
            }
        }
    }

    private void stopLocationUpdates() {
        if (requestingLocationUpdates) {
            // One removeUpdates call removes this listener from every provider it was registered
            // with.
            locationManager.removeUpdates(this);
            requestingLocationUpdates = false;
        }
    }
}
