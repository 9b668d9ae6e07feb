/*
 * Wraps one SharedPreferences store as a process-wide singleton: initialize must be called once
 * with the store before any getInstance call, and a second initialize throws. Most settings are
 * addressed through the public PrefsKeyAndDefaultValue constants, which pair a key with a typed
 * default that the typed getters fall back on; member, guest and address records use literal keys
 * instead. Every write goes through one shared editor and is committed synchronously, so a commit
 * also persists anything another method left pending. Credentials, and values passed to
 * setEncryptedValue, are encrypted through KeyHelper before storing, and getDecryptedStringValue
 * reverses that.
 */
package com.zallera.mcom.data.preferences;

import android.content.SharedPreferences;

import com.zallera.mcom.data.abconfig.model.HLABConfig;
import com.zallera.mcom.data.abconfig.model.HLHomeBanner;
import com.zallera.mcom.data.account.HLGuestMember;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.account.model.ShippingAddress;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.KeyHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class PreferenceHelper {

	/**
	 * Set only by initialize; getInstance throws while it is null.
	 */
	private static PreferenceHelper mInstance;
	private SharedPreferences mSettings;

	/**
	 * Created once in the constructor and shared by every method, so edits queued by one call stay
	 * pending until any later commit writes them.
	 */
	private SharedPreferences.Editor editor;

	/**
	 * Raw key read and written only by getDeviceId, without a PrefsKeyAndDefaultValue descriptor.
	 */
	private final static String DEVICE_ID = "device_id";
	/**
	 * Plain-text credential keys; invalidateNonEncryptedCredentials moves any values found here
	 * into the encrypted keys below and then removes these.
	 */
	public final static PrefsKeyAndDefaultValue MEMBER_USERNAME = new PrefsKeyAndDefaultValue(
			null, "member_username");
	public final static PrefsKeyAndDefaultValue MEMBER_PASSWORD = new PrefsKeyAndDefaultValue(
			null, "member_password");

	/**
	 * Encrypted credential keys written by saveMember(String, String); their values are KeyHelper
	 * ciphertext and are read with getDecryptedStringValue.
	 */
	public final static PrefsKeyAndDefaultValue EN_MEMBER_USERNAME = new PrefsKeyAndDefaultValue(
			null, "encrypted_member_username");
	public final static PrefsKeyAndDefaultValue EN_MEMBER_PASSWORD = new PrefsKeyAndDefaultValue(
			null, "encrypted_member_password");
	/**
	 * A literal true or false selects the boolean constructor, so this default applies only
	 * through getBooleanValue.
	 */
	public final static PrefsKeyAndDefaultValue APP_FIRST_LUNCH = new PrefsKeyAndDefaultValue(
			true, "1st_lunch");
	public final static PrefsKeyAndDefaultValue FIRST_TIME_IN_APP_COUPON = new PrefsKeyAndDefaultValue(
			false, "1st_time_in_app_launch");
	public final static PrefsKeyAndDefaultValue COUPON_MESSAGE = new PrefsKeyAndDefaultValue(
			null, "cpn_message");

	public final static PrefsKeyAndDefaultValue GENIUS_DEAL_COUPON_2_IN_APP = new PrefsKeyAndDefaultValue(
			null, "cpn_message_2_in_app");

	public final static PrefsKeyAndDefaultValue GENIUS_DEAL_COUPON_2_IN_STORE = new PrefsKeyAndDefaultValue(
			null, "cpn_message_2_in_store");

	public final static PrefsKeyAndDefaultValue DEVICE_TOKEN = new PrefsKeyAndDefaultValue(
			null, "device_token");

	public final static PrefsKeyAndDefaultValue USER_OPTIN_TO_RECEIVE_NOTIFICATION = new PrefsKeyAndDefaultValue(
			true, "notification_opt_in_hl");
	public final static PrefsKeyAndDefaultValue USER_OPTIN_TO_RECEIVE_NOTIFICATION_FOR_RK = new PrefsKeyAndDefaultValue(
			true, "notification_opt_in_rk");

	private static final long ONE_MINUTE = (60 * 1000L);
	private static final String UPDATE_DEVICE_TOKEN = "update_device_token";

	/**
	 * Long.valueOf(0) unboxes to select the long constructor, so getLongValue falls back to 0 for
	 * this key.
	 */
	public final static PrefsKeyAndDefaultValue LAST_NOTICE_SHOWN_TIMESTAMP = new PrefsKeyAndDefaultValue(
			Long.valueOf(0), "last_notice");
	public final static PrefsKeyAndDefaultValue NOTICE_ALERT_MESSAGE_IDS = new PrefsKeyAndDefaultValue(
			"", "notice_ids");

	public final static PrefsKeyAndDefaultValue APP_LAUNCH_SOURCE = new PrefsKeyAndDefaultValue(
			"organic", "launch_from");
	public final static PrefsKeyAndDefaultValue APP_LAUNCH_DEEPLINK = new PrefsKeyAndDefaultValue(
			"", "deeplink");

	public final static PrefsKeyAndDefaultValue AUSTRALIA_ALLOWED = new PrefsKeyAndDefaultValue(
			true, "au");

	public final static PrefsKeyAndDefaultValue INCLUDE_URL_PAGES = new PrefsKeyAndDefaultValue(
			false, "urlPages");

	/**
	 * Cart figures are kept as strings with default "0", so they are read with getStringValue and
	 * not getLongValue.
	 */
	public final static PrefsKeyAndDefaultValue CART_SUBTOTAL = new PrefsKeyAndDefaultValue(
			"0", "cart_sub");
	public final static PrefsKeyAndDefaultValue CART_ITEM_COUNT = new PrefsKeyAndDefaultValue(
			"0", "cart_cnt");

	public final static PrefsKeyAndDefaultValue NIKE_MESSAGE = new PrefsKeyAndDefaultValue(
			"See Price in Cart", "nike");

	public final static PrefsKeyAndDefaultValue HL_HOME_SHIPPING_MSG = new PrefsKeyAndDefaultValue(
			"FREE SHIPPING ON ORDERS OVER $100\nEASY 45-DAY RETURNS TO U.S. EXAMPLE OUTLET STORE",
			"shipping_txt");
	public final static PrefsKeyAndDefaultValue HL_HOME_BANNER_IMAGE = new PrefsKeyAndDefaultValue(
			"", "hl_image_url");
	/**
	 * The three home-banner keys are written together by setHlHomeBanner.
	 */
	public final static PrefsKeyAndDefaultValue HL_HOME_BANNER_URL = new PrefsKeyAndDefaultValue(
			null, "hl_banner_link");

	/**
	 * Shipping return policy url.
	 */
	public final static PrefsKeyAndDefaultValue SHIPPING_RETURN_POLICY_URL = new PrefsKeyAndDefaultValue(
			null, "return_policy");

	public final static PrefsKeyAndDefaultValue FREE_SHIPPING_TEXT = new PrefsKeyAndDefaultValue(
			"<b>Free Shipping.</b> Qualifies for free shipping on orders over $100.*",
			"shipping_text");

	/**
	 * Shipping ID for the user.
	 */
	public final static PrefsKeyAndDefaultValue SHIPPING_ID = new PrefsKeyAndDefaultValue(
			null, "shipping_id");

	/**
	 * Early Access flag.
	 */
	public final static PrefsKeyAndDefaultValue EARLY_ACCESS_TIME = new PrefsKeyAndDefaultValue(
			false, "is_pre_ctr");

	/**
	 * Current billing id for checkout.
	 */
	public final static PrefsKeyAndDefaultValue CURRENT_BILLING_ID = new PrefsKeyAndDefaultValue(
			null, "cur_billing_id");

	/**
	 * Contact phone number is required flag.
	 */
	public final static PrefsKeyAndDefaultValue FORCE_PHONE_FOR_SHIPPING = new PrefsKeyAndDefaultValue(
			true, "force_phone");

	/**
	 * Whether the genius deal coupon has been shown.
	 */
	public final static PrefsKeyAndDefaultValue GENIUS_DEAL_SHOWN = new PrefsKeyAndDefaultValue(
			false, "install_coupon_shown");

	public final static PrefsKeyAndDefaultValue ENABLE_GENIUS_DEAL = new PrefsKeyAndDefaultValue(
			false, "enable_deal");

	/**
	 * App first install date.
	 */
	public final static PrefsKeyAndDefaultValue APP_FIRST_INSTALL = new PrefsKeyAndDefaultValue(
			null, "install_date");

	/**
	 * Cached encryptor IV.
	 */
	public static final PrefsKeyAndDefaultValue ENCRYPTOR_IV = new PrefsKeyAndDefaultValue(
			null, "iv_encryption");

	/**
	 * Cache Search experiment name.
	 */
	public final static PrefsKeyAndDefaultValue SEARCH_EXPERIMENT = new PrefsKeyAndDefaultValue(
			null, "experiment");

	/**
	 * Cache gift shop promotion image.
	 */
	public final static PrefsKeyAndDefaultValue GIFT_SHOP_PROMO_IMAGE = new PrefsKeyAndDefaultValue(
			"https://cdn.example/shops/shops_feature_hero.jpg",
			"gift_promo");

	/**
	 * The key to get the boolean flag if the CCPA link should be displayed or
	 * not.
	 */
	public final static PrefsKeyAndDefaultValue SHOW_CCPA_LINK = new PrefsKeyAndDefaultValue(
			false, "ccpa");

	public final static PrefsKeyAndDefaultValue DNTM_CHOICE = new PrefsKeyAndDefaultValue(
			false, "dntm");

	public final static PrefsKeyAndDefaultValue IS_ENABLE_AUTH_N = new PrefsKeyAndDefaultValue(
			false, "is_enable_auth_n");

	public final static PrefsKeyAndDefaultValue ACCESS_TOKEN = new PrefsKeyAndDefaultValue(
			null, "access_token");

	/**
	 * Its key is "member_id", the same literal that saveMember(HLMember) writes and getMember
	 * reads, so setting this value also changes whether getMember returns a member.
	 */
	public final static PrefsKeyAndDefaultValue MEMBER_ID = new PrefsKeyAndDefaultValue(
			null, "member_id");

	public final static PrefsKeyAndDefaultValue BRAND_ID = new PrefsKeyAndDefaultValue(
			null, "brand_id");

	public final static PrefsKeyAndDefaultValue WEB_SHOPPER_ID = new PrefsKeyAndDefaultValue(
			null, "web_shopper_id");

	public final static PrefsKeyAndDefaultValue REFRESH_TOKEN = new PrefsKeyAndDefaultValue(
			null, "refresh_token");

	public final static PrefsKeyAndDefaultValue OCP_ID = new PrefsKeyAndDefaultValue(
			null, "ocp_id");

	public final static PrefsKeyAndDefaultValue PROMO_CODE_CONFIG = new PrefsKeyAndDefaultValue(
			null, "promo_code_config");

	public final static PrefsKeyAndDefaultValue SUNSET_PROMO = new PrefsKeyAndDefaultValue(
			null, "sunset_promo");

	public final static PrefsKeyAndDefaultValue OFFER_API = new PrefsKeyAndDefaultValue(
			false, "dualx");

	public final static PrefsKeyAndDefaultValue PDP_EXTRA_NAME_COPY = new PrefsKeyAndDefaultValue(
			false, "add_extras");

	public final static PrefsKeyAndDefaultValue OFFER_API_ROLL_OUT_DONE = new PrefsKeyAndDefaultValue(
			false, "dxroll");

	public final static PrefsKeyAndDefaultValue SUNSET_ANIMATION_IMAGES = new PrefsKeyAndDefaultValue(
			null, "anim_img");

	public final static PrefsKeyAndDefaultValue SUNSET_ANIMATION_TITLE = new PrefsKeyAndDefaultValue(
			null, "anim_title");

	public final static PrefsKeyAndDefaultValue SUNSET_ANIMATION_BODY = new PrefsKeyAndDefaultValue(
			null, "anim_body");

	public final static PrefsKeyAndDefaultValue SUNSET_ANIMATION_BTN = new PrefsKeyAndDefaultValue(
			null, "anim_btn");

	/**
	 * Throws IllegalStateException until initialize has stored the instance.
	 */
	public static PreferenceHelper getInstance() {
		if (mInstance == null) {
			throw new IllegalStateException(
					"Did you call PreferenceHelper.initialize()?");
		}
		return mInstance;
	}

	/**
	 * Must run exactly once; the guard rejects a second call instead of replacing the store.
	 */
	public static void initialize(SharedPreferences sharedPrefs) {
		if (mInstance != null) {
			throw new IllegalStateException(
					"You already called PreferenceHelper.initialize()!");
		}
		mInstance = new PreferenceHelper(sharedPrefs);
	}

	private PreferenceHelper(SharedPreferences sharedPrfs) {
		mSettings = sharedPrfs;
		editor = mSettings.edit();
	}

	/**
	 * Returns a stable random UUID: when no id is stored one is generated and committed, and later
	 * calls read that same value back.
	 */
	public String getDeviceId() {
		String id = mSettings.getString(DEVICE_ID, null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			editor.putString(DEVICE_ID, id);
			editor.commit();
		}
		return id;
	}

	public void clearDeviceToken() {

		remove(DEVICE_TOKEN.key);
	}

	public void deviceTokenNeedsUpdate() {
		// Stores true under the raw key UPDATE_DEVICE_TOKEN, which has no descriptor constant.
		editor.putBoolean(UPDATE_DEVICE_TOKEN, true);
		editor.commit();
	}

	/**
	 * Writes each profile field under a literal key with one commit for all; a null field passed
	 * to putString removes that key.
	 */
	public void saveMember(final HLMember member) {

		editor.putString("member_id", member.memberId);
		editor.putString("first_name", member.firstName);
		editor.putString("last_name", member.lastName);
		editor.putString("email", member.email);
		editor.putString("zipcode", member.postalCode);
		editor.putString("country_iso", member.country);
		editor.putString("gender", member.gender);
		editor.putString("member_UUID", member.memberUUID);
		editor.commit();
	}

	/**
	 * A missing member_id means no member is saved, so null is returned before the other fields
	 * are read; country and gender fall back to "US" and "F".
	 */
	public HLMember getMember() {
		HLMember member = new HLMember();
		member.memberId = mSettings.getString("member_id", null);
		if (member.memberId == null)
			return null;
		member.firstName = mSettings.getString("first_name", null);
		member.lastName = mSettings.getString("last_name", null);
		member.email = mSettings.getString("email", null);
		member.postalCode = mSettings.getString("zipcode", null);
		member.country = mSettings.getString("country_iso", "US");
		member.gender = mSettings.getString("gender", "F");
		member.memberUUID = mSettings.getString("member_UUID", null);
		return member;
	}

	/**
	 * A null username or password leaves that stored value as it is, so a password-only call keeps
	 * the saved username.
	 */
	public void saveMember(String username, String password) {

		String usernameStr = null;
		String passwordStr = null;

		try {
			if (username != null) {
				usernameStr = KeyHelper.getInstance().encrypt(username);
				editor.putString(EN_MEMBER_USERNAME.key, usernameStr);
			}

			if (password != null) {
				passwordStr = KeyHelper.getInstance().encrypt(password);
				editor.putString(EN_MEMBER_PASSWORD.key, passwordStr);
			}
			editor.commit();

		} catch (BadPaddingException | NoSuchAlgorithmException
				| NoSuchPaddingException | IllegalBlockSizeException
				| IOException e) {
			// Errors are only printed and not rethrown; a put made before the failure stays
			// pending in the shared editor until the next commit.
			e.printStackTrace();
		}
	}

	public void saveGuest(HLGuestMember member) {

		editor.putInt("guest_member_id", member.memberId);
		editor.putString("guest_first_name", member.firstName);
		editor.putString("guest_last_name", member.lastName);
		editor.putString("guest_email", member.email);
		editor.commit();
	}

	public HLGuestMember getGuest() {
		// A guest id of 0, which is also what an absent key reads as, means no guest is saved.
		if (mSettings.getInt("guest_member_id", 0) == 0) {
			return null;
		} else {
			HLGuestMember guest = new HLGuestMember();
			guest.memberId = mSettings.getInt("guest_member_id", 0);
			guest.firstName = mSettings.getString("guest_first_name", null);
			guest.lastName = mSettings.getString("guest_last_name", null);
			guest.email = mSettings.getString("guest_email", null);
			return guest;
		}
	}

	/**
	 * Also drops the shipping and billing ids, as clearMember does.
	 */
	public void clearGuest() {
		editor.remove("guest_member_id");
		editor.remove("guest_first_name");
		editor.remove("guest_last_name");
		editor.remove("guest_email");
		editor.remove(SHIPPING_ID.key);
		editor.remove(CURRENT_BILLING_ID.key);
		editor.commit();
	}

	/**
	 * Commits in three steps: clearMemberUsernamePassword and setMemberDefaultAddress each commit,
	 * and setMemberDefaultAddress's commit also writes the removals queued before it; the last
	 * commit writes the rest.
	 */
	public void clearMember() {
		clearMemberUsernamePassword();
		editor.remove("member_id");
		editor.remove("first_name");
		editor.remove("last_name");
		editor.remove("email");
		editor.remove("zipcode");
		editor.remove("country_iso");
		editor.remove("gender");
		// Writes empty strings into the address keys rather than removing them, so
		// getMemberDefaultAddress then returns an address with every field empty.
		setMemberDefaultAddress(null);
		editor.remove(SHIPPING_ID.key);
		editor.remove(CURRENT_BILLING_ID.key);
		editor.remove(MEMBER_ID.key);
		editor.remove(BRAND_ID.key);
		editor.remove(WEB_SHOPPER_ID.key);
		editor.remove(ACCESS_TOKEN.key);
		editor.remove(REFRESH_TOKEN.key);
		editor.remove(OCP_ID.key);
		editor.commit();
	}

	/**
	 * Prefers the saved member's id, then a positive guest id as a string, else null; each
	 * getMember or getGuest call reads the store again. Example: with no member and guest id 42,
	 * the result is "42".
	 */
	public String getMemberId() {
		if (getMember() != null && getMember().memberId != null) {
			return getMember().memberId;
		} else if (getGuest() != null && getGuest().memberId > 0) {
			return String.valueOf(getGuest().memberId);
		} else {
			return null;
		}
	}

	/**
	 * Clears member data, stored credentials and the device token.
	 */
	public void clearAllPreferences() {
		clearMember();
		clearMemberUsernamePassword();
		clearDeviceToken();
	}

	/**
	 * Never returns null; absent fields read as empty strings.
	 */
	public ShippingAddress getMemberDefaultAddress() {
		ShippingAddress address = new ShippingAddress();
		address.firstName = mSettings.getString("adFirstName", "");
		address.lastName = mSettings.getString("adLastName", "");
		address.address = mSettings.getString("adAddress1", "");
		address.address2 = mSettings.getString("adAddress2", "");
		address.city = mSettings.getString("adCity", "");
		address.state = mSettings.getString("adState", "");
		address.zipcode = mSettings.getString("adZip", "");
		address.phone = mSettings.getString("adPhone", "");
		return address;
	}

	/**
	 * A null argument sets every field to an empty string, which is how clearMember resets the
	 * address.
	 */
	public void setMemberDefaultAddress(ShippingAddress member) {
		editor.putString("adFirstName",
				member == null ? "" : member.firstName);
		editor.putString("adLastName",
				member == null ? "" : member.lastName);
		editor.putString("adAddress1",
				member == null ? "" : member.address);
		editor.putString("adAddress2",
				member == null ? "" : member.address2);
		editor.putString("adCity",
				member == null ? "" : member.city);
		editor.putString("adState",
				member == null ? "" : member.state);
		editor.putString("adZip",
				member == null ? "" : member.zipcode);
		editor.putString("adPhone",
				member == null ? "" : member.phone);

		editor.commit();
	}

	/**
	 * Removes both the plain and the encrypted credential keys in one commit.
	 */
	private void clearMemberUsernamePassword() {
		editor.remove(MEMBER_USERNAME.key);
		editor.remove(MEMBER_PASSWORD.key);

		editor.remove(EN_MEMBER_USERNAME.key);
		editor.remove(EN_MEMBER_PASSWORD.key);

		editor.commit();
	}

	public void remove(String key) {
		editor.remove(key);
		editor.commit();
	}

	/**
	 * Removes every key that contains the argument as a substring, for example "cart" removes
	 * "cart_sub" and "cart_cnt"; an empty argument matches every key. Keys come from getAll while
	 * removals only queue on the editor, so the loop does not change the set it iterates.
	 */
	public void removeKeysContains(String key) {

		Set<String> keys = mSettings.getAll().keySet();
		for (String theKey : keys) {
			if (theKey.contains(key)) {
				HLLog.d("share ref key removed: " + theKey);
				editor.remove(theKey);
			}
		}
		editor.commit();

	}

	/**
	 * Save the home banner values in preferences.
	 */
	public void setHlHomeBanner(HLABConfig hlABConfig) {
		// Nothing is written when the config has no banner, so earlier or default values remain;
		// each setValue call below commits separately, and a null hlABConfig throws
		// NullPointerException.
		if (hlABConfig.hlHomeBanner != null) {
			setValue(PreferenceHelper.HL_HOME_SHIPPING_MSG,
					hlABConfig.hlHomeBanner.getBannerText());
			setValue(PreferenceHelper.HL_HOME_BANNER_IMAGE,
					hlABConfig.hlHomeBanner.getBannerImageUrl());
			setValue(PreferenceHelper.HL_HOME_BANNER_URL,
					hlABConfig.hlHomeBanner.getBannerUrlToLoad());
		}
	}

	/**
	 * Get the string value from shared preferences
	 */
	public String getStringValue(PrefsKeyAndDefaultValue prefsKeyAndDefaultValue) {
		// Uses only the string default, so for a descriptor built with a long or boolean default
		// this returns null when the key is absent.
		return mSettings.getString(prefsKeyAndDefaultValue.key,
				prefsKeyAndDefaultValue.defaultStringValue);

	}

	/**
	 * Get the decrypted string value from shared preferences
	 */
	public String getDecryptedStringValue(
			PrefsKeyAndDefaultValue prefsKeyAndDefaultValue) {

		// The stored value is KeyHelper ciphertext; a null value and a decryption error both give
		// null.
		String value = mSettings.getString(prefsKeyAndDefaultValue.key,
				prefsKeyAndDefaultValue.defaultStringValue);

		if (value != null) {
			try {
				return KeyHelper.getInstance().decrypt(value);
			} catch (BadPaddingException | NoSuchAlgorithmException
					| NoSuchPaddingException | IllegalBlockSizeException
					| IOException e) {
				e.printStackTrace();
				return null;
			}

		} else {
			return null;
		}
	}

	/**
	 * Get the long value from shared preferences
	 */
	public long getLongValue(PrefsKeyAndDefaultValue prefsKeyAndDefaultValue) {
		// Falls back to defaultLongValue, which is 0 for descriptors built with a string or
		// boolean default.
		return mSettings.getLong(prefsKeyAndDefaultValue.key,
				prefsKeyAndDefaultValue.defaultLongValue);

	}

	/**
	 * Get the boolean value from shared preferences
	 */
	public boolean getBooleanValue(
			PrefsKeyAndDefaultValue prefsKeyAndDefaultValue) {
		// As with the other getters, a value stored under this key with a different type makes
		// SharedPreferences throw ClassCastException.
		return mSettings.getBoolean(prefsKeyAndDefaultValue.key,
				prefsKeyAndDefaultValue.defaultBooleanValue);

	}

	/**
	 * Save string value to preferences.
	 */
	public void setValue(PrefsKeyAndDefaultValue prefsKey, String value) {
		// A null value removes the key, so later reads return the descriptor's default.
		editor.putString(prefsKey.key, value);
		editor.commit();
	}

	/**
	 * Save long value to preferences.
	 */
	public void setValue(PrefsKeyAndDefaultValue prefsKey, long value) {
		editor.putLong(prefsKey.key, value);
		editor.commit();
	}

	/**
	 * Save boolean value to preferences.
	 */
	public void setValue(PrefsKeyAndDefaultValue prefsKey, boolean value) {
		editor.putBoolean(prefsKey.key, value);
		editor.commit();
	}

	/**
	 * Runs only when at least one plain credential exists: saveMember encrypts and stores each
	 * non-null one under the encrypted keys, and then the plain keys are set to null, which
	 * removes them.
	 */
	public void invalidateNonEncryptedCredentials() {
		if (getStringValue(MEMBER_PASSWORD) != null
				|| getStringValue(MEMBER_USERNAME) != null) {
			saveMember(getStringValue(MEMBER_USERNAME),
					getStringValue(MEMBER_PASSWORD));
			setValue(MEMBER_USERNAME, (String) null);
			setValue(MEMBER_PASSWORD, (String) null);
		}
	}

	/**
	 * Stores the KeyHelper ciphertext of value under the descriptor's key; if encryption throws,
	 * the trace is printed and nothing is put or committed.
	 */
	public void setEncryptedValue(PrefsKeyAndDefaultValue prefsKey,
			String value) {

		try {
			editor.putString(prefsKey.key,
					KeyHelper.getInstance().encrypt(value));
			editor.commit();
		} catch (NoSuchAlgorithmException | NoSuchPaddingException
				| BadPaddingException | IllegalBlockSizeException
				| UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}
}
