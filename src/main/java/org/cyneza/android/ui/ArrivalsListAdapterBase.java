package org.cyneza.android.ui;

import android.content.ContentQueryMap;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.cyneza.android.io.elements.ObaArrivalInfo;

/** A list of arrivals: each row is inflated from the row layout and filled by initView. */
public abstract class ArrivalsListAdapterBase<T> extends ArrayAdapter<T> {
    private final int mLayout;

    /** The trips at this stop that have a reminder, keyed by trip id. */
    protected ContentQueryMap mTripsForStop;

    public ArrivalsListAdapterBase(Context context, int layout) {
        super(context, layout);
        mLayout = layout;
    }

    public void setTripsForStop(ContentQueryMap tripsForStop) {
        mTripsForStop = tripsForStop;
        notifyDataSetChanged();
    }

    public abstract void setData(ObaArrivalInfo[] arrivals, ArrayList<String> displayRows, long now);

    /** Shows these rows; null shows none. */
    public void setData(List<T> data) {
        clear();
        if (data != null) {
            addAll(data);
        }
    }

    protected abstract void initView(View view, T t);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(mLayout, parent, false);
        initView(view, getItem(position));
        return view;
    }
}
