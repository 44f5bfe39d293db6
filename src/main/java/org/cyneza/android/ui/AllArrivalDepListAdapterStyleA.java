package org.cyneza.android.ui;

import android.content.ContentQueryMap;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.Date;

import org.cyneza.android.R;
import org.cyneza.android.app.Application;
import org.cyneza.android.io.elements.ObaArrivalInfo;
import org.cyneza.android.io.elements.OccupancyState;
import org.cyneza.android.util.ArrivalInfoUtils;
import org.cyneza.android.util.UIUtils;

/**
 * Displays all arrivals and departures for a given stop.
 */
public class AllArrivalDepListAdapterStyleA extends ArrivalsListAdapterBase<ArrivalInfo> {

    /**
     * Creates a new AllArrivalDepListAdapterStyleA object
     *
     * @param context the Context object to load layout elements from
     */
    public AllArrivalDepListAdapterStyleA(Context context) {
        super(context, R.layout.all_arrival_list_item);
    }

    /**
     * Sets the ObaArrivalInfo elements backing the data represented by this list adapter. The
     * items are converted to ArrivalInfo objects, which are then set as the adapter data.
     *
     * @param arrivals    arrivals to use for setting adapter data
     * @param displayRows rows to display
     * @param now         time to use for calculating display arrival times
     */
    @Override
    public void setData(ObaArrivalInfo[] arrivals, ArrayList<String> displayRows, long now) {
        // A null array is passed on as null data rather than converted to an empty list.
        if (arrivals != null) {
            ArrayList<ArrivalInfo> arrivalInfoList = ArrivalInfoUtils
                    .convertObaArrivalInfo(getContext(), arrivals, displayRows, now, false);
            setData(arrivalInfoList);
        } else {
            setData(null);
        }
    }

    /**
     * Initializes the inflated R.layout.all_arrival_list_item layout.
     *
     * @param view        the inflated view instance for a list element
     * @param arrivalInfo arrival information instance that populates data for the current list
     *                    item
     */
    @Override
    protected void initView(View view, ArrivalInfo arrivalInfo) {
        // Rows may be recycled views. Each branch below therefore sets both content and
        // visibility, so nothing from a previous arrival stays visible.
        final Context context = getContext();
        final ObaArrivalInfo info = arrivalInfo.getInfo();
        final TextView routeView = view.findViewById(R.id.route);
        final TextView headsignView = view.findViewById(R.id.destination);
        final TextView dateView = view.findViewById(R.id.time);
        final TextView statusText = view.findViewById(R.id.status);
        final TextView etaView = view.findViewById(R.id.eta);
        final TextView minView = view.findViewById(R.id.eta_min);
        final ViewGroup realtimeIndicatorView = view.findViewById(R.id.eta_realtime_indicator);
        final ViewGroup stopCrowdedView = view.findViewById(R.id.occupancy);
        final ImageView moreOption = view.findViewById(R.id.more_horizontal);
        moreOption.setColorFilter(context.getResources().getColor(R.color.switch_thumb_normal_material_dark));
        // Favorite icon
        ImageView favIcon = view.findViewById(R.id.route_favorite);
        favIcon.setColorFilter(context.getResources().getColor(R.color.navdrawer_icon_tint));
        favIcon.setImageResource(
                (arrivalInfo.isRouteAndHeadsignFavorite() ? R.drawable.focus_star_on : R.drawable.focus_star_off));
        final String routeDisplayName = info.getShortName();
        routeView.setText(routeDisplayName);
        UIUtils.maybeShrinkRouteName(getContext(), routeView, routeDisplayName);
        headsignView.setText(UIUtils.formatDisplayText(info.getHeadsign()));
        statusText.setText(arrivalInfo.getStatusText());
        // Show the arrival date unless the arrival is "Now"
        if (arrivalInfo.getEta() == 0) {
            etaView.setText(R.string.stop_info_eta_now);
            // Both branches hide the minutes label. This style shows a formatted date, not a
            // minute count, for any non-zero ETA.
            minView.setVisibility(View.GONE);
        } else {
            etaView.setText(Application.mAppMembersMethods.getDateUtils().getFormattedDate(new Date(arrivalInfo.getDisplayTime()), "MMM dd, yyyy"));
            minView.setVisibility(View.GONE);
        }
        // The background is reset on every bind so the cast below always sees this shape drawable.
        // Padding is applied after it, because setting a background can replace the view's
        // padding.
        statusText.setBackgroundResource(R.drawable.round_corners_style_b_status);
        GradientDrawable statusBackground = (GradientDrawable) statusText.getBackground();
        // getColor() returns a color resource ID, not a color value. It is resolved once here and
        // reused for the ETA, minutes and status background.
        Integer colorCode = arrivalInfo.getColor();
        int color = context.getResources().getColor(colorCode);
        if (arrivalInfo.getPredicted()) {
            UIUtils.setRealtimeIndicatorColorByResourceCode(realtimeIndicatorView, colorCode,
                    android.R.color.transparent);
            realtimeIndicatorView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so rows stay aligned whether
            // or not a prediction exists.
            realtimeIndicatorView.setVisibility(View.INVISIBLE);
        }
        etaView.setTextColor(color);
        minView.setTextColor(color);
        statusBackground.setColor(color);
        // Margins between status view and border edges
        int paddingSide = UIUtils.dpToPixels(context, 5.0f);
        int paddingVert = UIUtils.dpToPixels(context, 2.0f);
        statusText.setPadding(paddingSide, paddingVert, paddingSide, paddingVert);
        dateView.setText(arrivalInfo.getTimeText());
        // Prefer predicted occupancy, fall back to historical occupancy
        if (arrivalInfo.getPredictedOccupancy() != null) {
            UIUtils.setOccupancyVisibilityAndColor(stopCrowdedView, arrivalInfo.getPredictedOccupancy(), OccupancyState.PREDICTED);
            UIUtils.setOccupancyContentDescription(stopCrowdedView, arrivalInfo.getPredictedOccupancy(), OccupancyState.PREDICTED);
        } else {
            UIUtils.setOccupancyVisibilityAndColor(stopCrowdedView, arrivalInfo.getHistoricalOccupancy(), OccupancyState.HISTORICAL);
            UIUtils.setOccupancyContentDescription(stopCrowdedView, arrivalInfo.getHistoricalOccupancy(), OccupancyState.HISTORICAL);
        }
        // The field is read once into a local, so the null check and the lookup use the same map.
        ContentQueryMap tripsForStop = mTripsForStop;
        ContentValues values = null;
        if (tripsForStop != null) {
            // The map is keyed by trip ID. Values stay null, and the reminder is hidden, when
            // there is no map or no entry for this trip.
            values = tripsForStop.getValues(info.getTripId());
        }
        if (values != null) {
            String name = values.getAsString("name");
            // Display reminder text
            final TextView reminderTV = view.findViewById(R.id.reminder);
            reminderTV.setText(
                    (name.length() == 0) ? context.getString(R.string.trip_info_noname) : name);
            Drawable d = DrawableCompat.wrap(reminderTV.getCompoundDrawables()[0]);
            // mutate() gives this row its own drawable state. Without it, the tint would apply to
            // every view sharing the same icon resource.
            DrawableCompat.setTint(d.mutate(),
                    view.getResources().getColor(R.color.button_material_dark));
            reminderTV.setCompoundDrawables(d, null, null, null);
            reminderTV.setVisibility(View.VISIBLE);
        } else {
            // Explicitly hidden so a recycled row doesn't keep a reminder from another trip.
            view.findViewById(R.id.reminder).setVisibility(View.GONE);
        }
    }
}
