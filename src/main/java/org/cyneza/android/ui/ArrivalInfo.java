/*
 * Derives everything once in the constructor from the server's arrival and a given now in
 * milliseconds, so the getters only return stored values. A predicted time of 0 means no
 * prediction: the scheduled time is shown and the status is scheduled.
 */
package org.cyneza.android.ui;

import android.content.Context;
import android.text.format.DateFormat;

import org.cyneza.android.R;
import org.cyneza.android.io.elements.ObaArrivalInfo;
import org.cyneza.android.io.elements.Occupancy;

/** One arrival as the list shows it: when it comes, and its status in words and colour. */
public final class ArrivalInfo {
    private final ObaArrivalInfo mInfo;
    private final boolean mPredicted;
    private final long mDisplayTime;
    private final long mEta;
    private final String mTimeText;
    private final String mStatusText;
    private final int mColor;
    private final boolean mIsRouteAndHeadsignFavorite;

    public ArrivalInfo(Context context, ObaArrivalInfo info, long now, boolean isRouteAndHeadsignFavorite) {
        mInfo = info;
        mPredicted = info.getPredictedArrivalTime() != 0;
        mDisplayTime = mPredicted ? info.getPredictedArrivalTime() : info.getScheduledArrivalTime();
        // Division truncates toward zero: 90 seconds ahead gives 1, 30 seconds ahead or behind
        // gives 0, 90 seconds behind gives -1.
        mEta = (mDisplayTime - now) / 60000;
        // Formats the shown time in the device's 12- or 24-hour setting.
        mTimeText = DateFormat.getTimeFormat(context).format(mDisplayTime);
        mIsRouteAndHeadsignFavorite = isRouteAndHeadsignFavorite;
        // Whole minutes late; for example predicted 150000 ms after scheduled gives 2, delayed. A
        // gap under a minute, such as 40 s early, gives 0 and reads as on time. It is only used
        // when predicted.
        long delay = (info.getPredictedArrivalTime() - info.getScheduledArrivalTime()) / 60000;
        if (!mPredicted) {
            mStatusText = context.getString(R.string.stop_info_scheduled);
            mColor = R.color.stop_info_scheduled_time;
        } else if (delay < 0) {
            // The early string gets the minutes as a positive number.
            mStatusText = context.getString(R.string.stop_info_early, -delay);
            mColor = R.color.stop_info_early;
        } else if (delay > 0) {
            mStatusText = context.getString(R.string.stop_info_delayed, delay);
            mColor = R.color.stop_info_delayed;
        } else {
            mStatusText = context.getString(R.string.stop_info_ontime);
            mColor = R.color.stop_info_ontime;
        }
    }

    public ObaArrivalInfo getInfo() {
        return mInfo;
    }

    public boolean getPredicted() {
        return mPredicted;
    }

    public long getDisplayTime() {
        return mDisplayTime;
    }

    /** Whole minutes from now until the arrival; 0 is due now. */
    public long getEta() {
        return mEta;
    }

    public String getTimeText() {
        return mTimeText;
    }

    public String getStatusText() {
        return mStatusText;
    }

    /** The status colour's resource id. */
    public Integer getColor() {
        return mColor;
    }

    public Occupancy getPredictedOccupancy() {
        return mInfo.getPredictedOccupancy();
    }

    public Occupancy getHistoricalOccupancy() {
        return mInfo.getHistoricalOccupancy();
    }

    public boolean isRouteAndHeadsignFavorite() {
        return mIsRouteAndHeadsignFavorite;
    }
}
