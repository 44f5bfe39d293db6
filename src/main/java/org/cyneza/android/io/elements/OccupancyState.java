package org.cyneza.android.io.elements;

/** Whether an occupancy is predicted for this trip or what it usually is. */
public enum OccupancyState {
    PREDICTED, HISTORICAL
}
