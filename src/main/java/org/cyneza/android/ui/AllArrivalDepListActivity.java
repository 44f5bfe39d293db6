package org.cyneza.android.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;

import org.cyneza.android.databinding.ArrivalListBinding;
import org.cyneza.android.io.ObaAnalytics;
import org.cyneza.android.io.elements.ObaRoute;
import org.cyneza.android.io.elements.ObaStop;
import org.cyneza.android.provider.ObaContract;
import org.cyneza.android.util.FragmentUtils;
import org.cyneza.android.util.ShowcaseViewUtils;
import org.cyneza.android.util.UIUtils;

/**
 * Hosts a single AllArrivalDepFragment in android.R.id.content. The fragment's arguments are
 * always built from the activity's current intent.
 */
public class AllArrivalDepListActivity extends AppCompatActivity {

    /**
     * Set by onNewIntent and cleared by the next onResume. The fragment is swapped while the
     * activity is resumed, not at the moment the intent arrives.
     */
    private boolean mNewFragment = false;
    ArrivalListBinding binding;

    /**
     * Creates and starts the activity
     *
     * @param context    the context that will start the activity
     * @param stopID     the ID of the stop to display
     */
    public static void start(Context context, String stopID) {
        new AllArrivalDepListActivity.Builder(context, stopID).start();
    }

    /**
     * Creates and starts the activity, but it also sets a bit more information about the stop that
     * is being displayed.  This is helpful when you do not have a completely filled out ObaStop
     * object or when you want to override the one that has been filled out.
     *
     * @param context       the context that will start the activity
     * @param stopID        the ID of the stop to display
     * @param stopName      the name of the stop that will be displayed in the activities title
     * @param stopDirection the direction of travel at the stop that will be displayed in the
     *                      activities full title
     * @param stopRoutes    the serialized routes that currently serve the stop - see
     *                      {@link UIUtils#serializeRouteDisplayNames(ObaStop, HashMap)}
     */
    public static void start(Context context, String stopID, String stopName, String stopDirection,
                             String stopRoutes) {
        new AllArrivalDepListActivity.Builder(context, stopID, stopRoutes).
                setStopName(stopName)
                .setStopDirection(stopDirection)
                .start();
    }

    /**
     * Creates and starts the activity
     *
     * @param context    the context that will start the activity
     * @param stop       the ObaStop to display
     * @param setRoutes  the routes serving the stop
     */
    public static void start(Context context, ObaStop stop, HashMap<String, ObaRoute> setRoutes) {
        new AllArrivalDepListActivity.Builder(context, stop, setRoutes).start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Generate loading animation
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        // The progress window feature is requested before this call and before any fragment adds
        // content. Window features can't be requested once content exists.
        super.onCreate(savedInstanceState);
        UIUtils.setupActionBar(this);

        // It is necessary to add a new fragment only on first creation.
        // Otherwise an additional fragment will be added each time a screen rotation is performed
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentById(android.R.id.content) == null) {
            Fragment fragment = new AllArrivalDepFragment();
            // On first creation the arguments come from the launching intent. After a rotation the
            // existing fragment keeps its own arguments.
            fragment.setArguments(FragmentUtils.getIntentArgs(this.getIntent()));
            FragmentTransaction trans = manager.beginTransaction();
            trans.add(android.R.id.content, fragment);
            trans.commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Update the intent used to launch the activity, so the fragment created on activity
        // resume (in the call to FragmentUtils.getIntentArgs()) receives the correct data
        super.onNewIntent(intent);
        setIntent(intent);
        // Only flags the change here. onResume builds the replacement fragment from the intent
        // just stored.
        mNewFragment = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is read and cleared before acting. A later resume with no new intent then keeps
        // the current fragment.
        boolean newFragment = mNewFragment;
        mNewFragment = false;
        if (newFragment) {
            FragmentManager manager = getSupportFragmentManager();
            Fragment fragment = new AllArrivalDepFragment();
            fragment.setArguments(FragmentUtils.getIntentArgs(this.getIntent()));
            FragmentTransaction trans = manager.beginTransaction();
            // Replace rather than add, so the container holds exactly one fragment.
            // getArrivalsListFragment depends on that.
            trans.replace(android.R.id.content, fragment);
            // With an empty back stack the swap is not recorded, so Back leaves the activity
            // instead of returning to the previous stop. It is recorded only when the stack
            // already has entries.
            if (manager.getBackStackEntryCount() > 0) {
                trans.addToBackStack(null);
            }
            trans.commit();
        }
    }

    @Override
    protected void onPause() {
        // Hides any showcase overlay whenever the activity leaves the foreground.
        ShowcaseViewUtils.hideShowcaseView();
        super.onPause();
    }

    @Override
    protected void onStart() {
        ObaAnalytics.reportActivityStart(this);
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up is handled here. Returning false for other items lets the hosted fragment's menu
        // handlers receive them.
        if (item.getItemId() == android.R.id.home) {
            NavHelp.goUp(this);
            return true;
        }
        return false;
    }

    /**
     * Get a reference to the AllArrivalDepFragment
     *
     * @return the fragment instance
     */
    public AllArrivalDepFragment getArrivalsListFragment() {
        // The cast assumes the container only ever holds an AllArrivalDepFragment. This returns
        // null until the first commit has executed, because commit() is asynchronous.
        return (AllArrivalDepFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
    }


    /**
     * Helper class for building an Intent for this activity
     */
    public static class Builder {

        /**
         * Context kept only to call startActivity in start().
         */
        private Context mContext;

        private Intent mIntent;

        /**
         * Creates a Builder object with the Context and the stop to display.
         *
         * @param context the context that will start the activity
         * @param stopId  the ID of the stop to display
         */
        public Builder(Context context, String stopId) {
            // Passing null routes means no routes extra is added to the intent.
            this(context, stopId, null);
        }

        public Builder(Context context, String stopId, String stopRoutes) {
            mContext = context;
            mIntent = new Intent(context, AllArrivalDepListActivity.class);
            // The stop ID becomes the last path segment of the Stops content URI. The stop is
            // identified by the intent data, not by an extra.
            mIntent.setData(Uri.withAppendedPath(ObaContract.Stops.CONTENT_URI, stopId));
            if (stopRoutes != null) {
                mIntent.putExtra(".StopRoutes", stopRoutes);
            }
        }

        /**
         * Creates a Builder object with the Context.  This method also allows you to add more
         * information to the intent about the stop being displayed.
         *
         * @param context the context to start the activity
         * @param stop    the stop to be display
         * @param setRoutes  the routes serving the stop
         */
        public Builder(Context context, ObaStop stop, HashMap<String, ObaRoute> setRoutes) {
            mContext = context;
            mIntent = new Intent(context, AllArrivalDepListActivity.class);
            // Requires a non-null stop. Name, direction and serialized routes are all taken from
            // it, so all three extras are always put, even when a value is null.
            mIntent.setData(Uri.withAppendedPath(ObaContract.Stops.CONTENT_URI, stop.getId()));
            setStopName(stop.getName());
            setStopDirection(stop.getDirection());
            setStopRoutes(UIUtils.serializeRouteDisplayNames(stop, setRoutes));
        }

        /**
         * Sets the user-visible name for the stop.
         *
         * @param stopName a string containing the user displayable message
         * @return this builder
         */
        public Builder setStopName(String stopName) {
            mIntent.putExtra(".StopName", stopName);
            return this;
        }

        /**
         * Sets the direction for the stop.
         *
         * @param direction the direction of travel
         * @return this builder
         */
        public Builder setStopDirection(String direction) {
            mIntent.putExtra(".StopDir", direction);
            return this;
        }

        /**
         * Set all of the routes that currently serve this stop.
         *
         * @param setRoutes the serialized routes serving the stop
         * @return this builder
         */
        public Builder setStopRoutes(String setRoutes) {
            mIntent.putExtra(".StopRoutes", setRoutes);
            return this;
        }

        /**
         * Set the upMode used for up navigation
         *
         * @param upMode the upMode
         * @return this builder
         */
        public Builder setUpMode(String upMode) {
            mIntent.putExtra(".UpMode", upMode);
            return this;
        }

        /**
         * Returns the intent being built by this Builder.
         *
         * @return the intent
         */
        public Intent getIntent() {
            // This is the builder's own intent, not a copy. Setter calls made after this still
            // change it.
            return mIntent;
        }

        /**
         * Starts the activity as constructed by this builder.
         */
        public void start() {
            mContext.startActivity(mIntent);
        }
    }
}
