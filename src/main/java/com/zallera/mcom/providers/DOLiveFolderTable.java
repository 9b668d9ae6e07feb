/*
 * Names the live-folders collection in the content provider: its path, content URI, directory MIME
 * type, and the name and description column strings. The private constructor makes it a holder for
 * constants only.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class DOLiveFolderTable {
	public static final class DOLiveFolder implements BaseColumns {

		private DOLiveFolder() {
		}

		public static final String CONTENT_PATH = "live_folders";
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom." + CONTENT_PATH;

		public static final String PRIMARY_KEY = "_id";
		public static final String NAME = "name";
		public static final String DESCRIPTION = "description";
	}
}
