/*
 * Reads the stop id and header texts from the arguments, loads this stop's reminders into a map
 * for the adapter, and starts fetching arrivals on a background thread. The answer is posted back
 * to the main thread and shown only if the view still exists. The reminders cursor and the
 * database stay open while the view lives and are closed in onDestroyView.
 */
package org.cyneza.android.ui;

import android.content.ContentQueryMap;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.cyneza.android.R;
import org.cyneza.android.databinding.ArrivalListBinding;
import org.cyneza.android.io.elements.ObaArrivalInfo;
import org.cyneza.android.provider.ObaContract;
import org.cyneza.android.provider.ObaDatabase;
import org.cyneza.android.util.FragmentUtils;

/**
 * Shows a stop's name, direction and routes from its arguments, and the stop's arrivals and
 * departures, which it loads from the transit server away from the main thread. Trips with a
 * reminder at the stop show the reminder's name.
 */
public class AllArrivalDepFragment extends Fragment {
    /** The SharedPreferences key of the transit server's address (default R.string.transit_server). */
    public static final String PREF_SERVER = "transit_server";
    private static final String TAG = "AllArrivalDepFragment";

    /**
     * Null after onDestroyView; the posted result checks it.
     */
    ArrivalListBinding binding;
    AllArrivalDepListAdapterStyleA mAdapter;
    String mStopId;
    private ObaDatabase mDatabase;
    private Cursor mTrips;

    /** The server's answer for a stop. */
    static class ArrivalsResponse {
        /**
         * Passed to the adapter as now, so times to arrival are measured against this clock.
         */
        long currentTime;
        ObaArrivalInfo[] arrivalsAndDepartures;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ArrivalListBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        // The stop id is the URI's last path segment: .../stops/42 gives 42.
        mStopId = ((Uri) args.getParcelable(FragmentUtils.URI)).getLastPathSegment();
        binding.stopName.setText(args.getString(".StopName"));
        binding.stopDirection.setText(args.getString(".StopDir"));
        binding.stopRoutes.setText(args.getString(".StopRoutes"));
        mAdapter = new AllArrivalDepListAdapterStyleA(requireContext());
        mDatabase = new ObaDatabase(requireContext());
        mTrips = mDatabase.getReadableDatabase().query(ObaDatabase.TRIPS,
                new String[] {ObaContract.Trips._ID, ObaContract.Trips.NAME},
                ObaContract.Trips.STOP_ID + " = ?", new String[] {mStopId}, null, null, null);
        // Keyed by trip id, and not kept updated, so reminders added later show only once the view
        // is made again.
        mAdapter.setTripsForStop(new ContentQueryMap(mTrips, ObaContract.Trips._ID, false, null));
        // The thread keeps only the application context, not the activity.
        load(requireContext().getApplicationContext(), mStopId);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        mTrips.close();
        mDatabase.close();
        super.onDestroyView();
    }

    private void load(Context context, String stopId) {
        // The fetch runs on a plain thread, but views must be touched on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrivalsResponse response = fetch(context, stopId);
            main.post(() -> {
                // If the view was destroyed while loading, the answer is dropped.
                if (binding != null) {
                    mAdapter.setData(response.arrivalsAndDepartures, null, response.currentTime);
                    binding.list.setAdapter(mAdapter);
                }
            });
        }).start();
    }

    /** The stop's arrivals; none when the server does not know the stop or cannot be reached. */
    private static ArrivalsResponse fetch(Context context, String stopId) {
        String server = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_SERVER, context.getString(R.string.transit_server));
        ArrivalsResponse response = null;
        try {
            // For stop 42 this asks server/api/where/arrivals-and-departures-for-stop/42.json;
            // Uri.encode escapes characters such as a slash in the id.
            HttpURLConnection connection = (HttpURLConnection) new URL(server
                    + "/api/where/arrivals-and-departures-for-stop/" + Uri.encode(stopId) + ".json").openConnection();
            // Any other status leaves response null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    response = new Gson().fromJson(reader, ArrivalsResponse.class);
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            // Network and parse failures are logged and handled like a missing answer.
            Log.w(TAG, "Arrivals for stop " + stopId + " could not be loaded", e);
        }
        // A missing answer becomes an empty list stamped with the device time, so the main thread
        // can use it without null checks.
        if (response == null || response.arrivalsAndDepartures == null) {
            response = new ArrivalsResponse();
            response.currentTime = System.currentTimeMillis();
            response.arrivalsAndDepartures = new ObaArrivalInfo[0];
        }
        return response;
    }
}
