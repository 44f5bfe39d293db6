/*
 * Opens oba.db at schema version 1 and creates the trips table the first time the file is created.
 */
package org.cyneza.android.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's own database: it holds the trip reminders (columns in ObaContract.Trips). */
public class ObaDatabase extends SQLiteOpenHelper {
    public static final String TRIPS = "trips";

    public ObaDatabase(Context context) {
        super(context, "oba.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One row per trip id, since _id is the primary key; stop_id and name may not be null.
        db.execSQL("CREATE TABLE " + TRIPS + " (" + ObaContract.Trips._ID + " TEXT PRIMARY KEY, "
                + ObaContract.Trips.STOP_ID + " TEXT NOT NULL, " + ObaContract.Trips.NAME + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
