/*
 * Maps layouts to their bindings for DataBindingUtil. getLayoutId turns a root view's tag into a
 * layout id, and getDataBinder turns that id and the root view into the matching *BindingImpl,
 * which reads its views from the root in its own constructor. LAYOUTS and IDS are parallel arrays,
 * so both must list the same layouts in the same order.
 */
package androidx.databinding;

import android.view.View;

import org.cyneza.android.R;
import org.cyneza.android.databinding.ActivityLocationPickerBindingImpl;
import org.cyneza.android.databinding.ActivityMapPdfBindingImpl;
import org.cyneza.android.databinding.ActivityPredictionBindingImpl;
import org.cyneza.android.databinding.ActivityRouteListBindingImpl;
import org.cyneza.android.databinding.ActivityStationsBindingImpl;
import org.cyneza.android.databinding.ArrivalListBindingImpl;
import org.cyneza.android.databinding.ContentTripListBindingImpl;
import org.cyneza.android.databinding.HeaderBarBindingImpl;
import org.cyneza.android.databinding.TpTopbarBindingImpl;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl, which the
 * data-binding annotation processor normally generates; databinding-runtime does not ship it.
 * It maps each layout that has a binding class to its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Bare layout names. getLayoutId adds "layout/" before and "_0" after each one to form the tag
     * it compares.
     */
    private static final String[] LAYOUTS = {"activity_location_picker", "activity_map_pdf",
            "activity_prediction", "activity_route_list", "activity_stations", "arrival_list", "content_trip_list", "header_bar", "tp_topbar"};
    private static final int[] IDS = {R.layout.activity_location_picker, R.layout.activity_map_pdf,
            R.layout.activity_prediction, R.layout.activity_route_list, R.layout.activity_stations,
            R.layout.arrival_list, R.layout.content_trip_list, R.layout.header_bar, R.layout.tp_topbar};

    /**
     * Only the nine single-root layouts below are handled. Any other layout id returns null, so
     * DataBindingUtil gets no binding for it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_location_picker) return new ActivityLocationPickerBindingImpl(component, view);
        if (layoutId == R.layout.activity_map_pdf) return new ActivityMapPdfBindingImpl(component, view);
        if (layoutId == R.layout.activity_prediction) return new ActivityPredictionBindingImpl(component, view);
        if (layoutId == R.layout.activity_route_list) return new ActivityRouteListBindingImpl(component, view);
        if (layoutId == R.layout.activity_stations) return new ActivityStationsBindingImpl(component, view);
        if (layoutId == R.layout.arrival_list) return new ArrivalListBindingImpl(component, view);
        if (layoutId == R.layout.content_trip_list) return new ContentTripListBindingImpl(component, view);
        if (layoutId == R.layout.header_bar) return new HeaderBarBindingImpl(component, view);
        if (layoutId == R.layout.tp_topbar) return new TpTopbarBindingImpl(component, view);
        return null;
    }

    /**
     * Returns null for every layout, because no listed layout is bound from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Example: tag "layout/tp_topbar_0" matches the last entry and gives R.layout.tp_topbar. A
     * null or unknown tag, or one with another suffix such as "_1", gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (("layout/" + LAYOUTS[i] + "_0").equals(tag)) return IDS[i];
        }
        return 0;
    }

    /**
     * Only id 0 has a name, "_all". Any other id maps to null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
