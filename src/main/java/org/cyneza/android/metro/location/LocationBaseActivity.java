package org.cyneza.android.metro.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * A screen that takes location fixes: while it is started and the fine-location permission is
 * granted, each fix from Android's LocationManager goes to onLocationChanged.
 */
public abstract class LocationBaseActivity extends AppCompatActivity implements LocationListener {
    @Override
    @SuppressLint("MissingPermission")
    protected void onStart() {
        super.onStart();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
        }
    }

    @Override
    protected void onStop() {
        locationManager().removeUpdates(this);
        super.onStop();
    }

    private LocationManager locationManager() {
        return (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }
}
