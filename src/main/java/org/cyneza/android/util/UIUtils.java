package org.cyneza.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.cyneza.android.R;
import org.cyneza.android.io.elements.ObaRoute;
import org.cyneza.android.io.elements.ObaStop;
import org.cyneza.android.io.elements.Occupancy;
import org.cyneza.android.io.elements.OccupancyState;

public final class UIUtils {
    /** Shows the screen's title with an Up arrow in the action bar. */
    public static void setupActionBar(AppCompatActivity activity) {
        ActionBar bar = activity.getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setDisplayShowTitleEnabled(true);
        }
    }

    /** The display names of the stop's routes (short name, else long name), joined by ", ". */
    public static String serializeRouteDisplayNames(ObaStop stop, HashMap<String, ObaRoute> routes) {
        ArrayList<String> names = new ArrayList<>();
        for (String id : stop.getRouteIds()) {
            ObaRoute route = routes.get(id);
            if (route != null) {
                names.add(TextUtils.isEmpty(route.getShortName()) ? route.getLongName() : route.getShortName());
            }
        }
        return TextUtils.join(", ", names);
    }

    /** Long route names get a smaller text size, so that they fit in the route column. */
    public static void maybeShrinkRouteName(Context context, TextView view, String name) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, name != null && name.length() > 3 ? 18 : 28);
    }

    /** Text that the server sends in capitals, shown with only each word's first letter capital. */
    public static String formatDisplayText(String text) {
        if (text == null || !text.equals(text.toUpperCase(Locale.ROOT))) {
            return text;
        }
        StringBuilder result = new StringBuilder(text.toLowerCase(Locale.ROOT));
        for (int i = 0; i < result.length(); i++) {
            if (i == 0 || !Character.isLetterOrDigit(result.charAt(i - 1))) {
                result.setCharAt(i, Character.toUpperCase(result.charAt(i)));
            }
        }
        return result.toString();
    }

    /** Tints the real-time indicator's images in the status colour, on the given background. */
    public static void setRealtimeIndicatorColorByResourceCode(ViewGroup indicator, Integer colorCode, int backgroundColorCode) {
        Context context = indicator.getContext();
        indicator.setBackgroundColor(context.getResources().getColor(backgroundColorCode));
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setColorFilter(context.getResources().getColor(colorCode));
        }
    }

    public static int dpToPixels(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows one to three of the occupancy view's figures by how full the vehicle is, coloured by
     * whether that is predicted or historical; no occupancy hides the view.
     */
    public static void setOccupancyVisibilityAndColor(ViewGroup view, Occupancy occupancy, OccupancyState state) {
        if (occupancy == null) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        int shown = occupancy.ordinal() < 2 ? 1 : occupancy.ordinal() < 3 ? 2 : 3;
        int color = view.getResources().getColor(state == OccupancyState.PREDICTED ? R.color.occupancy_predicted : R.color.occupancy_historical);
        for (int i = 0; i < view.getChildCount(); i++) {
            ImageView figure = (ImageView) view.getChildAt(i);
            figure.setVisibility(i < shown ? View.VISIBLE : View.GONE);
            figure.setColorFilter(color);
        }
    }

    public static void setOccupancyContentDescription(ViewGroup view, Occupancy occupancy, OccupancyState state) {
        if (occupancy == null) {
            view.setContentDescription(null);
            return;
        }
        Context context = view.getContext();
        String level = context.getResources().getStringArray(R.array.occupancy_descriptions)[occupancy.ordinal()];
        view.setContentDescription(context.getString(state == OccupancyState.PREDICTED
                ? R.string.occupancy_predicted : R.string.occupancy_historical, level));
    }
}
