package org.cyneza.android.io.elements;

/** One arrival and departure at a stop, read from the transit server's JSON with Gson. */
public final class ObaArrivalInfo {
    private String routeId;
    private String routeShortName;
    private String tripId;
    private String tripHeadsign;
    private long scheduledArrivalTime;
    /** 0 when the server has no real-time prediction. */
    private long predictedArrivalTime;
    private Occupancy historicalOccupancy;
    private Occupancy predictedOccupancy;

    public String getRouteId() {
        return routeId;
    }

    public String getShortName() {
        return routeShortName;
    }

    public String getTripId() {
        return tripId;
    }

    public String getHeadsign() {
        return tripHeadsign;
    }

    public long getScheduledArrivalTime() {
        return scheduledArrivalTime;
    }

    public long getPredictedArrivalTime() {
        return predictedArrivalTime;
    }

    public Occupancy getHistoricalOccupancy() {
        return historicalOccupancy;
    }

    public Occupancy getPredictedOccupancy() {
        return predictedOccupancy;
    }
}
