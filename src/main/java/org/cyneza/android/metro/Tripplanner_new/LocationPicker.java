/*
 * Lets the user pick a point on a map and returns its coordinates and address to the caller. The
 * picked point is the map's camera centre: whenever the camera stops, its target is
 * reverse-geocoded and shown in the search field, and a Places autocomplete search or the device's
 * first location fix moves the camera there. latLng and addressS hold the shared selection,
 * written by the camera-idle listener, the search result and getAddressFromLatLng, and read on
 * submit. In "manual" mode the camera starts at coordinates passed in the intent, and the MapView
 * receives the activity's lifecycle calls.
 */
package org.cyneza.android.metro.Tripplanner_new;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.cyneza.android.R;
import org.cyneza.android.app.Application;
import org.cyneza.android.databinding.ActivityLocationPickerBinding;
import org.cyneza.android.metro.interfaces.GetCallBackManager;
import org.cyneza.android.metro.location.LocationBaseActivity;
import org.cyneza.android.metro.permissionsmanager.Permission;
import org.cyneza.android.metro.permissionsmanager.PermissionManagerInstance;
import org.cyneza.android.metro.permissionsmanager.PermissionManagerListener;
import org.cyneza.android.metro.utils.EAppUtils;
import org.cyneza.android.metro.utils.Variables;

public class LocationPicker extends LocationBaseActivity implements View.OnClickListener, OnMapReadyCallback {
    ActivityLocationPickerBinding binding;
    /**
     * Set only when the current activity is a Tripplanner when this screen is created; otherwise
     * it stays null.
     */
    GetCallBackManager mGetCallBackManager;
    /**
     * Request code for the autocomplete screen; onActivityResult acts only on results carrying
     * this code.
     */
    private int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    /**
     * The current selection; it is null until the camera first goes idle or a search result
     * arrives, and submit does nothing while it is null.
     */
    LatLng latLng;
    GoogleMap mGoogleMap;
    /**
     * Cleared by the first location update, so only that one update recentres the map.
     */
    boolean isFirstTime = true;
    AdView adView;
    private PermissionManagerInstance mPermissionManagerInstance;
    private MapView mapView;
    private String directionMode;
    private int directionIntentCode=2;
    Intent data;
    String addressS;
    /**
     * Set once an autocomplete result is chosen; from then on, location updates no longer move the
     * camera, even if no fix had arrived yet.
     */
    boolean isLocationPicker=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_picker);

        // initializeMap works through binding.mapView, so it can run before the mapView field used
        // by the lifecycle overrides is assigned.
        initializeMap(savedInstanceState);
        mapView = binding.mapView;

        mPermissionManagerInstance = new PermissionManagerInstance(this);

        if (getIntent().hasExtra("parent"))
            directionMode = getIntent().getStringExtra("parent");
        // Manual mode needs both the "manual" parent extra and a non-null Variables.mAddressId;
        // the coordinates arrive as strings such as "28.61" and are parsed with Double.valueOf.
        if (directionMode != null && directionMode.equalsIgnoreCase("manual") && Variables.mAddressId != null) {
            String latitude=getIntent().getStringExtra("latitude");
            String longitude=getIntent().getStringExtra("longitude");
            // The map arrives later through getMapAsync, so the camera moves once it is ready.
            binding.mapView.getMapAsync(googleMap -> moveCamera(new LatLng(Double.valueOf(latitude),Double.valueOf(longitude))));


        }
        // The current activity is read here, before initMap's map callback registers this activity
        // as the current one.
        if (Application.mAppMembersMethods.getCurrentActivity() instanceof Tripplanner) {
            mGetCallBackManager = (GetCallBackManager) Application.mAppMembersMethods.getCurrentActivity();
        }


        // The banner is created here and released in onDestroy.
        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_90);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.bannerContainer);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        init();
    }

    private void init() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        // The click is disabled before launching, so repeated taps don't open a second search
        // screen; it is enabled again when the search screen returns.
        binding.tvSearch.setOnClickListener(view -> {

            try {
                binding.tvSearch.setClickable(false);
                try {
                    // Only ID, name, address and coordinates are requested, and onActivityResult
                    // reads name, address and coordinates; the type filter limits suggestions to
                    // addresses.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

                    // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields).setTypeFilter(TypeFilter.ADDRESS).build(this);
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSubmit:
                // Until a selection exists the tap is ignored and the screen stays open.
                if(latLng!=null){
                    Intent intent=new Intent();
                    intent.setAction("getSelectedAddressLocality");
                    intent.putExtra("latitude", String.valueOf(latLng.latitude));
                    intent.putExtra("longitude", String.valueOf(latLng.longitude));
                    // The coordinates go back as decimal strings, and subLocality is the first
                    // geocoded address line for the current point, or an empty string when the
                    // geocoder finds nothing or fails.
                    intent.putExtra("subLocality",getAddressFromLatLng(latLng.latitude,latLng.longitude));
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
    }


    private void initializeMap(Bundle savedInstanceState) {
        try {
            // The MapView must receive onCreate with the saved state before getMapAsync; its later
            // lifecycle calls are forwarded by the overrides further down.
            binding.mapView.onCreate(savedInstanceState);
            binding.mapView.onResume();
            try {
                // A failure here is only logged, and map setup still goes on to initMap.
                MapsInitializer.initialize(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            initMap();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMap() {

        // Runs once the map is available; mGoogleMap is null before then, so moveCamera calls made
        // earlier have no effect.
        binding.mapView.getMapAsync(googleMap -> {

            try {
                mGoogleMap = googleMap;
                mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                mGoogleMap.getUiSettings().setCompassEnabled(true);
                Application.mAppMembersMethods.setCurrentActivity(this);

                // The camera centre is the picked location; resolve its address once the map stops moving.
                mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                        // This also runs when an animateCamera ends, so a search result's
                        // coordinates and text are replaced by the geocoded camera centre once the
                        // animation stops.
                        latLng=new LatLng(googleMap.getCameraPosition().target.latitude,googleMap.getCameraPosition().target.longitude);
                        addressS = getAddressFromLatLng(latLng.latitude, latLng.longitude);
                        binding.tvSearch.setText(addressS);
                    }
                });


                // The my-location layer needs fine location permission: if it is already held the
                // layer is enabled now, otherwise it is requested and enabled in the callback, and
                // a refusal shows an explanatory alert instead.
                if (mPermissionManagerInstance.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    mGoogleMap.setMyLocationEnabled(true);
                    mGoogleMap.getUiSettings().setMapToolbarEnabled(true);
                } else {
                    mPermissionManagerInstance.requestForPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionManagerListener() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void permissionCallback(String[] permissionNames, Permission[] permissions, boolean isAllPermissionsGranted) {
                            if (isAllPermissionsGranted) {
                                mGoogleMap.setMyLocationEnabled(true);
                                mGoogleMap.getUiSettings().setMapToolbarEnabled(true);
                            } else {
                                EAppUtils.showAlertforPermission(LocationPicker.this, getString(R.string.permission_location));
                            }
                        }
                    });
                }

            } catch (Exception e) {
            }
        });

    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // Re-enabled for every result of this request, including a cancel, so the search field
            // works again.
            binding.tvSearch.setClickable(true);
            if (resultCode == RESULT_OK) {
                isLocationPicker=true;
                Place place = Autocomplete.getPlaceFromIntent(data);
                latLng=place.getLatLng();
                // For example, name "Central" and address "1 Main St" give addressS "Central-1
                // Main St", while the field shows only the address.
                addressS=place.getName()+"-"+place.getAddress().toString();
                moveCamera(place.getLatLng());
                binding.tvSearch.setText(place.getAddress());
                this.data=data;

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On error the status message is logged; a cancel, which is neither OK nor error,
                // changes nothing.
                Status status = Autocomplete.getStatusFromIntent(data);
                if (status.getStatusMessage() != null)
                    Log.i("", status.getStatusMessage());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView does not follow the activity lifecycle by itself, so resume, pause, destroy and
        // low memory are forwarded to it.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy and the map after it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    private void callApi(int apiIndex) {
    }


    /**
     * Blocking reverse geocode of one point; it returns the first address line or an empty string,
     * and on a hit it also overwrites latLng and addressS with this point and its address.
     */
    String getAddressFromLatLng(double lat, double lng) {
        String address = "";

        try {
            Geocoder geocoder = new Geocoder(LocationPicker.this, Locale.getDefault());

            List<Address> addresses = geocoder.getFromLocation(
                    lat, lng, 1);

            // getFromLocation was asked for at most one result, so only index 0 can be present.
            if (addresses.size() > 0) {
                address = addresses.get(0).getAddressLine(0);

                latLng = new LatLng(lat, lng);
                addressS = address;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("e", "getAddress:IO EXECPTION", e);
        }
        return address;
    }

    private void moveCamera(LatLng target) {
        if (mGoogleMap != null) {
            // The camera animates to the target at zoom 14, and its end fires the camera-idle
            // listener that geocodes the new centre.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target,14f));

        }
    }

    /**
     * Every update is saved app-wide, but the map moves at most once.
     */
    @Override
    public void onLocationChanged(Location location) {
        //here we get the latest location and we save means share that across the app.
        Application.mAppMembersMethods.saveLocation(location);
        // Skipped once a search result was chosen, so a late first fix cannot pull the camera away
        // from it.
        if (isFirstTime&&!isLocationPicker) {
            isFirstTime = false;
            moveCamera(new LatLng(location.getLatitude(),location.getLongitude()));
        }
    }

}
