/*
 * Runs AllArrivalDepListActivity against a local TransitServer fed from a timetable CSV, which the
 * app reaches through the PREF_SERVER preference. Each test calls a start method from a plain
 * caller activity, builds the screen from the intent the caller recorded, and polls until the
 * fragment's list has an adapter, because loading finishes asynchronously. Tests cover the three
 * start forms, row contents, reminders from the trips table, an unknown stop, a replacing new
 * intent, and Up.
 */
package org.cyneza.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;

import org.cyneza.android.R;
import org.cyneza.android.io.elements.ObaRoute;
import org.cyneza.android.io.elements.ObaStop;
import org.cyneza.android.metro.Tripplanner_new.Tripplanner;
import org.cyneza.android.provider.ObaContract;
import org.cyneza.android.provider.ObaDatabase;
import org.cyneza.android.util.ArrivalInfoUtils;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import transitstub.TransitServer;

@RunWith(RobolectricTestRunner.class)
public class ArrivalsScreenTest {
    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    private static TransitServer server;
    private Activity caller;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed in, and setUp builds the URL from whatever port getPort reports.
        server = new TransitServer(0, Paths.get("stubs/timetable.csv"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the URL and favourites are in place before the
        // activity starts. The favourite "1_44|Ballard" is what stars route 44's row later.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(AllArrivalDepFragment.PREF_SERVER, "http://localhost:" + server.getPort())
                .putStringSet(ArrivalInfoUtils.FAVORITES, Collections.singleton("1_44|Ballard")).commit();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private ActivityController<AllArrivalDepListActivity> launch() {
        // setup() runs create through resume. The intent is the one start() queued on the caller,
        // so each launch must follow exactly one start.
        return Robolectric.buildActivity(AllArrivalDepListActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
    }

    private static AllArrivalDepFragment loaded(AllArrivalDepListActivity activity) throws InterruptedException {
        // Up to 1000 rounds of 10 ms, about ten seconds. Each round idles the main looper so
        // posted results arrive, and the fragment counts as loaded once its list has an adapter.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AllArrivalDepFragment fragment = activity.getArrivalsListFragment();
            if (fragment != null && fragment.binding != null && fragment.binding.list.getAdapter() != null) {
                return fragment;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("arrivals not loaded");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The first row of the route, drawn by the fragment's adapter. */
    private static View row(AllArrivalDepFragment fragment, String route) {
        // Each call passes a null convertView, so every row is a freshly built view. The first row
        // whose route text matches is returned.
        for (int i = 0; i < fragment.mAdapter.getCount(); i++) {
            View row = fragment.mAdapter.getView(i, null, fragment.binding.list);
            if (text(row, R.id.route).equals(route)) {
                return row;
            }
        }
        throw new AssertionError("no row for route " + route);
    }

    @Test
    public void eachStartOpensTheStop() throws Exception {
        AllArrivalDepListActivity.start(caller, "1_1000");
        // Three start forms are checked: stop id only, id plus name, direction and route text
        // shown as given, and an ObaStop with a route map.
        assertEquals("1_1000", loaded(launch().get()).mStopId);

        AllArrivalDepListActivity.start(caller, "1_1000", "Pine St", "N", "10, 11");
        AllArrivalDepFragment fragment = loaded(launch().get());
        assertEquals("Pine St", fragment.binding.stopName.getText().toString());
        assertEquals("N", fragment.binding.stopDirection.getText().toString());
        assertEquals("10, 11", fragment.binding.stopRoutes.getText().toString());

        Gson gson = new Gson();
        ObaStop stop = gson.fromJson("{\"id\":\"1_75403\",\"name\":\"3rd Ave\",\"direction\":\"S\",\"routeIds\":[\"1_8\",\"1_44\"]}", ObaStop.class);
        // Route text joins each route's shortName and falls back to longName when shortName is
        // empty. 1_8 gives 8 and 1_44 gives Ballard Express, so the text is "8, Ballard Express".
        HashMap<String, ObaRoute> routes = gson.fromJson("{\"1_8\":{\"shortName\":\"8\"},\"1_44\":{\"shortName\":\"\",\"longName\":\"Ballard Express\"}}",
                new TypeToken<HashMap<String, ObaRoute>>() { }.getType());
        AllArrivalDepListActivity.start(caller, stop, routes);
        fragment = loaded(launch().get());
        assertEquals("1_75403", fragment.mStopId);
        assertEquals("3rd Ave", fragment.binding.stopName.getText().toString());
        assertEquals("S", fragment.binding.stopDirection.getText().toString());
        assertEquals("8, Ballard Express", fragment.binding.stopRoutes.getText().toString());
    }

    @Test
    public void showsARowPerArrival() throws Exception {
        AllArrivalDepListActivity.start(caller, "1_75403");
        AllArrivalDepFragment fragment = loaded(launch().get());
        Context context = fragment.requireContext();
        assertTrue(fragment.mAdapter.getCount() >= 30);
        View now = fragment.mAdapter.getView(0, null, fragment.binding.list);
        assertEquals("Now", text(now, R.id.eta));

        View late = row(fragment, "8");
        assertEquals("Mount Baker Transit Center", text(late, R.id.destination));
        assertEquals("2 min late", text(late, R.id.status));
        // A late real-time arrival is coloured stop_info_delayed, shows the real-time indicator,
        // and reports predicted occupancy.
        assertEquals(context.getColor(R.color.stop_info_delayed), ((TextView) late.findViewById(R.id.eta)).getCurrentTextColor());
        assertEquals(View.VISIBLE, late.findViewById(R.id.eta_realtime_indicator).getVisibility());
        assertEquals("Standing room only (predicted)", late.findViewById(R.id.occupancy).getContentDescription());
        View later = fragment.mAdapter.getView(fragment.mAdapter.getCount() - 1, null, fragment.binding.list);
        // The last row is far enough ahead that its ETA is shown as three letters, two digits, a
        // comma and four digits instead of minutes.
        assertTrue(text(later, R.id.eta).matches("\\w{3} \\d\\d, \\d{4}"));

        View scheduled = row(fragment, "44");
        assertEquals("Scheduled", text(scheduled, R.id.status));
        // A scheduled-only arrival keeps its indicator INVISIBLE, not GONE, and reports usual
        // rather than predicted occupancy.
        assertEquals(View.INVISIBLE, scheduled.findViewById(R.id.eta_realtime_indicator).getVisibility());
        assertEquals("Many seats available (usually)", scheduled.findViewById(R.id.occupancy).getContentDescription());
        // The stars follow the favourites set in setUp: 44 is on and 8 is off. Route 48 has no
        // occupancy, so that view is GONE.
        assertEquals(R.drawable.focus_star_on, shadowOf(((ImageView) scheduled.findViewById(R.id.route_favorite)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.focus_star_off, shadowOf(((ImageView) late.findViewById(R.id.route_favorite)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row(fragment, "48").findViewById(R.id.occupancy).getVisibility());
    }

    /** A reminder at the stop for each of the route's trips in the stand-in's timetable. */
    private static void remind(SQLiteDatabase db, String stop, String route, int first, int headway, String name) {
        for (int minute = first; minute < 24 * 60; minute += headway) {
            ContentValues trip = new ContentValues();
            // Trip ids are the route plus zero-padded HHMM for each departure. With first 5 and
            // headway 15, they are 1_44_0005, 1_44_0020, and so on up to 1_44_2350, the last
            // before 24*60.
            trip.put(ObaContract.Trips._ID, String.format("%s_%02d%02d", route, minute / 60, minute % 60));
            trip.put(ObaContract.Trips.STOP_ID, stop);
            trip.put(ObaContract.Trips.NAME, name);
            db.insertOrThrow(ObaDatabase.TRIPS, null, trip);
        }
    }

    @Test
    public void reminderShowsTheTripsName() throws Exception {
        ObaDatabase database = new ObaDatabase(caller);
        // Route 44's trips are named Work and route 48's have an empty name. Route 8's trips are
        // stored against stop 1_1000, so at 1_75403 only 44 and 48 have reminders.
        remind(database.getWritableDatabase(), "1_75403", "1_44", 5, 15, "Work");
        remind(database.getWritableDatabase(), "1_75403", "1_48", 2, 20, "");
        remind(database.getWritableDatabase(), "1_1000", "1_8", 0, 10, "Gym");
        database.close();
        AllArrivalDepListActivity.start(caller, "1_75403");
        AllArrivalDepFragment fragment = loaded(launch().get());
        View named = row(fragment, "44");
        assertEquals(View.VISIBLE, named.findViewById(R.id.reminder).getVisibility());
        assertEquals("Work", text(named, R.id.reminder));
        // An empty name shows trip_info_noname. Routes 8 and 49 have no stored trip at this stop,
        // so their reminder view is GONE.
        assertEquals(fragment.getString(R.string.trip_info_noname), text(row(fragment, "48"), R.id.reminder));
        assertEquals(View.GONE, row(fragment, "8").findViewById(R.id.reminder).getVisibility());
        assertEquals(View.GONE, row(fragment, "49").findViewById(R.id.reminder).getVisibility());
    }

    @Test
    public void unknownStopShowsNoRows() throws Exception {
        AllArrivalDepListActivity.start(caller, "9_404");
        // Loading still completes for this stop, with an empty adapter, so the poll does not time
        // out.
        assertEquals(0, loaded(launch().get()).mAdapter.getCount());
    }

    @Test
    public void newIntentReplacesTheFragment() throws Exception {
        AllArrivalDepListActivity.start(caller, "1_75403");
        ActivityController<AllArrivalDepListActivity> controller = launch();
        AllArrivalDepFragment first = loaded(controller.get());
        // Pausing, delivering a Builder intent for 1_1000 and resuming must swap in a new fragment
        // instance whose first row is route 10.
        controller.pause().newIntent(new AllArrivalDepListActivity.Builder(caller, "1_1000").getIntent()).resume();
        AllArrivalDepFragment second = loaded(controller.get());
        assertTrue(first != second);
        assertEquals("1_1000", second.mStopId);
        assertEquals("10", ((TextView) second.mAdapter.getView(0, null, second.binding.list).findViewById(R.id.route)).getText().toString());
    }

    @Test
    public void upGoesHome() {
        AllArrivalDepListActivity.start(caller, "1_1000");
        AllArrivalDepListActivity activity = launch().get();
        // Up (android.R.id.home) must start Tripplanner and finish this activity.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Tripplanner.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
