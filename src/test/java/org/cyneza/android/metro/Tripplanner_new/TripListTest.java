/*
 * Checks that TPTripList lists the connections of a trip response passed in the data extra,
 * filters them with searchBar, and opens RouteListActivity for a tapped section. It also checks
 * the alerts shown for a message or a missing result. The static helpers build that JSON and start
 * activities, and RouteListTest shares them.
 */
package org.cyneza.android.metro.Tripplanner_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import org.cyneza.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TripListTest {
    /** Connection i departs from "Start i"; its section j is ride "Ti j" with stops "Pi j k". */
    static String section(int i, int j) {
        // Times follow from the indices. Section (1,2) departs S12 at 11:20 and arrives A12 at
        // 11:25. Its stops k = 0 to 2 are P12k at 11:2k, so P121 is at 11:21.
        StringBuilder stops = new StringBuilder();
        for (int k = 0; k < 3; k++) {
            stops.append(k > 0 ? "," : "").append(String.format("{\"stn\":{\"name\":\"P%d%d%d\"},\"time\":\"1%d:%d%d\"}", i, j, k, i, j, k));
        }
        return String.format("{\"dep\":{\"stn\":{\"name\":\"S%d%d\"},\"time\":\"1%d:%d0\",\"transport\":{\"name\":\"T%d%d\",\"at\":{\"category\":\"bus\"}}},"
                + "\"arr\":{\"stn\":{\"name\":\"A%d%d\"},\"time\":\"1%d:%d5\"},\"journey\":{\"stop\":[%s]}}", i, j, i, j, i, j, i, j, i, j, stops);
    }

    static String response(int connections) {
        StringBuilder c = new StringBuilder();
        for (int i = 0; i < connections; i++) {
            // Each connection departs from "Start i" and has the three sections j = 0, 1, 2.
            c.append(i > 0 ? "," : "").append(String.format("{\"dep\":{\"stn\":{\"name\":\"Start %d\"}},\"sections\":{\"sec\":[%s,%s,%s]}}",
                    i, section(i, 0), section(i, 1), section(i, 2)));
        }
        return "{\"res\":{\"connections\":{\"connection\":[" + c + "]}}}";
    }

    static <T extends Activity> T start(Class<T> type, String data) {
        Intent intent = new Intent().putExtra("data", data);
        // With no data, the activity gets a null intent rather than one that lacks the extra.
        return Robolectric.buildActivity(type, data == null ? null : intent).setup().get();
    }

    static void assertBanner(Activity activity) {
        assertTrue(((ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildAt(0) instanceof AdView);
    }

    static String text(RecyclerView list, int row, int id) {
        return row(list, row).<TextView>findViewById(id).getText().toString();
    }

    static View row(RecyclerView list, int row) {
        // Measuring and laying out at 480x800 makes the RecyclerView create holders for its
        // visible rows. Without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    @Test
    public void showsConnectionsAndFilters() {
        TPTripList activity = start(TPTripList.class, response(3));
        RecyclerView list = activity.binding.tripList;
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 0 runs from section (0,0)'s departure at 10:00 to section (0,2)'s arrival at 10:25.
        assertEquals("10:00 - 10:25", text(list, 0, R.id.tvTime));
        assertBanner(activity);

        // The filter trims spaces and ignores case. " t11 " matches only connection 1 through ride
        // T11, and "start 2" matches the departure Start 2. Clearing the filter restores all three
        // rows.
        activity.binding.searchBar.setText(" t11 ");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Start 1", text(list, 0, R.id.tvStation));
        activity.binding.searchBar.setText("start 2");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Start 2", text(list, 0, R.id.tvStation));
        activity.binding.searchBar.setText("");
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void searchSkipsMissingSectionsAndTransportParts() {
        // Sections missing stations, transport parts or times must not break the search. Only the
        // second connection has a time containing "11:", so one row remains.
        TPTripList activity = start(TPTripList.class, "{\"res\":{\"connections\":{\"connection\":["
                + "{\"dep\":{},\"sections\":{\"sec\":[{\"dep\":{\"time\":\"10:00\"},\"arr\":{}},{\"dep\":{\"transport\":{}},\"arr\":{}}]}},"
                + "{\"dep\":{},\"sections\":{\"sec\":[{\"dep\":{\"time\":\"11:00\"},\"arr\":{\"time\":\"11:30\"}}]}}]}}}");
        activity.binding.searchBar.setText("11:");
        assertEquals(1, activity.binding.tripList.getAdapter().getItemCount());
        assertEquals("11:00 - 11:30", text(activity.binding.tripList, 0, R.id.tvTime));
    }

    @Test
    public void tapOnSectionOpensItsRouteList() {
        TPTripList activity = start(TPTripList.class, response(3));
        // Row 1 is connection 1, and child 2 of llSections is labelled T12, the ride of section
        // (1,2).
        ViewGroup sections = row(activity.binding.tripList, 1).findViewById(R.id.llSections);
        assertEquals("T12", ((TextView) sections.getChildAt(2)).getText().toString());
        sections.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteListActivity.class.getName(), started.getComponent().getClassName());

        RouteListActivity route = Robolectric.buildActivity(RouteListActivity.class, started).setup().get();
        // Row 1 of the route list is stop k = 1 of section (1,2), named P121.
        assertEquals("P121", text(route.binding.tripList, 1, R.id.tvStation));
        assertEquals(3, route.binding.tripList.getAdapter().getItemCount());
    }

    @Test
    public void messageWithoutConnectionsStaysOpen() {
        TPTripList activity = start(TPTripList.class, "{\"res\":{\"message\":{\"text\":\"Nothing runs\"}}}");
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Nothing runs", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the button click finish before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noResultClosesAfterOk() {
        // An empty object and an empty res both count as no result. Both show
        // very_long_distance_oor_wrong, and only pressing OK finishes the activity.
        for (String data : new String[] {"{}", "{\"res\":{}}"}) {
            TPTripList activity = start(TPTripList.class, data);
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(activity.getString(R.string.very_long_distance_oor_wrong),
                    ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
            assertFalse(activity.isFinishing());
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void backArrowClosesTripList() {
        TPTripList activity = start(TPTripList.class, response(1));
        activity.binding.inclded.hBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
