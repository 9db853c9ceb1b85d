/*
 * Drives OutletActivity under Robolectric to check that simulated device positions reach its
 * latitude and longitude fields. Positions are delivered only while the screen is resumed. When
 * location is switched off, the screen opens the system location settings instead. Each step runs
 * the queued main-looper work before asserting, because the location callbacks are posted there.
 */
package com.lantalio.smdms.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.lantalio.smdms.StubSession;
import com.lantalio.smdms.R;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.main.OutletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** The device position reaching the screens that stamp it, through SFALocation. */
@RunWith(RobolectricTestRunner.class)
public class SFALocationTest {

    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locationManager = app.getSystemService(LocationManager.class);
    }

    @After
    public void tearDown() throws Exception {
        SFADatabase.getInstance(app).close();
        StubSession.reset(SFADatabase.class);
    }

    /**
     * Builds a GPS fix stamped with the current time, so it counts as a fresh position.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Runs every task waiting on the main looper, so posted location callbacks and view updates
     * finish before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewOutletShowsEachFixOfTheDevice() {
        // Permission is granted before setup so the screen can register for updates as it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<OutletActivity> controller = Robolectric.buildActivity(OutletActivity.class,
                new Intent(app, OutletActivity.class)).setup();
        idle();
        OutletActivity outlet = controller.get();

        shadowOf(locationManager).simulateLocation(fix(18.5204, 73.8567));
        idle();

        // The fields show each coordinate as the double prints, e.g. 18.5204.
        assertEquals("18.5204", ((TextView) outlet.findViewById(R.id.latitude_txt)).getText().toString());
        assertEquals("73.8567", ((TextView) outlet.findViewById(R.id.longitude_txt)).getText().toString());

        // paused, the screen gets no fixes; resumed, it follows the device again
        controller.pause();
        shadowOf(locationManager).simulateLocation(fix(19.0760, 72.8777));
        idle();
        // The fix sent while paused is not shown, so the first position remains.
        assertEquals("18.5204", ((TextView) outlet.findViewById(R.id.latitude_txt)).getText().toString());
        controller.resume();
        shadowOf(locationManager).simulateLocation(fix(19.0760, 72.8777));
        idle();
        // The double 19.0760 prints as "19.076", without the trailing zero.
        assertEquals("19.076", ((TextView) outlet.findViewById(R.id.latitude_txt)).getText().toString());
    }

    @Test
    public void locationSwitchedOffOpensTheLocationSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is off before the screen starts, so its startup sees it disabled.
        shadowOf(locationManager).setLocationEnabled(false);
        OutletActivity outlet = Robolectric.buildActivity(OutletActivity.class, new Intent(app, OutletActivity.class)).setup().get();
        idle();

        // The settings screen is opened with startActivityForResult, so it appears among the
        // activities started for a result.
        Intent settings = shadowOf(outlet).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }
}
