/*
 * Callback contract for new locations and connection success or failure.
 */
package com.lantalio.smdms.util;

import android.location.Location;

public interface SFALocationUpdate {

    void newLocation(Location location);

    void onConnectionError();

    void onConnectionSuccess();
}
