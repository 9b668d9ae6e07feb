/*
 * Defines the SQLite schema for a local history of viewed style items: the table name, its column
 * names and the CREATE statement built from them. The nested class is the single table
 * description, and HLDBHelper runs its CREATE_TABLE when the database file is first created.
 */
package com.zallera.mcom.data.db;

import android.provider.BaseColumns;

public class HLDBContract {

    /**
     * Private constructor so the class holds constants only and is never instantiated.
     */
    private HLDBContract () {}

    public static class HLScanItemViewHistory implements BaseColumns {
        public static final String TABLE_NAME = "hl_scan_history";
        public static final String COLUMN_DATE = "date";
        public static final String COLUMN_STYLE_ID = "style_id";
        public static final String COLUMN_COLOR = "color";
        public static final String COLUMN_IMAGE_URL = "date_of_birth";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_BRAND = "brand";
        public static final String COLUMN_STYLE_URL = "style_url";

        /**
         * UNIQUE(style_id) with ON CONFLICT REPLACE means inserting a row whose style_id already
         * exists deletes the old row and inserts the new one, so each style appears once and gets
         * a fresh AUTOINCREMENT _ID.
         */
        public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME
                + " (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_DATE + " INTEGER, "
                + COLUMN_STYLE_ID + " TEXT, "
                + COLUMN_COLOR + " TEXT, "
                + COLUMN_IMAGE_URL + " TEXT, "
                + COLUMN_NAME + " TEXT, "
                + COLUMN_BRAND + " TEXT, "
                + COLUMN_STYLE_URL + " TEXT, "
                + "UNIQUE(" + COLUMN_STYLE_ID + ") ON CONFLICT REPLACE)";
    }
}
