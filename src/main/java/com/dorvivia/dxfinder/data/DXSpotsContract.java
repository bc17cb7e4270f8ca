/*
 * Holds the names that the database helper uses for the spots table: a content authority string, a
 * base URI built from it, and the table and column names used by the CREATE TABLE statement.
 */
package com.dorvivia.dxfinder.data;

import android.net.Uri;
import android.provider.BaseColumns;

public class DXSpotsContract {

    public static final String CONTENT_AUTHORITY = "com.dorvivia.dxfinder.app";

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    /**
     * Through BaseColumns this class also supplies _ID, which the helper makes the autoincrement
     * primary key.
     */
    public static final class SpotsEntry implements BaseColumns {

        public static final String TABLE_NAME = "dxspots";

        public static final String COLUMN_DX_CALL = "dxcall";
        public static final String COLUMN_DX_COUNTRY = "dx_name";
        public static final String COLUMN_DX_LAT = "dx_lat";
        public static final String COLUMN_DX_LONG = "dx_long";
        public static final String COLUMN_SPOT_CALL = "call";
        public static final String COLUMN_SPOT_CQ_ZONE = "spotter_cqz";
        public static final String COLUMN_FREQUENCY = "freq";
        public static final String COLUMN_COMMENT = "comment";
        public static final String COLUMN_TIME = "time";
        public static final String COLUMN_BAND = "band";
        public static final String COLUMN_MODE = "mode";
    }

}
