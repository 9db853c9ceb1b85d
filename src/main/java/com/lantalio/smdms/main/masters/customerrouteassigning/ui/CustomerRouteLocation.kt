/*
 * Shows one location on a map. onCreate reads "lat", "long" and "name" from the launching intent,
 * then requests the map asynchronously. When the map is ready, its toolbar is turned off, a marker
 * titled with the name is placed and the camera zooms to level 14. The current-location icon
 * repeats that marker-and-zoom step, and the back icon finishes the activity.
 */
package com.lantalio.smdms.main.masters.customerrouteassigning.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lantalio.smdms.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class CustomerRouteLocation : AppCompatActivity() {
    private lateinit var Gmap: GoogleMap
    private lateinit var lat: String
    private lateinit var lon: String
    private lateinit var name: String
    private lateinit var getcurrent_icon: ImageView

    private fun show_currentlocation() {
        val lat_long = LatLng(lat.toDouble(), lon.toDouble())
        val markerOptions = MarkerOptions().position(lat_long)
        // Each call adds another marker at the same spot, and earlier markers are not removed.
        Gmap.addMarker(
            markerOptions.title(name).icon(BitmapDescriptorFactory.defaultMarker())
        )
        Gmap.animateCamera(CameraUpdateFactory.newLatLngZoom(lat_long, 14F))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_retailer_view)

        val backlistretailer = findViewById<ImageView>(R.id.menu_back_icon1)

        backlistretailer.setOnClickListener {
            finish()
        }

        // A tap before the map callback runs is ignored until Gmap is set.
        getcurrent_icon = findViewById(R.id.get_current_location)
        getcurrent_icon.setOnClickListener {
            if (::Gmap.isInitialized) {
                show_currentlocation()
            }
        }
        // The map-ready callback reads these lateinit fields, so they are set before the map is
        // requested.
        lat = intent.getStringExtra("lat").toString()
        lon = intent.getStringExtra("long").toString()
        name = intent.getStringExtra("name").toString()


        //When map is loaded
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(OnMapReadyCallback { googleMap ->
            Gmap = googleMap;
            Gmap.uiSettings.isMapToolbarEnabled = false
            show_currentlocation()
        })
    }
}
