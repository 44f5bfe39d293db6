/*
 * Starts RouteListActivity through TripListTest's helpers, once with the JSON of section 1 of
 * connection 0 and once with no intent. With the section, the list holds its three stops and the
 * title is route_list plus its ride T01. Without data, the title is route_list alone.
 */
package org.cyneza.android.metro.Tripplanner_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cyneza.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteListTest {
    @Test
    public void showsSectionStops() {
        RouteListActivity activity = TripListTest.start(RouteListActivity.class, TripListTest.section(0, 1));
        assertEquals(3, activity.binding.tripList.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.route_list) + " T01", activity.binding.inclded.title.getText().toString());
        TripListTest.assertBanner(activity);
        activity.binding.inclded.hBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutDataTitleIsRouteList() {
        RouteListActivity activity = TripListTest.start(RouteListActivity.class, null);
        assertEquals(activity.getString(R.string.route_list), activity.binding.inclded.title.getText().toString());
    }
}
