/*
 * Holds only the URI and directory MIME type for the maintenance path, with no columns and no
 * instances allowed. The cleanup contract's path extends this one with /cleanup.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOMaintenanceTable {

	public static final class DOMaintenance implements BaseColumns {

		private DOMaintenance() {
		}

		public static final String CONTENT_PATH = "maintenance";
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom." + CONTENT_PATH;
	}
}
