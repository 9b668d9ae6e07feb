/*
 * Names the future notification table's columns and content URI for access through the app's
 * content provider.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOFutureNotificationTable
{

    public static final class DOFutureNotification implements BaseColumns
    {
        public static final String  CONTENT_TYPE    = "vnd.android.cursor.dir/vnd.hlmcom.future_notification";
        public static final String  CONTENT_PATH    = "future_notification";
        
        public static final Uri CONTENT_URI     = Uri.parse( "content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH );
                
        public static final String  PRIMARY_KEY     = _ID;

        /**
         * Only these two columns are declared, besides the _ID and _COUNT inherited from
         * BaseColumns.
         */
        public static final String  DATE            = "date";
        public static final String  TEXT     = "text";
        
        /**
         * Private, so this holder is never instantiated.
         */
        private DOFutureNotification()
        {
            // do nothing
        }
    }
}
