/*
 * Lists trip-planner connections and filters them as the user types. The "data" extra holds a JSON
 * Response parsed by Gson, and its connections become connectionItemList, the full set shown
 * first. When the response has no connections, an alert shows the server's message, or else a
 * fixed message whose dismissal closes the activity. The search bar is wired through
 * EAppUtils.addTextWatcher to GetCallBack, which trims the text and passes it to search; search
 * builds a new filtered list and rebinds the adapter, or shows the full list again for an empty
 * query.
 */
package org.cyneza.android.metro.Tripplanner_new;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;

import org.cyneza.android.R;
import org.cyneza.android.databinding.ContentTripListBinding;
import org.cyneza.android.metro.adapters.TripListAdapter;
import org.cyneza.android.metro.alertdialogue.AlertDialog;
import org.cyneza.android.metro.interfaces.GetCallBackManager;
import org.cyneza.android.metro.model.tripplan.ConnectionItem;
import org.cyneza.android.metro.model.tripplan.Response;
import org.cyneza.android.metro.model.tripplan.StopItem;
import org.cyneza.android.metro.utils.EAppUtils;

public class TPTripList extends AppCompatActivity  implements GetCallBackManager {
    ContentTripListBinding binding;
    /**
     * connectionItemList keeps every loaded connection and is never filtered in place;
     * connectionItemSearchList is rebuilt by each search.
     */
    List<ConnectionItem> connectionItemList, connectionItemSearchList;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.content_trip_list);

        binding.tripList.setHasFixedSize(true);
        binding.tripList.setLayoutManager(new LinearLayoutManager(this));
        binding.inclded.title.setText(getString(R.string.trip_list));
        // This activity is the callback target, with code 11; GetCallBack does not look at the
        // code.
        EAppUtils.addTextWatcher(binding.searchBar,this,11);


        binding.inclded.hBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Without the extra, connectionItemList stays null, the list stays empty and search
        // returns at once.
        if (getIntent().hasExtra("data")) {
            Gson gson = new Gson();
            Response response = gson.fromJson(getIntent().getStringExtra("data"), Response.class);

            // Only here is connectionItemList set, so it is also the source every later search
            // filters.
            if (response.getRes() != null && response.getRes().getConnections() != null) {
                connectionItemList = response.getRes().getConnections().getConnection();
                setAdapter(connectionItemList);
            } else {
                // A server message, when present, is shown in a dialog whose dismissal leaves the
                // activity open with an empty list.
                if (response.getRes() != null && response.getRes().getMessage() != null && response.getRes().getMessage().getText() != null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .message(response.getRes().getMessage().getText())
                            .listener(new AlertDialog.Listener() {
                                @Override
                                public void performPostAlertAction(int purpose, Bundle passedData) {

                                }
                            }).build();
                    alertDialog.show();

                } else {

                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .message(getString(R.string.very_long_distance_oor_wrong))
                            .listener(new AlertDialog.Listener() {
                                @Override
                                public void performPostAlertAction(int purpose, Bundle passedData) {

                                    // Without a server message, dismissing the fallback alert
                                    // closes the screen.
                                    finish();
                                }
                            }).build();
                    alertDialog.show();
                }
            }
        }


        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_90);

        // create facebook banner here.
        LinearLayout adContainer = findViewById(R.id.bannerContainer);

        adContainer.addView(adView);
        adView.loadAd();
    }



    /**
     * A new adapter is built on each call, both for the first load and for every search result.
     */
    void setAdapter(List<ConnectionItem> connectionItemList) {
        TripListAdapter tripListAdapter = new TripListAdapter(this, connectionItemList, new TripListAdapter.onAdapterItemClickListner() {
            @Override
            public void onAdapterItemClick(StopItem adapterData, int position) {

            }
        });
        binding.tripList.setAdapter(tripListAdapter);
    }


    // Get result from text box. And search that value in records.
    @Override
    public void GetCallBack(Object object, int resultCode) {
        if (object != null) {
            // Trimming turns a query of only spaces into an empty string, which search answers
            // with the full list.
            search(1,object.toString().trim());
        } else {
            Log.e("90 GetCallBack", "null");
        }
    }


    /**
     * Matching is case-insensitive substring matching. The fields are checked in this order:
     * section 1 transport name, section 0 arrival station, section 2 departure station, connection
     * departure station, section 1 transport category, section 0 departure time, section 2 arrival
     * time. The else-if chain adds each connection at most once. A section that the connection
     * lacks, and a missing transport name or category, match nothing.
     */
    void search(int mCallCode, String string) {
        // The result list is replaced before the null check, so results from earlier queries never
        // carry over.
        connectionItemSearchList = new LinkedList<>();
        // Nothing to search when no connections were loaded.
        if (connectionItemList == null) {
            return;
        }

            for (ConnectionItem connectionItem: connectionItemList) {
                Log.e("",""+connectionItem);
            // Section 0 is read without a size check in the second and sixth tests, so each
            // connection is expected to have at least one section. For example, the query "10:"
            // adds a connection whose section 0 departs at "10:15" if none of the five earlier
            // tests matched.
            if (connectionItem.getSections().getSec().size() > 1 && connectionItem.getSections().getSec().get(1).getDep().getTransport() != null && connectionItem.getSections().getSec().get(1).getDep().getTransport().getName() != null && connectionItem.getSections().getSec().get(1).getDep().getTransport().getName().toLowerCase().contains(string.toLowerCase())) {
                connectionItemSearchList.add(connectionItem);
            } else if (connectionItem.getSections().getSec().get(0).getArr().getStn() != null && connectionItem.getSections().getSec().get(0).getArr().getStn().getName().toLowerCase().contains(string.toLowerCase())) {
                connectionItemSearchList.add(connectionItem);
            } else if (connectionItem.getSections().getSec().size() > 2 && connectionItem.getSections().getSec().get(2).getDep().getStn() != null && connectionItem.getSections().getSec().get(2).getDep().getStn().getName().toLowerCase().contains(string.toLowerCase())) {
                connectionItemSearchList.add(connectionItem);
            } else if (connectionItem.getDep().getStn() != null && connectionItem.getDep().getStn().getName().toLowerCase().contains(string.toLowerCase())) {
                connectionItemSearchList.add(connectionItem);
            } else if (connectionItem.getSections().getSec().size() > 1 && connectionItem.getSections().getSec().get(1).getDep().getTransport() != null && connectionItem.getSections().getSec().get(1).getDep().getTransport().getAt() != null && connectionItem.getSections().getSec().get(1).getDep().getTransport().getAt().getCategory() != null && connectionItem.getSections().getSec().get(1).getDep().getTransport().getAt().getCategory().toLowerCase().contains(string.toLowerCase())) {
                connectionItemSearchList.add(connectionItem);
            }else if (connectionItem.getSections().getSec().get(0).getDep().getTime() != null && connectionItem.getSections().getSec().get(0).getDep().getTime().toLowerCase().contains(string.toLowerCase())) {
                connectionItemSearchList.add(connectionItem);
            }else if (connectionItem.getSections().getSec().size() > 2 && connectionItem.getSections().getSec().get(2).getArr().getTime() != null && connectionItem.getSections().getSec().get(2).getArr().getTime().toLowerCase().contains(string.toLowerCase())) {
                connectionItemSearchList.add(connectionItem);
            }


        }
            // An empty query shows the unfiltered list; for example, typing "ab" and then deleting
            // both letters restores every connection.
            if (string.length() == 0) {
                setAdapter(connectionItemList);
            } else {
                if (connectionItemSearchList != null) {
                    setAdapter(connectionItemSearchList);
                }
            }
    }


    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
