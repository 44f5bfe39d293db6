package org.cyneza.android.util;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;

import org.cyneza.android.io.elements.ObaArrivalInfo;
import org.cyneza.android.ui.ArrivalInfo;

public final class ArrivalInfoUtils {
    /** The app's favourites: a string set in its default SharedPreferences of "routeId|headsign". */
    public static final String FAVORITES = "favorite_route_headsigns";

    /**
     * One ArrivalInfo per arrival, in time order. displayRows, when given and not empty, keeps only
     * the arrivals of those route ids; includePast keeps arrivals that left before this minute.
     */
    public static ArrayList<ArrivalInfo> convertObaArrivalInfo(Context context, ObaArrivalInfo[] arrivals,
            ArrayList<String> displayRows, long now, boolean includePast) {
        Set<String> favorites = PreferenceManager.getDefaultSharedPreferences(context)
                .getStringSet(FAVORITES, Collections.emptySet());
        ArrayList<ArrivalInfo> result = new ArrayList<>();
        for (ObaArrivalInfo info : arrivals) {
            if (displayRows != null && !displayRows.isEmpty() && !displayRows.contains(info.getRouteId())) {
                continue;
            }
            ArrivalInfo arrival = new ArrivalInfo(context, info, now,
                    favorites.contains(info.getRouteId() + "|" + info.getHeadsign()));
            if (includePast || arrival.getEta() >= 0) {
                result.add(arrival);
            }
        }
        result.sort(Comparator.comparingLong(ArrivalInfo::getDisplayTime));
        return result;
    }
}
