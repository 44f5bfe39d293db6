package org.cyneza.android.io.elements;

/** How full a vehicle is, as the server names it. */
public enum Occupancy {
    EMPTY, MANY_SEATS_AVAILABLE, FEW_SEATS_AVAILABLE, STANDING_ROOM_ONLY, FULL
}
