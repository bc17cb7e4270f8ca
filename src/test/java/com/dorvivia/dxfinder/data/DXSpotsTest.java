/*
 * Robolectric tests check the spots database and provider. An upgrade empties the table but leaves
 * it usable. Inserted spots come back through the resolver in id order. A spot lacking a mode is
 * refused and nothing is stored.
 */
package com.dorvivia.dxfinder.data;

import static com.dorvivia.dxfinder.data.DXSpotsContract.BASE_CONTENT_URI;
import static com.dorvivia.dxfinder.data.DXSpotsContract.SpotsEntry.*;
import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DXSpotsTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Fills the eight other columns with "1" so that only call, frequency and time vary; a test
     * removes a key to make the row incomplete.
     */
    private static ContentValues spot(String call, double freq, long time) {
        ContentValues v = new ContentValues();
        for (String c : new String[] {COLUMN_DX_CALL, COLUMN_DX_COUNTRY, COLUMN_DX_LAT, COLUMN_DX_LONG,
                COLUMN_SPOT_CQ_ZONE, COLUMN_COMMENT, COLUMN_BAND, COLUMN_MODE}) {
            v.put(c, "1");
        }
        v.put(COLUMN_SPOT_CALL, call);
        v.put(COLUMN_FREQUENCY, freq);
        v.put(COLUMN_TIME, time);
        return v;
    }

    @Test
    public void upgradeDeletesSpotsAndLeavesWorkingTable() {
        DXSpotsDbHelper helper = new DXSpotsDbHelper(RuntimeEnvironment.getApplication());
        var db = helper.getWritableDatabase();
        ContentValues v = spot("G3XYZ", 14025.0, 1000L);
        db.insertOrThrow(TABLE_NAME, null, v);
        // onUpgrade is called directly on the open database, and the second insert proves the
        // emptied table still works.
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, TABLE_NAME));
        db.insertOrThrow(TABLE_NAME, null, v);
        assertEquals(1, DatabaseUtils.queryNumEntries(db, TABLE_NAME));
    }

    @Test
    public void providerStoresAndReturnsSpots() {
        // The last path segment of each returned URI is the row id, which the expected string
        // matches against the _ID column.
        String first = resolver.insert(BASE_CONTENT_URI, spot("G3XYZ", 14025.5, 1000L)).getLastPathSegment();
        String second = resolver.insert(BASE_CONTENT_URI, spot("DL1AB", 7010.0, 2000L)).getLastPathSegment();
        String rows = "";
        try (Cursor c = resolver.query(BASE_CONTENT_URI,
                new String[] {_ID, COLUMN_SPOT_CALL, COLUMN_FREQUENCY, COLUMN_TIME}, null, null, _ID)) {
            while (c.moveToNext()) {
                rows += c.getLong(0) + " " + c.getString(1) + " " + c.getDouble(2) + " " + c.getLong(3) + ";";
            }
        }
        // Ordered by _ID, this reads like "1 G3XYZ 14025.5 1000;2 DL1AB 7010.0 2000;", and
        // getDouble prints 7010 as 7010.0.
        assertEquals(first + " G3XYZ 14025.5 1000;" + second + " DL1AB 7010.0 2000;", rows);
    }

    @Test
    public void providerRefusesIncompleteSpot() {
        ContentValues v = spot("G3XYZ", 14025.0, 1000L);
        v.remove(COLUMN_MODE);
        assertThrows(SQLException.class, () -> resolver.insert(BASE_CONTENT_URI, v));
        // A zero count shows the failed insert left no row, given that each test starts with an
        // empty database.
        try (Cursor c = resolver.query(BASE_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }
}
