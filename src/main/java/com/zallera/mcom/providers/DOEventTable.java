/*
 * Names the events table's columns and its content URI for access through the app's content
 * provider.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOEventTable
{
    public static final class DOEvents implements BaseColumns
    {
        public static final String  CONTENT_TYPE    = "vnd.android.cursor.dir/vnd.hlmcom.events";
        public static final String  CONTENT_PATH    = "events";
        public static final Uri     CONTENT_URI     = Uri.parse( "content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH );

        public static final String  PRIMARY_KEY     = _ID;

        public static final String  EVENT_CODE      = "event_code";
        public static final String  SORT            = "sort";
        /**
         * Queries see the string value "vertical_id", not the constant's name. Likewise, CATAEGORY
         * maps to "category".
         */
        public static final String  VERTICLE_ID     = "vertical_id";
        public static final String  CATAEGORY       = "category";
        public static final String  BRAND_NAME      = "brand_name";
        public static final String  TAGLINE         = "tagline";
        public static final String  TIME_FRAME      = "timeframe";
        public static final String  DESCRIPTION     = "description";
        public static final String  START_DATE      = "start_date";
        public static final String  END_DATE        = "end_date";
        /**
         * Shares its column name with DOCatalog.CATALOG_ID, the value that the filter query
         * compares against for one catalog.
         */
        public static final String  CATALOG_ID      = "catalog_id";
        public static final String  EVENT_REMINDER  = "event_reminder";
        public static final String  DOD_EVENT       = "dod_event";
        
        /**
         * Private, so this holder of constants is never instantiated.
         */
        private DOEvents()
        {
            // do nothing
        }
    }
}
