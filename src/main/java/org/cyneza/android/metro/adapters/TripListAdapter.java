/*
 * Shows ConnectionItem rows in a RecyclerView. onBindViewHolder reads each connection's section
 * list, writes the station and the time span, and rebuilds one TextView per ride in the row's
 * llSections. It sets two kinds of tap: a ride's name starts RouteListActivity with that section
 * as Gson JSON, and the whole row calls the listener with the first stop. The list is kept as
 * passed, not copied.
 */
package org.cyneza.android.metro.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.List;

import org.cyneza.android.R;
import org.cyneza.android.metro.Tripplanner_new.RouteListActivity;
import org.cyneza.android.metro.model.tripplan.ConnectionItem;
import org.cyneza.android.metro.model.tripplan.Journey;
import org.cyneza.android.metro.model.tripplan.SecItem;
import org.cyneza.android.metro.model.tripplan.StopItem;

/**
 * The connections of a trip: a row shows the departure station, the first section's departure
 * time, the last section's arrival time and one tappable name per ride, which opens that section's
 * route list.
 */
public class TripListAdapter extends RecyclerView.Adapter<TripListAdapter.Holder> {
    public interface onAdapterItemClickListner {
        void onAdapterItemClick(StopItem adapterData, int position);
    }

    private final Context context;
    private final List<ConnectionItem> connectionItemList;
    private final onAdapterItemClickListner listener;

    public TripListAdapter(Context context, List<ConnectionItem> connectionItemList, onAdapterItemClickListner listener) {
        this.context = context;
        this.connectionItemList = connectionItemList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_trip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ConnectionItem connectionItem = connectionItemList.get(position);
        // The section list needs at least one entry, because both its first and last entries are
        // read below.
        List<SecItem> sec = connectionItem.getSections().getSec();
        holder.tvStation.setText(connectionItem.getDep().getStn() != null ? connectionItem.getDep().getStn().getName() : null);
        // Example: if the first section departs at "08:05" and the last arrives at "09:10", the
        // row shows "08:05 - 09:10".
        holder.tvTime.setText(sec.get(0).getDep().getTime() + " - " + sec.get(sec.size() - 1).getArr().getTime());
        // Holders are reused, so the previous connection's ride names must be removed before the
        // new ones are added.
        holder.llSections.removeAllViews();
        for (SecItem secItem : sec) {
            // A walk has no transport and no stops to list.
            if (secItem.getDep().getTransport() == null) {
                continue;
            }
            TextView tvSection = new TextView(context);
            // 24 pixels of right padding separate adjacent ride names.
            tvSection.setPadding(0, 0, 24, 0);
            tvSection.setText(secItem.getDep().getTransport().getName());
            // The section is sent as a JSON string under the extra key "data", so the started
            // screen receives serialized data rather than this object.
            tvSection.setOnClickListener(v -> context.startActivity(new Intent(context, RouteListActivity.class)
                    .putExtra("data", new Gson().toJson(secItem))));
            holder.llSections.addView(tvSection);
        }
        // The row's data for the listener is the first stop of the connection's first section.
        Journey journey = sec.get(0).getJourney();
        // A connection whose first section has no journey or no stops passes null to the listener.
        StopItem first = journey == null || journey.getStop().isEmpty() ? null : journey.getStop().get(0);
        holder.itemView.setOnClickListener(v -> listener.onAdapterItemClick(first, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return connectionItemList == null ? 0 : connectionItemList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvStation;
        final TextView tvTime;
        final LinearLayout llSections;

        Holder(View view) {
            super(view);
            tvStation = view.findViewById(R.id.tvStation);
            tvTime = view.findViewById(R.id.tvTime);
            llSections = view.findViewById(R.id.llSections);
        }
    }
}
