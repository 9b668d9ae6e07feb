/*
 * Holds only the URI and MIME type for the maintenance/cleanup path of the content provider. It
 * declares no columns and cannot be instantiated.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOMaintenanceCleanupTable {

	public static final class DOMaintenanceCleanup implements BaseColumns {

		private DOMaintenanceCleanup() {
		}

		public static final String CONTENT_PATH = "maintenance/cleanup";
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		/**
		 * Written out rather than built from CONTENT_PATH, so the path's slash becomes a dot;
		 * change both together.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom.maintenance.cleanup";
	}
}
