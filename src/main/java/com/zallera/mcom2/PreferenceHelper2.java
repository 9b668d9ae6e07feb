/*
 * Wraps one SharedPreferences store behind a process-wide singleton that must be set up with
 * initialize before any getInstance call. It records when events, catalogs, products and product
 * availability were last fetched, along with their ETags, and answers freshness checks by
 * comparing those timestamps with the current clock. It also keeps member details and login
 * fields, view and filter choices, link-launch data and a few flags. Each setter writes through
 * one shared Editor and commits right away, so the value is stored by the time the setter returns.
 */
package com.zallera.mcom2;

import android.content.SharedPreferences;

import com.zallera.api.json.v3.data.Member;
import com.zallera.mcom.L;

import java.util.Date;
import java.util.Set;

public class PreferenceHelper2 {
	/**
	 * Set once by initialize and never reset by this class, so a second initialize always throws.
	 */
	private static PreferenceHelper2 mInstance=null;
	private SharedPreferences mSettings;
	/**
	 * Created once in the constructor and reused by every write, so edits staged from any method
	 * go out with the next commit, whichever method calls it.
	 */
	private SharedPreferences.Editor editor;

	@Deprecated
	public static final String SELECTED_VERTICAL = "selected_vertical";
	public static final String MEMBER_USERNAME = "member_username";
	public static final String MEMBER_PASSWORD = "member_password";
	public static final String C2DM_REG_ID = "c2dm_reg_id";
	public static final String DEVICE_ID = "device_id";
	public static final String SELECTED_EVENT_TAB = "selected_event_tab";

	public static final String EVENT_ETAG = "event_etag";
	/**
	 * Keys ending in an underscore are prefixes that get an id appended per entry, e.g. catalog 42
	 * is stored under catalog_etag_42.
	 */
	public static final String CATALOG_ETAG = "catalog_etag_";
	public static final String CATALOG_AVAILABILITY_ETAG = "catalog_avail_etag_";
	public static final String PRODUCT_LAST_JSON_PULL = "product_last_pull_";
	/**
	 * Entries under this prefix also get the catalog id, an underscore and a SKU, e.g. catalog 42
	 * and SKU AB1 give product_availability_last_pull_42_AB1, which lets
	 * isCatalogAvailabilityValid drop all of a catalog's entries by substring.
	 */
	public static final String PRODUCT_AVAILABILITY_LAST_JSON_PULL = "product_availability_last_pull_";
	public static final String CATALOG_AVAILABILITY_LAST_PULL_TS = "catalog_availability_last_pull_";
	public static final String EVENT_LAST_SCROLL_POSITION = "event_last_scroll_position";
	public static final String EVENT_LAST_PULL_TS = "event_last_pull";
	public static final String CATALOG_LAST_PULL_TS = "catalog_last_pull_";
	public static final String EVENT_VIEW = "event_view";
	public static final String CATALOG_VIEW = "catalog_view";
	/**
	 * Suffixed with a member id rather than a catalog id.
	 */
	public static final String CART_ETAG = "cart_";
	public static final String CUSTOM_API_SERVER = "custom_api_server";
	
	public static final String CATALOG_FILTER_SIZE = "catalog_filter_size";
	public static final String CATALOG_FILTER_CATEGORY = "catalog_filter_type";
	public static final String CATALOG_FILTER_PRICE = "catalog_filter_price";
	public static final String CATALOG_FILTER_SORT = "catalog_filter_sort";
	public static final String CATALOG_FILTER_BRAND = "catalog_filter_brand";
	
	public static final String DEBUG_RANDOM_EVENTS = "debug_random_events";
	public static final String DISPLAY_SPLASH_VIDEO = "display_splash_video";
	
	public static final String OPENED_FROM_LINK = "opened_from_link";
	public static final String OPENED_FROM_WIDGET = "opened_from_widget";
	public static final String LINK_CATALOG_ID = "link_catalog_id";
	public static final String WIDGET_CATALOG_ID = "widget_catalog_id";
	public static final String LINK_EVENT_TITLE = "link_event_title";
	public static final String WIDGET_EVENT_TITLE = "widget_event_title";
	public static final String LINK_END_DATE_CATALOG = "link_end_date_catalog";
	public static final String WIDGET_END_DATE_CATALOG = "widget_end_date_catalog";

	/**
	 * Milliseconds, used as the lifetime for catalog availability and product availability
	 * timestamps.
	 */
	private static final long ONE_MINUTE = 1000 * 60;

	private PreferenceHelper2(SharedPreferences settings) {
		mSettings = settings;
		editor = mSettings.edit();
	}
	
	/**
	 * Throws instead of creating lazily because the store can only come from the caller through
	 * initialize.
	 */
	public static PreferenceHelper2 getInstance() {
		if (mInstance==null)
			throw new IllegalStateException("Did you call PreferenceHelper2.initialize()?");
			
		return mInstance;
	}
	
	public static void initialize(SharedPreferences settings) {
		if (mInstance!=null)
			throw new IllegalStateException("You already called PreferenceHelper2.initialize()!");
		
		mInstance = new PreferenceHelper2(settings);
	}

	/**
	 * Returns false when no pull time is stored, since the default 0 makes the elapsed time far
	 * larger than an hour. Otherwise the one-hour cache is also cut off at 8:00 local time if it
	 * was filled between 7:00 and 8:00 that same day.
	 */
	public boolean isEventValid() {
		boolean result = false;

		long lastPull = mSettings.getLong(EVENT_LAST_PULL_TS, 0);
		long currentTime = System.currentTimeMillis();

		// events are cached for one hour
		if ((currentTime - lastPull) > 3600000L) {
			// if event has expired, not valid
			result = false;
		} else {
			// event is within window, now we have to check for the 8AM refresh.

			Date currentDate = new Date();

			// Built from today's year, month and day fields, so both bounds are in the device's
			// local time zone.
			Date sevenAM = new Date(currentDate.getYear(),
					currentDate.getMonth(), currentDate.getDate(), 7, 0,
					0);
			Date eightAM = new Date(currentDate.getYear(),
					currentDate.getMonth(), currentDate.getDate(), 8, 0,
					0);

			// Strict comparisons: a pull at exactly 7:00:00.000 counts as outside the window and
			// keeps its full hour. Example: pulled at 7:30 and checked at 7:50 gives true; checked
			// at 8:10 gives false though only forty minutes passed; pulled at 6:30 and checked at
			// 7:10 gives true.
			boolean lastPullWasWithin7And8AM = (lastPull > sevenAM.getTime())
					&& (lastPull < eightAM.getTime());
			if (!lastPullWasWithin7And8AM) {
				// if last pull was not within 7 and 8, then ALWAYS VALID
				result = true;
			} else if (currentDate.getTime() > eightAM.getTime()) {
				// if we are after 8, then always return false because we are
				// past 8AM
				result = false;
			} else {
				// still at or before 8AM, so the data stays valid
				if (currentDate.getTime() <= eightAM.getTime()) {
					result = true;
				} else {
					result = false;
				}
			}
		}

		return result;

	}

	public void saveC2DMRegId(String regId) {
		editor.putString(C2DM_REG_ID, regId);
		editor.commit();
	}

	public String getC2DMRegId() {
		return mSettings.getString(C2DM_REG_ID, null);
	}

	public void saveEventETag(String eventETag) {
		editor.putString(EVENT_ETAG, eventETag);
		editor.commit();
	}

	public String getEventETag() {
		return mSettings.getString(EVENT_ETAG, null);
	}

	/**
	 * The key is the prefix plus the decimal id, so getCatalogETag must be given the same catalog
	 * id to find it.
	 */
	public void saveCatalogETag(int catalogId, String catalogETag) {
		editor.putString(CATALOG_ETAG + String.valueOf(catalogId),
				catalogETag);
		editor.commit();
	}

	public String getCatalogETag(int catalogId) {
		return mSettings.getString(CATALOG_ETAG + String.valueOf(catalogId),
				null);

	}

	/**
	 * Kept per member, so a cart ETag stored for one member is not returned for another.
	 */
	public void saveCartETag(int memberID, String etag) {
		editor.putString(CART_ETAG + String.valueOf(memberID), etag);
		editor.commit();
	}

	public String getCartETag(int memberID) {
		return mSettings.getString(CART_ETAG + String.valueOf(memberID), null);
	}

    /**
     * Writing 0 makes the next isEventValid return false, forcing a refresh, because the elapsed
     * time then exceeds an hour.
     */
    public void clearEventPullTime() {
        editor.putLong(EVENT_LAST_PULL_TS, 0);
        editor.commit();
    }

	public void saveEventPullTime() {
		editor.putLong(EVENT_LAST_PULL_TS, System.currentTimeMillis());
		editor.commit();
	}

	/**
	 * A plain one-hour window with no 8:00 rule; a catalog never pulled reads 0 and is stale.
	 */
	public boolean isCatalogValid(int catalogId) {
		long lastPull = mSettings.getLong(CATALOG_LAST_PULL_TS
				+ String.valueOf(catalogId), 0);
		long currentTime = System.currentTimeMillis();
		// catalogs are cached for one hour
		if ((currentTime - lastPull) > 3600000L)
			return false;
		else
			return true;
	}

	public void saveCatalogPullTime(int catalogId) {
		editor.putLong(CATALOG_LAST_PULL_TS + String.valueOf(catalogId),
				System.currentTimeMillis());
		editor.commit();
	}

	/**
	 * A stale result also deletes every per-SKU availability timestamp for this catalog, so each
	 * product availability check for it then reports stale too. Example: catalog 4 removes keys
	 * containing product_availability_last_pull_4_, and the trailing underscore keeps catalog 42's
	 * keys untouched.
	 */
	public boolean isCatalogAvailabilityValid(int catalogId) {
		long lastPull = mSettings.getLong(CATALOG_AVAILABILITY_LAST_PULL_TS
				+ String.valueOf(catalogId), 0);
		long currentTime = System.currentTimeMillis();
		if ((currentTime - lastPull) > ONE_MINUTE) {
			removeKeysContains(PRODUCT_AVAILABILITY_LAST_JSON_PULL
					+ String.valueOf(catalogId) + "_");
			return false;
		} else
			return true;
	}

	public void saveCatalogAvailabilityPullTime(int catalogId) {
		editor.putLong(CATALOG_AVAILABILITY_LAST_PULL_TS
				+ String.valueOf(catalogId), System.currentTimeMillis());
		editor.commit();
	}

	public String getCatalogAvailabilityEtag(int catalogId) {
		return mSettings.getString(CATALOG_AVAILABILITY_ETAG
				+ String.valueOf(catalogId), null);

	}

	public void saveCatalogAvailablityETag(int catalogId,
			String catalogAvailabilityETag) {
		editor.putString(CATALOG_AVAILABILITY_ETAG + String.valueOf(catalogId),
				catalogAvailabilityETag);
		editor.commit();
	}

	/**
	 * Keyed by inventory id with a ten-minute window; an unrecorded id reads 0 and is stale.
	 */
	public boolean isProductValid(int inventoryid) {
		long lastPull = mSettings.getLong(PRODUCT_LAST_JSON_PULL
				+ String.valueOf(inventoryid), 0);
		long currentTime = System.currentTimeMillis();
		// products are cached for ten minutes
		if ((currentTime - lastPull) > 600000L) {
			return false;
		} else {
			return true;
		}
	}

	public void saveProductPullTime(int inventoryId) {
		editor.putLong(PRODUCT_LAST_JSON_PULL + String.valueOf(inventoryId),
				System.currentTimeMillis());
		editor.commit();
	}

	public boolean isProductAvailabilityValid(int catalogId, String sku) {
		long lastPull = mSettings.getLong(PRODUCT_AVAILABILITY_LAST_JSON_PULL
				+ String.valueOf(catalogId) + "_" + sku, 0);
		long currentTime = System.currentTimeMillis();
		// Adding 5000 ms to the elapsed time makes an entry stale 55 seconds after its pull rather
		// than 60: at 55000 ms elapsed, diff is 60000 and reaches ONE_MINUTE.
		long diff = currentTime - lastPull + 5000;
		L.d("diff: " + diff);
		if (diff >= ONE_MINUTE) {

			return false;
		} else {

			return true;
		}
	}

	public void saveProductAvailabilityPullTime(int catalogId, String sku) {
		editor.putLong(PRODUCT_AVAILABILITY_LAST_JSON_PULL
				+ String.valueOf(catalogId) + "_" + sku,
				System.currentTimeMillis());
		editor.commit();

	}

	/**
	 * Both values go into the same store as every other preference under fixed keys, and
	 * clearMember leaves them in place.
	 */
	public void saveMemberUsernamePassword(String email, String password) {
		editor.putString(MEMBER_USERNAME, email);
		editor.putString(MEMBER_PASSWORD, password);
		editor.commit();
	}

	/**
	 * Uses literal key names that are not among the constants; getMember and clearMember must use
	 * the same seven names.
	 */
	public void saveMember(Member member) {
		editor.putString("member_id", member.memberId);
		editor.putString("first_name",member.firstName);
		editor.putString("last_name", member.lastName);
		editor.putString("email", member.email);
		editor.putString("zipcode", member.zipcode);
		editor.putString("country_iso", member.countryIso);
		editor.putString("gender", member.gender);
		editor.commit();
	}
	
	/**
	 * Returns a new Member on every call, never null; fields never saved come back null, except
	 * countryIso and gender, which fall back to US and F.
	 */
	public Member getMember() {
		Member m = new Member();
		m.memberId = mSettings.getString("member_id", null);
		m.firstName = mSettings.getString("first_name", null);
		m.lastName = mSettings.getString("last_name", null);
		m.email = mSettings.getString("email", null);
		m.zipcode = mSettings.getString("zipcode", null);
		m.countryIso = mSettings.getString("country_iso", "US");
		m.gender = mSettings.getString("gender", "F");
		return m;
	}

	public void clearMember() {
		editor.remove("member_id");
		editor.remove("first_name");
		editor.remove("last_name");
		editor.remove("email");
		editor.remove("zipcode");
		editor.remove("country_iso");
		editor.remove("gender");
		editor.commit();
	}

	/**
	 * Empties the whole store, including timestamps, ETags, member data, credentials and link
	 * state.
	 */
	public void clearAllPreferences() {
		editor.clear();
		editor.commit();
	}

	public void clearMemberUsernamePassword() {
		editor.remove(MEMBER_USERNAME);
		editor.remove(MEMBER_PASSWORD);
		editor.commit();
	}

	public void remove(String key) {
		editor.remove(key);
		editor.commit();
	}

	/**
	 * From a given search string, removes from shared preferences any key that
	 * contains the search string.
	 */
	public void removeKeysContains(String searchString) {
		// Removals are staged on the editor rather than on this key set, so the set is not changed
		// while the loop walks it.
		Set<String> keys = mSettings.getAll().keySet();
		for (String key : keys) {
			// A substring match, not a prefix match, so the search string can match anywhere in a
			// key.
			if (key.contains(searchString)) {
				L.d("share ref key removed: " + key);
				editor.remove(key);
			}
		}
		// One commit applies every removal together; it still runs when nothing matched.
		editor.commit();
	}

	public void saveMemberUsername(String username) {
		editor.putString(MEMBER_USERNAME, username);
		editor.commit();
	}

	public String getMemberUsername() {
		return mSettings.getString(MEMBER_USERNAME, null);
	}

	public void saveMemberPassword(String password) {
		editor.putString(MEMBER_PASSWORD, password);
		editor.commit();
	}

	public String getMemberPassword() {
		return mSettings.getString(MEMBER_PASSWORD, null);
	}

	@Deprecated
	public void saveSelectedVertical(int verticalId) {
		editor.putInt(SELECTED_VERTICAL, verticalId);
		editor.commit();
	}
	
	@Deprecated
	public int getSelectedVertical() {
		return mSettings.getInt(SELECTED_VERTICAL, 0);
	}

	public void saveSelectedEventTab(String eventTab) {
		editor.putString(SELECTED_EVENT_TAB, eventTab);
		editor.commit();
	}

	public String getSelectedEventTab() {
		// ALL is returned until a tab has been saved.
		return mSettings.getString(SELECTED_EVENT_TAB, "ALL");
	}

	public void saveEventLastScrollPosition(int lastPosition) {
		editor.putInt(EVENT_LAST_SCROLL_POSITION, lastPosition);
		editor.commit();
	}

	public int getEventLastScrollPosition() {
		return mSettings.getInt(EVENT_LAST_SCROLL_POSITION, 0);
	}

	public void saveEventView(String view) {
		L.v("view: " + view, "remember");
		editor.putString(EVENT_VIEW, view);
		editor.commit();

	}

	public String getEventView() {
		L.v("", "remember");
		// Defaults to list, while getCatalogView defaults to grid.
		return mSettings.getString(EVENT_VIEW, "list");
	}

	public void saveCatalogView(String catalogView) {
		editor.putString(CATALOG_VIEW, catalogView);
		editor.commit();
	}

	public String getCatalogView() {
		return mSettings.getString(CATALOG_VIEW, "grid");
	}

	public void setApiServer(String s) {
		editor.putString(CUSTOM_API_SERVER, s);
		editor.commit();
	}

	public String getApiServer() {
		// An empty result means no custom server was stored.
		return mSettings.getString(CUSTOM_API_SERVER, "");
	}

	/**
	 * this should be used only in special cases. Life is easier if you just use
	 * getters and setters for the various preferences used in your class
	 */
	public boolean isExist(String key) {
		// True whenever the key is present, even if its value equals a getter's default such as 0
		// or an empty string, so it tells unset apart from set-to-default.
		return mSettings.contains(key);
	}

	public void setCatalogFilterSize(String size) {
		editor.putString(CATALOG_FILTER_SIZE, size);
		editor.commit();
	}

	public String getCatalogFilterSize() {
		// Each catalog filter getter returns an empty string when that filter was never set.
		return mSettings.getString(CATALOG_FILTER_SIZE,
				"");
	}

	public void setCatalogFilterCategory(String type) {
		editor.putString(CATALOG_FILTER_CATEGORY, type);
		editor.commit();
	}

	public String getCatalogFilterCategory() {
		return mSettings.getString(CATALOG_FILTER_CATEGORY,
				"");
	}

	public void setCatalogFilterPrice(String price) {
		editor.putString(CATALOG_FILTER_PRICE, price);
		editor.commit();
	}

	public String getCatalogFilterPrice() {
		return mSettings.getString(CATALOG_FILTER_PRICE,
				"");
	}

	public void setCatalogFilterSort(String sort) {
		editor.putString(CATALOG_FILTER_SORT, sort);
		editor.commit();
	}

	public String getCatalogFilterSort() {
		return mSettings.getString(CATALOG_FILTER_SORT,
				"");
	}

	public void setCatalogFilterBrand(String brand) {
		editor.putString(CATALOG_FILTER_BRAND, brand);
		editor.commit();
	}

	public String getCatalogFilterBrand() {
		return mSettings.getString(CATALOG_FILTER_BRAND,
				"");
	}
	
	public void setDeviceId(String deviceId) {
		editor.putString(DEVICE_ID, deviceId);
		editor.commit();
	}
	
	public String getDeviceId() {
		return mSettings.getString(DEVICE_ID, "");
	}
	
	public boolean getRadomEvents() {
		// Defaults to false; setRandomEvents writes the same key.
		return mSettings.getBoolean(DEBUG_RANDOM_EVENTS, false);
	}
	
	public void setRandomEvents(boolean isRandomEvents) {
		editor.putBoolean(DEBUG_RANDOM_EVENTS, isRandomEvents);
		editor.commit();
	}
	
	public boolean getDisplaySplashVideo() {
		// The splash video is shown by default until set to false.
		return mSettings.getBoolean(DISPLAY_SPLASH_VIDEO, true);
	}
	
	public void setDisplaySplashVideo(boolean isDisplay) {
		editor.putBoolean(DISPLAY_SPLASH_VIDEO, isDisplay);
		editor.commit();
	}
	
	public void setOpenedFromLink(boolean isOpenedFromLink) {
		editor.putBoolean(OPENED_FROM_LINK, isOpenedFromLink);
		editor.commit();
	}
	
	public boolean getOpenedFromLink() {
		// Defaults to true when never set.
		return mSettings.getBoolean(OPENED_FROM_LINK, true);
	}
	
	public void setLinkCatalogId(int catalogId) {
		editor.putInt(LINK_CATALOG_ID, catalogId);
		editor.commit();
	}

	public int getLinkCatalogId() {
		// 0 when no link catalog id was stored.
		return mSettings.getInt(LINK_CATALOG_ID,0);
	}
	
	public void setLinkEventTitle(String eventTitle) {
		editor.putString(LINK_EVENT_TITLE, eventTitle);
		editor.commit();
	}

	public String getLinkEventTitle() {
		// Link title and end date both read back as empty strings when unset.
		return mSettings.getString(LINK_EVENT_TITLE,"");
	}
	
	public void setLinkEndDateCatalog(String endDateCatalog) {
		editor.putString(LINK_END_DATE_CATALOG, endDateCatalog);
		editor.commit();
	}

	public String getLinkEndDateCatalog() {
		return mSettings.getString(LINK_END_DATE_CATALOG,"");
	}

}
