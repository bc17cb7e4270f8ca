/*
 * Creates the SQLite database that holds the spots table and rebuilds it when the schema version
 * changes. SQLiteOpenHelper calls onCreate when the database is first created, and onUpgrade when
 * the stored version is lower than DATABASE_VERSION.
 */
package com.dorvivia.dxfinder.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DXSpotsDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes existing installs run onUpgrade, which deletes every stored spot.
     */
    private static final int DATABASE_VERSION = 1;

    static final String DATABASE_NAME = "dxfinder.db";

    public DXSpotsDbHelper(Context context ) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except _ID is NOT NULL, so an insert that leaves any of them out fails;
        // time is an integer, while coordinates and frequency are reals.
        String createTableSql = "CREATE TABLE " +
                DXSpotsContract.SpotsEntry.TABLE_NAME + " (" +
                DXSpotsContract.SpotsEntry._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                DXSpotsContract.SpotsEntry.COLUMN_DX_CALL + " TEXT NOT NULL, " +
                DXSpotsContract.SpotsEntry.COLUMN_DX_COUNTRY + " TEXT NOT NULL, " +
                DXSpotsContract.SpotsEntry.COLUMN_DX_LAT + " REAL NOT NULL, " +
                DXSpotsContract.SpotsEntry.COLUMN_DX_LONG + " REAL NOT NULL, " +
                DXSpotsContract.SpotsEntry.COLUMN_SPOT_CALL + " TEXT NOT NULL, " +
                DXSpotsContract.SpotsEntry.COLUMN_SPOT_CQ_ZONE + " TEXT NOT NULL, " +
                DXSpotsContract.SpotsEntry.COLUMN_FREQUENCY + " REAL NOT NULL, " +
                DXSpotsContract.SpotsEntry.COLUMN_COMMENT + " TEXT NOT NULL, " +
                DXSpotsContract.SpotsEntry.COLUMN_TIME + " INTEGER NOT NULL, " +
                DXSpotsContract.SpotsEntry.COLUMN_BAND + " TEXT NOT NULL, " +
                DXSpotsContract.SpotsEntry.COLUMN_MODE + " TEXT NOT NULL" +
                ") ; ";

        db.execSQL( createTableSql );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps this from failing when the table is missing; onCreate then rebuilds the
        // table empty.
        db.execSQL("DROP TABLE IF EXISTS " + DXSpotsContract.SpotsEntry.TABLE_NAME);
        onCreate(db);
    }

}
