/*
 * Drives LocationPicker under Robolectric, with TestGeocoder shadowing Geocoder. The picker is
 * reached by clicking tvFrom on a real Tripplanner, and its result is fed back to that planner.
 * Helpers simulate a place search through AutocompleteActivity, GPS fixes through the shadow
 * LocationManager, and reads of the map camera. Tests cover manual mode, dragging, submitting,
 * repeated and failed searches, how fixes affect the camera, and a granted versus a refused
 * permission.
 */
package org.cyneza.android.metro.Tripplanner_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.cyneza.android.R;
import org.cyneza.android.metro.utils.Variables;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestGeocoder.class)
public class LocationPickerTest {
    private Tripplanner planner;
    private Intent pickerIntent;

    @Before
    public void setUp() {
        // PLACES is static and outlives each test, so it is cleared and refilled here. Harbour and
        // Station give search and reverse look-up known answers.
        TestGeocoder.PLACES.clear();
        TestGeocoder.place("Harbour", "1 Harbour Rd", 51.5, -0.1);
        TestGeocoder.place("Station", "2 Station Sq", 52.0, 0.2);
        planner = Robolectric.buildActivity(Tripplanner.class).setup().get();
    }

    private LocationPicker openPicker(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Clicking tvFrom makes the planner start the picker. The captured intent is kept so the
        // picker gets the planner's own extras and its result can later be answered to that same
        // request.
        planner.tvFrom.performClick();
        pickerIntent = shadowOf(planner).getNextStartedActivity();
        return Robolectric.buildActivity(LocationPicker.class, pickerIntent).setup().get();
    }

    private static LatLng target(LocationPicker picker) {
        return picker.mGoogleMap.getCameraPosition().target;
    }

    /** Types the query into the search screen that tvSearch opens and hands its answer back. */
    private static int search(LocationPicker picker, String query) {
        // tvSearch launches the autocomplete screen. Its intent is captured and the screen is
        // built from it, and the first child of its content view is used as the query field.
        picker.binding.tvSearch.performClick();
        Intent intent = shadowOf(picker).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(AutocompleteActivity.class, intent).setup().get();
        EditText text = (EditText) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        text.setText(query);
        // IME_ACTION_SEARCH submits the query, and the screen must finish at once. Its result code
        // and intent are then delivered to the picker, and idling the looper runs whatever the
        // picker posted in response.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(screen.isFinishing());
        shadowOf(picker).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getResultCode();
    }

    private static void fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The platform treats a Location without time and elapsed-realtime as incomplete, so both
        // are filled. simulateLocation then delivers the fix, and idling runs the listeners'
        // callbacks.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedFromTripplannerHoldsIt() {
        LocationPicker picker = openPicker(true);
        assertSame(planner, picker.mGetCallBackManager);
    }

    @Test
    public void manualModeShowsTheGivenPlace() {
        Variables.mAddressId = "1";
        // Coordinates travel as strings. 51.5, -0.1 is the Harbour place, so TestGeocoder's
        // reverse look-up returns 1 Harbour Rd for tvSearch.
        LocationPicker picker = Robolectric.buildActivity(LocationPicker.class, new Intent().putExtra("parent", "manual")
                .putExtra("latitude", "51.5").putExtra("longitude", "-0.1")).setup().get();
        assertEquals(51.5, target(picker).latitude, 1e-9);
        assertEquals("1 Harbour Rd", picker.binding.tvSearch.getText().toString());
    }

    @Test
    public void dragPicksCentreAndSubmitFillsTheField() {
        LocationPicker picker = openPicker(true);
        LatLng before = target(picker);
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp, and the pointer moves from (100,100) to (160,140):
        // 60 right and 40 down. Dragging the content that way shifts the camera west and north,
        // hence the smaller longitude and larger latitude.
        picker.binding.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        picker.binding.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 160, 140, 0));
        picker.binding.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 160, 140, 0));
        LatLng after = target(picker);
        assertTrue(after.longitude < before.longitude);
        assertTrue(after.latitude > before.latitude);
        // The new centre matches no known place, so TestGeocoder answers with two five-decimal
        // coordinates joined by a comma.
        String address = TestGeocoder.line(after.latitude, after.longitude);
        assertEquals(address, picker.binding.tvSearch.getText().toString());

        picker.binding.tvSubmit.performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result carries the coordinates as String.valueOf text and the address under
        // subLocality. Replaying it to the planner must end with that address in tvFrom.
        assertEquals(String.valueOf(after.latitude), result.getStringExtra("latitude"));
        assertEquals(String.valueOf(after.longitude), result.getStringExtra("longitude"));
        assertEquals(address, result.getStringExtra("subLocality"));
        shadowOf(planner).receiveResult(pickerIntent, Activity.RESULT_OK, result);
        assertEquals(address, planner.tvFrom.getText().toString());
    }

    @Test
    public void searchMovesTheCameraAndCanBeRepeated() {
        LocationPicker picker = openPicker(true);
        // The first search finds Harbour. tvSearch staying clickable shows a second search can
        // start, and "station" finds Station because feature names match regardless of case.
        assertEquals(Activity.RESULT_OK, search(picker, "Harbour"));
        assertEquals("1 Harbour Rd", picker.binding.tvSearch.getText().toString());
        assertEquals(51.5, target(picker).latitude, 1e-9);
        assertEquals(-0.1, target(picker).longitude, 1e-9);
        assertTrue(picker.binding.tvSearch.isClickable());

        assertEquals(Activity.RESULT_OK, search(picker, "station"));
        assertEquals("2 Station Sq", picker.binding.tvSearch.getText().toString());
        assertEquals(52.0, target(picker).latitude, 1e-9);

        ShadowLog.clear();
        // Nowhere matches no place, so the screen ends with RESULT_ERROR. The query must appear in
        // a log with an empty tag, while the text and camera stay on the last found place.
        assertEquals(AutocompleteActivity.RESULT_ERROR, search(picker, "Nowhere"));
        assertTrue(ShadowLog.getLogsForTag("").stream().anyMatch(l -> l.msg.contains("Nowhere")));
        assertEquals("2 Station Sq", picker.binding.tvSearch.getText().toString());
        assertEquals(52.0, target(picker).latitude, 1e-9);
    }

    @Test
    public void submitWaitsForALocationAndBackCloses() {
        LocationPicker picker = openPicker(true);
        // With no fix and no drag there is nothing chosen yet, so submit must leave the picker
        // open.
        picker.binding.tvSubmit.performClick();
        assertFalse(picker.isFinishing());
        picker.binding.ivBack.performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void fixesAreSavedAndTheFirstCentresTheCamera() {
        LocationPicker picker = openPicker(true);
        fix(48.85, 2.35);
        // Every fix is stored app-wide, but only the first moves the camera. After the fix at
        // 40.0, the saved latitude changes while the target stays at 48.85.
        assertEquals(48.85, org.cyneza.android.app.Application.mAppMembersMethods.getLocation().getLatitude(), 1e-9);
        assertEquals(48.85, target(picker).latitude, 1e-9);
        fix(40.0, 3.0);
        assertEquals(40.0, org.cyneza.android.app.Application.mAppMembersMethods.getLocation().getLatitude(), 1e-9);
        assertEquals(48.85, target(picker).latitude, 1e-9);
    }

    @Test
    public void searchBeforeTheFirstFixKeepsThePlace() {
        LocationPicker picker = openPicker(true);
        // A place picked by search before any fix keeps the camera at Harbour's 51.5 when the
        // first fix arrives.
        search(picker, "Harbour");
        fix(48.85, 2.35);
        assertEquals(51.5, target(picker).latitude, 1e-9);
    }

    @Test
    public void permissionGrantedShowsMyLocation() {
        assertTrue(openPicker(true).mGoogleMap.isMyLocationEnabled());
    }

    @Test
    public void permissionRefusedShowsTheAlert() {
        LocationPicker picker = openPicker(false);
        assertFalse(picker.mGoogleMap.isMyLocationEnabled());
        // The denial is answered with the request code the picker itself used.
        int code = shadowOf(picker).getLastRequestedPermission().requestCode;
        picker.onRequestPermissionsResult(code, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_DENIED});
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(picker.getString(R.string.permission_location),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }
}
