/*
 * Shows a list of StopItem rows in a RecyclerView. onCreateViewHolder inflates item_route, and the
 * Holder looks up its two TextViews once. onBindViewHolder fills them from the StopItem at that
 * position and connects the row's tap to the listener given at construction. The list is kept as
 * passed, so changes to it appear only after the caller notifies the adapter.
 */
package org.cyneza.android.metro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.cyneza.android.R;
import org.cyneza.android.metro.model.tripplan.StopItem;

/** The stops of one section: a row shows a stop's station name and time. */
public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.Holder> {
    public interface onAdapterItemClickListner {
        void onAdapterItemClick(StopItem adapterData, int position);
    }

    private final Context context;
    private final List<StopItem> stopItemList;
    private final onAdapterItemClickListner listener;

    public RouteListAdapter(Context context, List<StopItem> stopItemList, onAdapterItemClickListner listener) {
        this.context = context;
        this.stopItemList = stopItemList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_route, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        StopItem stopItem = stopItemList.get(position);
        // A stop without a station shows empty text instead of failing.
        holder.tvStation.setText(stopItem.getStn() != null ? stopItem.getStn().getName() : null);
        holder.tvTime.setText(stopItem.getTime());
        // The listener gets the position from bind time. A row that moves later without a rebind
        // still reports that old position.
        holder.itemView.setOnClickListener(v -> listener.onAdapterItemClick(stopItem, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return stopItemList == null ? 0 : stopItemList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvStation;
        final TextView tvTime;

        Holder(View view) {
            super(view);
            tvStation = view.findViewById(R.id.tvStation);
            tvTime = view.findViewById(R.id.tvTime);
        }
    }
}
