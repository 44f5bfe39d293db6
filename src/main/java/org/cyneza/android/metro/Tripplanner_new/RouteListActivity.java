/*
 * Shows the stops of one trip section in a list. The section arrives as JSON in the "data" extra
 * and is parsed by Gson into a SecItem, whose journey stops feed a RouteListAdapter. The title
 * adds the departure transport name when there is one, and a banner ad is shown below the list and
 * released in onDestroy.
 */
package org.cyneza.android.metro.Tripplanner_new;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.gson.Gson;

import java.util.List;

import org.cyneza.android.R;
import org.cyneza.android.databinding.ActivityRouteListBinding;
import org.cyneza.android.metro.adapters.RouteListAdapter;
import org.cyneza.android.metro.model.tripplan.SecItem;
import org.cyneza.android.metro.model.tripplan.StopItem;

public class RouteListActivity extends AppCompatActivity{

    ActivityRouteListBinding binding;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_list);

        // Rows are stacked vertically, and the list's own size is declared independent of the
        // adapter contents.
        binding.tripList.setHasFixedSize(true);
        binding.tripList.setLayoutManager(new LinearLayoutManager(this));

        binding.inclded.hBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Without the extra only the plain title is set and no adapter is attached, so the list
        // stays empty.
        if (getIntent().hasExtra("data")) {
            Gson gson = new Gson();
            SecItem secItem = gson.fromJson(getIntent().getStringExtra("data"), SecItem.class);

            setAdapter(secItem.getJourney().getStop());
            // With a null transport name no title is set here at all, so the layout's own title
            // text stays.
            if(secItem.getDep().getTransport().getName()!=null)
            binding.inclded.title.setText(getString(R.string.route_list)+" "+secItem.getDep().getTransport().getName());
        } else {
            binding.inclded.title.setText(getString(R.string.route_list));
        }

        adView = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_90);

        LinearLayout adContainer = findViewById(R.id.bannerContainer);

        adContainer.addView(adView);
        adView.loadAd();
    }


    void setAdapter(List<StopItem> stopItemList) {
        // Row clicks are ignored; the listener body is empty.
        RouteListAdapter routeListAdapter = new RouteListAdapter(this, stopItemList, new RouteListAdapter.onAdapterItemClickListner() {
            @Override
            public void onAdapterItemClick(StopItem adapterData, int position) {

            }
        });
        binding.tripList.setAdapter(routeListAdapter);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
