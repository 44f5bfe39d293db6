/*
 * Checks ArrivalInfoUtils.convertObaArrivalInfo under Robolectric, whose application Context
 * supplies the status strings and colour ids. Each test builds arrivals from JSON with Gson and
 * converts them at the fixed time NOW. The tests then check the status text and colour, ETAs and
 * dropping of past arrivals, and filtering to display rows.
 */
package org.cyneza.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.cyneza.android.R;
import org.cyneza.android.io.elements.ObaArrivalInfo;
import org.cyneza.android.ui.ArrivalInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArrivalInfoUtilsTest {
    /**
     * A fixed clock keeps every result independent of when the test runs; MIN is one minute in
     * milliseconds.
     */
    private static final long NOW = 1_700_000_000_000L;
    private static final long MIN = 60000;
    private final Context context = RuntimeEnvironment.getApplication();

    private static ObaArrivalInfo arrival(String route, long scheduled, long predicted) {
        // Only the four fields in the JSON are set; tripId joins route and scheduled time, and a
        // predicted time of 0 means no prediction.
        return new Gson().fromJson(String.format("{\"routeId\":\"%s\",\"tripId\":\"%s_%d\",\"scheduledArrivalTime\":%d,\"predictedArrivalTime\":%d}",
                route, route, scheduled, scheduled, predicted), ObaArrivalInfo.class);
    }

    private ArrayList<ArrivalInfo> convert(ArrayList<String> rows, boolean includePast, ObaArrivalInfo... arrivals) {
        return ArrivalInfoUtils.convertObaArrivalInfo(context, arrivals, rows, NOW, includePast);
    }

    @Test
    public void statusFollowsThePrediction() {
        // Trace: a is predicted 13 min against 10 scheduled, so 3 late; b 18 against 20, so 2
        // early; c matches; d has no prediction.
        ArrayList<ArrivalInfo> list = convert(null, false, arrival("a", NOW + 10 * MIN, NOW + 13 * MIN),
                arrival("b", NOW + 20 * MIN, NOW + 18 * MIN), arrival("c", NOW + 30 * MIN, NOW + 30 * MIN), arrival("d", NOW + 40 * MIN, 0));
        assertEquals("3 min late", list.get(0).getStatusText());
        assertEquals(R.color.stop_info_delayed, (int) list.get(0).getColor());
        assertEquals("2 min early", list.get(1).getStatusText());
        assertEquals(R.color.stop_info_early, (int) list.get(1).getColor());
        assertEquals("On time", list.get(2).getStatusText());
        assertEquals(R.color.stop_info_ontime, (int) list.get(2).getColor());
        assertEquals("Scheduled", list.get(3).getStatusText());
        assertEquals(R.color.stop_info_scheduled_time, (int) list.get(3).getColor());
        assertTrue(list.get(2).getPredicted());
        assertFalse(list.get(3).getPredicted());
    }

    @Test
    public void etaUsesThePredictionAndDropsThePast() {
        // "late" was scheduled 5 min ago but is predicted 90 s ahead, so it stays with ETA 1;
        // "gone" left 3 min ago; "due" is 30 s past, ETA 0.
        ArrayList<ArrivalInfo> list = convert(null, false, arrival("late", NOW - 5 * MIN, NOW + 90000),
                arrival("gone", NOW - 3 * MIN, 0), arrival("due", NOW - 30000, 0));
        assertEquals(2, list.size());
        assertEquals("due", list.get(0).getInfo().getRouteId());
        assertEquals(0, list.get(0).getEta());
        assertEquals(1, list.get(1).getEta());
        assertEquals(NOW + 90000, list.get(1).getDisplayTime());
        // With includePast set, none of the three is dropped.
        assertEquals(3, convert(null, true, arrival("late", NOW - 5 * MIN, NOW + 90000),
                arrival("gone", NOW - 3 * MIN, 0), arrival("due", NOW - 30000, 0)).size());
    }

    @Test
    public void displayRowsKeepTheirRoutesInTimeOrder() {
        // Only routes x and z are kept, ordered by time: x at 4 min before z at 9.
        ArrayList<ArrivalInfo> list = convert(new ArrayList<>(Arrays.asList("x", "z")), false,
                arrival("z", NOW + 9 * MIN, 0), arrival("y", NOW + MIN, 0), arrival("x", NOW + 4 * MIN, 0));
        assertEquals(2, list.size());
        assertEquals("x", list.get(0).getInfo().getRouteId());
        assertEquals("z", list.get(1).getInfo().getRouteId());
        // An empty row list filters nothing.
        assertEquals(3, convert(new ArrayList<>(), false, arrival("z", NOW + 9 * MIN, 0), arrival("y", NOW + MIN, 0), arrival("x", NOW + 4 * MIN, 0)).size());
    }
}
