/*
 * Keeps the signed-in member's session and account data for the app, and sends member requests
 * (login, profile, credits, cart, addresses, billing, checkout and orders) through
 * HLMemberApiTask. A single instance is created by initialize and then fetched with getInstance.
 * Member, username and password are lazily read from PreferenceHelper2 and written back on login.
 * Shipping, billing, default address, credit and order results are cached in fields so later calls
 * can answer without a request. Most calls read mMember.memberId, so a member must be loaded
 * first, through login or hasValidSession. logout and invalidateMember clear all of that state.
 */
package com.zallera.mcom2.service_layer;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.android.volley.NetworkResponse;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.crashlytics.android.Crashlytics;
import com.google.android.c2dm.C2DMessaging;
import com.zallera.api.data.HLCreditCard;
import com.zallera.api.json.v3.data.Checkout;
import com.zallera.api.json.v3.data.CheckoutCouponData;
import com.zallera.api.json.v3.data.CheckoutCreditData;
import com.zallera.api.json.v3.data.CheckoutData;
import com.zallera.api.json.v3.data.CheckoutGiftcardData;
import com.zallera.api.json.v3.data.Member;
import com.zallera.api.json.v3.data.MemberBilling;
import com.zallera.api.json.v3.data.MemberBillings;
import com.zallera.api.json.v3.data.MemberBillingsData;
import com.zallera.api.json.v3.data.MemberCart;
import com.zallera.api.json.v3.data.MemberCartData;
import com.zallera.api.json.v3.data.MemberData;
import com.zallera.api.json.v3.data.MemberOrders;
import com.zallera.api.json.v3.data.MemberOrdersData;
import com.zallera.api.json.v3.data.MemberShipping;
import com.zallera.api.json.v3.data.MemberShippings;
import com.zallera.api.json.v3.data.MemberShippingsData;
import com.zallera.api.json.v3.data.OrderData;
import com.zallera.api.json.v3.data.ShippingData;
import com.zallera.api.request.HLError;
import com.zallera.api.response.BillingResponseData;
import com.zallera.api.response.CartDeleteRequest;
import com.zallera.api.response.CartPostResponse;
import com.zallera.api.response.CredentialResponse;
import com.zallera.api.response.LedgerResponse;
import com.zallera.api.response.ShippingResponseData;
import com.zallera.api.task.HLApiTask;
import com.zallera.api.task.HLApiTask.OnTaskErrorListener;
import com.zallera.api.task.HLApiTask.OnTaskSuccessListener;
import com.zallera.api.task.HLMemberApiTask;
import com.zallera.mcom.L;
import com.zallera.mcom2.PreferenceHelper2;
import com.zallera.mcom2.data.HLAddress;

import java.io.File;
import java.util.ArrayList;

public class MemberServiceLayer extends BaseServiceLayer {
	/**
	 * The shared instance; it stays null until initialize runs, and getInstance throws while it is
	 * null.
	 */
	static MemberServiceLayer mInstance;
	
	/**
	 * Kept private so every read goes through getMember, which fills it from preferences on first
	 * use.
	 */
	private Member mMember;
	public MemberCart mMemberCart;
	public ArrayList<MemberShippings> mShippings;
	public ArrayList<MemberBillings> mBillings;
	public MemberBilling mDefaultBilling;
	public MemberShipping mDefaultShipping;
	/**
	 * Zero means the balance has not been fetched yet. getCredits treats any value above zero as
	 * cached.
	 */
	public double mTotalCredits = 0;
	public MemberOrders mOrders;
	private Context mContext;
	/**
	 * Username and password are cached here after login and reloaded from preferences whenever
	 * they are empty.
	 */
	private String mUsername;
	private String mPassword;
	
	public MemberServiceLayer(Context context) {
		super();
		mContext = context;
	}
	
	/**
	 * Throws rather than creating an instance, because the instance needs a Context that only
	 * initialize receives.
	 */
	public static MemberServiceLayer getInstance() {
		if (mInstance == null) {
			throw new IllegalStateException("Did you call MemberServiceLayer.initialize()?");
		}
		return mInstance;
	}
	
	/**
	 * Must run exactly once, for example at application start; a second call throws instead of
	 * replacing the instance.
	 */
	public static void initialize(Context context) {
		if (mInstance != null) {
			throw new IllegalStateException("You already called MemberServiceLayer.initialize()!");
		}
		mInstance = new MemberServiceLayer(context);
	}
	
	/**
	 * Checks the local member and credentials first. If either is incomplete, it signs in again
	 * with the stored username and password, or reports an error when they are missing. Otherwise
	 * it asks the server for the current credential. The caller gets the member through onComplete
	 * either way.
	 */
	public void hasValidSession(final OnTaskSuccessListener onComplete, final OnTaskErrorListener onError) {
		L.v();
		if (!hasValidMemberAndCredentialInfo()) {
			String username = getUsername();
			String password = getPassword();
			if (TextUtils.isEmpty(username) == false 
				&& TextUtils.isEmpty(password) == false) {
				loginWithUsernameAndPassword(username, password, onComplete, onError);
			} else {
				HLError hlError = new HLError();
				hlError.hlErrorMessage = "Invalid member or credential info.";
				onError.onError(hlError);
			}
			return;
		}
		HLMemberApiTask task = new HLMemberApiTask();
		task.getCredential(new Listener<CredentialResponse>() {
			@Override
			public void onResponse(CredentialResponse response) {
				// The response's member list is read at index 0, so it must hold at least one
				// member.
				L.d("member: "+response.embedded.member);
				saveMember(response.embedded.member.get(0));
				onComplete.onComplete(mMember);
				// Loads the credit balance in the background with no listeners; it only fills
				// mTotalCredits for later getCredits calls.
				getCredits(null, null);
			}
			
		},new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// The session was rejected, so it tries a fresh login with the stored credentials
				// before reporting failure.
				L.i("reauth called");
				String username = getUsername();
				String password = getPassword();
				
				if (TextUtils.isEmpty(username) == false 
						&& TextUtils.isEmpty(password) == false) {
					loginWithUsernameAndPassword(username, password, onComplete, onError);
				} else {
					// The network response is passed to HLError so the caller still gets the
					// server's failure details beside the message.
					HLError hlError = new HLError(error.networkResponse);
					hlError.hlErrorMessage = "Invalid session, please try logging in again.";
					onError.onError(hlError);
				}
			}
		});
	}	
	
	public void startCartService() {
	}

	/**
	 * Returns true only when a member with a non-empty id, first name and last name exists and
	 * both username and password are stored. Calling getMember here also loads mMember from
	 * preferences, which the following checks read directly.
	 */
	private boolean hasValidMemberAndCredentialInfo() {
		boolean result = false;
		if (getMember() == null) {
			L.i("no member data found in preference");
		} else if (TextUtils.isEmpty(mMember.memberId) 
				|| TextUtils.isEmpty(mMember.firstName)
				|| TextUtils.isEmpty(mMember.lastName)){
			L.i("either member_id, first name or last name not found.");
		} else {
			String username = getUsername();
			String password = getPassword();
			if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
				L.i("either username or password not found.");
			} else {
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * Loads from preferences only while the field is null, so a member set by saveMember is never
	 * replaced by the stored copy.
	 */
	public Member getMember() {
		if (mMember == null) {
			mMember = PreferenceHelper2.getInstance().getMember();
		}
		
		return mMember;
	}

	/**
	 * Updates memory and preferences together, then tags Crashlytics reports with the member's id,
	 * full name and email. The member must not be null, since its fields are read right away.
	 */
	private void saveMember(Member member) {
		mMember = member;
		
		PreferenceHelper2.getInstance().saveMember(member);
		
		Crashlytics.setUserIdentifier(mMember.memberId);
		Crashlytics.setUserName(mMember.firstName + " " + mMember.lastName);
		Crashlytics.setUserEmail(mMember.email);
	}
	
	public String getUsername() {
		// An empty string counts as missing as well, so a blank value in memory causes another
		// read from preferences.
		if (TextUtils.isEmpty(mUsername)) {
			mUsername = PreferenceHelper2.getInstance().getMemberUsername();
		}
		
		return mUsername;
	}
	
	private String getPassword() {
		if (TextUtils.isEmpty(mPassword)) {
			mPassword = PreferenceHelper2.getInstance().getMemberPassword();
		}
		
		return mPassword;
	}

	/**
	 * Both values go to memory and preferences together, so later getUsername and getPassword
	 * calls agree with what was stored.
	 */
	private void saveUsernamePassword(String username, String password) {
		mUsername = username;
		mPassword = password;
		
		PreferenceHelper2.getInstance().saveMemberUsernamePassword(username, password);
	}
	
	/**
	 * Sends the credentials to the server. On success it stores the member and credentials, picks
	 * the event tab, answers the caller, then registers for push and starts the cart service.
	 * Failures go to onError through makeTaskResponseError.
	 */
	public void loginWithUsernameAndPassword(final String username,
			final String password,
			final OnTaskSuccessListener<Member> onComplete, final OnTaskErrorListener onError) {
		L.i();
		HLMemberApiTask task = new HLMemberApiTask();
		
		task.postCredential(username, password, new Listener<CredentialResponse>() {

			@Override
			public void onResponse(CredentialResponse response) {
				L.d("member: "+response.embedded.member);
				// saveMember has to run before registerPushToken below, which reads
				// mMember.memberId.
				saveMember(response.embedded.member.get(0));
				
				saveUsernamePassword(username, password);
				
				// Any gender value containing "M" selects the "MEN" event tab. Other values leave
				// the saved tab as it was.
				if (mMember.gender.contains("M")) {
					PreferenceHelper2.getInstance().saveSelectedEventTab("MEN");
				}
				
				// The caller is answered before push registration starts, so a push failure cannot
				// turn a good login into an error.
				onComplete.onComplete(mMember);
				
				registerPushToken(new Listener() {
					@Override
					public void onResponse(Object response) {
					}
				}, 
				new ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// Push registration errors are only logged, with the response body when
						// there is one.
						String responsebBody = "";
						if (error.networkResponse != null && error.networkResponse.data != null) {
							responsebBody = new String(error.networkResponse.data);
						}
						L.e("registerPushToken error: " + error.getLocalizedMessage() + " " + responsebBody );
					}
				});
				
				startCartService();
			}
			
		}, makeTaskResponseError(onError));
	}

	
	/**
	 * Clears member state, then web cookies, then all preferences, then the cache directory. An
	 * exception from any step stops the rest and goes to onError with the exception's message.
	 */
	public void logout(final OnTaskSuccessListener<Boolean> onComplete, final OnTaskErrorListener onError) {
		try {
			invalidateMember();
			clearCookie();
			PreferenceHelper2.getInstance().clearAllPreferences();
			clearAllLocalCache();
			onComplete.onComplete(true);
		} catch (Exception e) {
			HLError hlError = new HLError();
			hlError.hlErrorMessage = e.getMessage();
			onError.onError(hlError);
		}
	}	
	
	/**
	 * Resets every cached field, credentials included, and removes the stored member. The credit
	 * total goes back to 0, which marks it as not fetched.
	 */
	public void invalidateMember() {
		L.i();
		mMember = null;
		mMemberCart = null;
		mShippings = null;
		mBillings = null;
		mDefaultShipping = null;
		mDefaultBilling = null;
		mTotalCredits = 0;
		mOrders = null;
		mUsername = null;
		mPassword = null;
		PreferenceHelper2.getInstance().clearMember();
	}
	
	public void clearCookie() {
      // The sync manager is created before CookieManager is used, and then every cookie is
      // removed.
      CookieSyncManager.createInstance(mContext);
      CookieManager cookieManager = CookieManager.getInstance();
      cookieManager.removeAllCookie();
	}
	
	/**
	 * Removes the app's cache directory and everything in it, the directory included, because
	 * deleteDir deletes its argument last.
	 */
	public void clearAllLocalCache() {
		File dir = mContext.getCacheDir();
	    if (dir!= null && dir.isDirectory())
	    {
	        deleteDir(dir);
	    }
	}
	
    /**
     * Deletes depth-first: each child is deleted before its parent. The first child that cannot be
     * deleted stops the walk and returns false, and the parent is kept. A plain file goes straight
     * to delete.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success)
                {
                    return false;
                }
            }
        }
        return dir.delete();
    }	
    

	/**
	 * Needs both a device registration id and a member id. If either is empty it reports an error,
	 * when onError is given, and sends nothing. On success onComplete receives true, not the
	 * server response.
	 */
	public void registerPushToken(final Listener onComplete, final ErrorListener onError) {
		String registrationId = C2DMessaging.getRegistrationId(mContext);
		
		if (registrationId.length() == 0 || mMember.memberId.length() == 0) {
			if (onError != null) {
				HLError error = new HLError();
				error.hlErrorMessage = "Required parameter are missing.";
				onError.onErrorResponse(error);
			}
			return;
		}
		
		HLMemberApiTask task = new HLMemberApiTask();
		L.d("registrationId: "+registrationId);

		// The four true flags are passed through unchanged to the device registration request.
		task.postDeviceRegistration(mMember.memberId, registrationId, true, true, true, true, new Listener<CredentialResponse>() {

			@Override
			public void onResponse(CredentialResponse response) {

				onComplete.onResponse(true);
			}
			
		}, onError);
	}


	/**
	 * onComplete receives null; only the call itself signals success, and the response is not
	 * passed on.
	 */
	public void forgotPassword(String email, final Listener onComplete, final ErrorListener onError) {
		
		HLMemberApiTask task = new HLMemberApiTask();
		task.postForgotPassword(email, new Listener<CredentialResponse>(){

			@Override
			public void onResponse(CredentialResponse response) {
				
				onComplete.onResponse(null);
			}
			
		}, onError);
		
	}

	/**
	 * Registers the account, then logs in at once with the email as username and the same
	 * password. onComplete therefore receives the logged-in Member, not the registration response.
	 */
	public void registerMember(final String first_name, final String last_name, final String email, final String password, final String gender, final String zip, final String country_iso,
			final OnTaskSuccessListener<Member> onComplete, final OnTaskErrorListener onError)	 {
		HLMemberApiTask task = new HLMemberApiTask();
		task.postMemberRegister(first_name, last_name, email, password, gender, zip, country_iso, new Listener() {

			@Override
			public void onResponse(Object response) {
				// A failed login here goes to the same onError as a failed registration, so the
				// caller cannot tell which step failed.
				loginWithUsernameAndPassword(email, password, onComplete, onError);
			}
			
		}, makeTaskResponseError(onError));
	}
	
	
    /**
     * Checks the password only when any of the three password fields is non-empty. The order is:
     * the old password must match the stored one, the new one must be present, and the
     * confirmation must match it. For example, with the correct old password, new "abc" and
     * confirm "abd", the third message is returned and no request is sent.
     */
    public void updateProfile(final String firstName, final String lastName, final String email, final String passwordNew, String passwordOld, String passwordConfirm, final String gender, final String zipcode, final String country, final OnTaskSuccessListener<Member> onComplete, final OnTaskErrorListener onError) {
    	String errorMessage = null;
    	if (TextUtils.isEmpty(passwordNew) == false
				|| TextUtils.isEmpty(passwordOld) == false
				|| TextUtils.isEmpty(passwordConfirm) == false){
			if (passwordOld.equals(getPassword()) == false) {
				errorMessage = "Your current password did not match our records. Please re-enter your current password.";
			} else if (TextUtils.isEmpty(passwordNew)) {
				errorMessage = "Please enter a new password";
			} else if (passwordNew.equals(passwordConfirm) == false) {
				errorMessage = "Please make sure your passwords match";
			}
    	}
       	
    	if (errorMessage == null) {
			HLMemberApiTask task = new HLMemberApiTask();
			// The member id comes from mMember, so a member must already be loaded.
			task.postProfile(mMember.memberId, firstName, lastName, email, passwordNew, gender, zipcode, country, new Listener<MemberData>() {
	
				@Override
				public void onResponse(MemberData response) {
					// Logs in again with the possibly changed email so the cached member and
					// stored credentials match the new profile. With no new password, the stored
					// one is used.
					String loginPassword = null;
					if (TextUtils.isEmpty(passwordNew)) {
						loginPassword = PreferenceHelper2.getInstance().getMemberPassword();
					} else {
						loginPassword = passwordNew;
					}
					
					loginWithUsernameAndPassword(email, loginPassword, onComplete, onError);	
				}
				
			}, makeTaskResponseError(onError));
		} else {
			HLError hlError = new HLError();
			hlError.hlErrorMessage = errorMessage;
			onError.onError(hlError);
		}
    }
	
    /**
     * Answers from the cached balance when it is above zero. A balance of exactly 0 is fetched
     * again on every call. Both listeners may be null, as in hasValidSession.
     */
    public void getCredits(final OnTaskSuccessListener<Double> onComplete, final OnTaskErrorListener onError) {
		final HLMemberApiTask task = new HLMemberApiTask();

		if (mTotalCredits > 0) {
			if (onComplete != null) {
				onComplete.onComplete(mTotalCredits);
			}
		} else {
			task.getCredits(mMember.memberId, new Listener<LedgerResponse>() {

				@Override
				public void onResponse(LedgerResponse response) {
					// The fetched total is cached even when it is 0, but a 0 total is not treated
					// as cached on the next call.
					mTotalCredits = response.totalCredit;
					if (onComplete != null) {
						onComplete.onComplete(mTotalCredits);
					}
				}

			}, makeTaskResponseError(onError));
		}
	}

	
	/**
	 * Each call fetches the cart and replaces mMemberCart with the result.
	 */
	public void getMemberCart(final OnTaskSuccessListener<MemberCart> onComplete, final OnTaskErrorListener onError) {
		final HLMemberApiTask task = new HLMemberApiTask();
		task.getMemberCart(mMember.memberId, new Listener<MemberCartData>(){

			@Override
			public void onResponse(MemberCartData response) {
				L.d("response: "+response);
				mMemberCart = response.getCart();		
				onComplete.onComplete(mMemberCart);			
			}
			
		},makeTaskResponseError(onError));
		
	}
	
	/**
	 * The parameters come in as quantity, inventoryId, cartId, while the task call takes quantity,
	 * cartId, inventoryId; keep this mapping if either signature changes.
	 */
	public void addToCart(int quantity, int inventoryId, int cartId, final OnTaskSuccessListener<CartPostResponse> onComplete, final OnTaskErrorListener onError) {
		final HLMemberApiTask task = new HLMemberApiTask();
		task.postMemberCart(mMember.memberId, quantity, cartId, inventoryId, new Listener<CartPostResponse>() {

			@Override
			public void onResponse(CartPostResponse response) {
				onComplete.onComplete(response);
			} 
			
		}, makeTaskResponseError(onError));
	}
	
	/**
	 * Passes the server's response straight to the caller. No cart cache is changed here.
	 */
	public void deleteCart(int cartId, final OnTaskSuccessListener<CartDeleteRequest> onComplete, final OnTaskErrorListener onError) {
		final HLMemberApiTask task = new HLMemberApiTask();
		task.deleteMemberCart(mMember.memberId, cartId, new Listener<CartDeleteRequest>() {

			@Override
			public void onResponse(CartDeleteRequest response) {
				onComplete.onComplete(response);
			} 
			
		}, makeTaskResponseError(onError));
	}	
		
	/**
	 * Only the checkout summary from the response is given to the caller.
	 */
	public void getCheckout(final OnTaskSuccessListener<Checkout> onComplete, final OnTaskErrorListener onError) {
		final HLMemberApiTask task = new HLMemberApiTask();
		task.getCheckout(mMember.memberId, new Listener<CheckoutData>(){

			@Override
			public void onResponse(CheckoutData response) {
				onComplete.onComplete(response.getSummary());			
			}
			
		},makeTaskResponseError(onError));
		
	}	
	
	/**
	 * Returns the cached list only when it is non-empty, so an empty list is fetched again. After
	 * a fetch, the first entry whose is_default equals 1 becomes mDefaultShipping. If none has it,
	 * the field keeps its previous value, which is null after revokeShipping.
	 */
	public void getShippings(final OnTaskSuccessListener<ArrayList<MemberShippings>> onComplete, final OnTaskErrorListener onError) {

		if (mShippings != null && mShippings.size() > 0) {
			onComplete.onComplete(mShippings);
		} else {
			final HLMemberApiTask task = new HLMemberApiTask();
			task.getShippings(mMember.memberId, new Listener<MemberShippingsData>(){

				@Override
				public void onResponse(MemberShippingsData response) {
					// The response list is cast to ArrayList so it can be cached and returned as
					// the field's type.
					mShippings = (ArrayList<MemberShippings>) response.getShippings();
					
					for (MemberShippings shippings : mShippings) {
						if (shippings.getShipping().getIs_default() == 1) {
							mDefaultShipping = shippings.getShipping();
							break;
						}
					}
					
					onComplete.onComplete(mShippings);			
				}

			},makeTaskResponseError(onError));
		}
		
	}
	
	/**
	 * Same caching rule as getShippings: an empty list is fetched again, and the first entry with
	 * is_default equal to 1 becomes mDefaultBilling.
	 */
	public void getBillings(final OnTaskSuccessListener<ArrayList<MemberBillings>> onComplete, final OnTaskErrorListener onError) {
		
		if (mBillings != null && mBillings.size() > 0) {
			onComplete.onComplete(mBillings);
		} else {
			final HLMemberApiTask task = new HLMemberApiTask();
			task.getBillings(mMember.memberId, new Listener<MemberBillingsData>(){

				@Override
				public void onResponse(MemberBillingsData response) {
					mBillings = (ArrayList<MemberBillings>) response.getBillings();
					
					for (MemberBillings billings : mBillings) {
						if (billings.getBilling().getIs_default() == 1) {
							mDefaultBilling = billings.getBilling();
							break;
						}
					}
					
					onComplete.onComplete(mBillings);			
				}
				
			},makeTaskResponseError(onError));
			
		}
	}
	
	/**
	 * Fetches one address by id and bypasses the shipping cache and default.
	 */
	public void getShipping(int shippingId, final OnTaskSuccessListener<MemberShipping> onComplete, final OnTaskErrorListener onError) {
		final HLMemberApiTask task = new HLMemberApiTask();
		task.getShipping(shippingId, new Listener<ShippingResponseData>(){

			@Override
			public void onResponse(ShippingResponseData response) {
				onComplete.onComplete(response.shipping);			
			}
			
		},makeTaskResponseError(onError));
	}
	
	/**
	 * Fetches one billing entry by id and does not touch mBillings or mDefaultBilling.
	 */
	public void getBilling(int billingId, final OnTaskSuccessListener<MemberBilling> onComplete, final OnTaskErrorListener onError) {
		final HLMemberApiTask task = new HLMemberApiTask();
		task.getBilling(billingId, new Listener<BillingResponseData>(){

			@Override
			public void onResponse(BillingResponseData response) {
				onComplete.onComplete(response.billing);			
			}

		},makeTaskResponseError(onError));
	}	

	/**
	 * When no default is cached, it loads the list and then returns whatever default the load
	 * found. That can be null if no entry is marked default.
	 */
	public void getDefaultShipping(final OnTaskSuccessListener<MemberShipping> onComplete, final OnTaskErrorListener onError) {
		
		if (mDefaultShipping != null) {
			onComplete.onComplete(mDefaultShipping);
		} else {
			getShippings(new HLApiTask.OnTaskSuccessListener<ArrayList<MemberShippings>>() {
				@Override
				public void onComplete(ArrayList<MemberShippings> result) {
					onComplete.onComplete(mDefaultShipping);
				}
			}, new HLApiTask.OnTaskErrorListener() {
				@Override
				public void onError(HLError error) {
					onError.onError(error);
				}
			});
		}
	}


	/**
	 * Same pattern as getDefaultShipping: it may return null when no billing entry is marked
	 * default.
	 */
	public void getDefaultBilling(final OnTaskSuccessListener<MemberBilling> onComplete, final OnTaskErrorListener onError) {
		
		if (mDefaultBilling != null) {
			onComplete.onComplete(mDefaultBilling);
		} else {
			getBillings(new HLApiTask.OnTaskSuccessListener<ArrayList<MemberBillings>>() {
				@Override
				public void onComplete(ArrayList<MemberBillings> result) {
					onComplete.onComplete(mDefaultBilling);
				}
			}, new HLApiTask.OnTaskErrorListener() {
				@Override
				public void onError(HLError error) {
					onError.onError(error);
				}
			});
		}
	}

	/**
	 * After the server accepts the new default, the billing cache is cleared and reloaded so
	 * mDefaultBilling reflects the server. The reload gets a null error listener, so onError
	 * covers only the first request.
	 */
	public void setDefaultBilling(int billingId, final OnTaskSuccessListener<MemberBilling> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		task.postBillingDefault(mMember.memberId, billingId, new Listener<NetworkResponse>(){
			@Override
			public void onResponse(NetworkResponse response) {
				
				revokeBilling();
				getBillings(new HLApiTask.OnTaskSuccessListener<ArrayList<MemberBillings>>() {
					@Override
					public void onComplete(ArrayList<MemberBillings> result) {
						onComplete.onComplete(mDefaultBilling);
					}
				},null);
				
			}
		}, makeTaskResponseError(onError));
	}
	
	/**
	 * Same sequence as setDefaultBilling for shipping: clear the cache, reload, then return the
	 * default the reload picks.
	 */
	public void setDefaultShipping(int shippingId, final OnTaskSuccessListener<MemberShipping> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		task.postShippingDefault(mMember.memberId, shippingId, new Listener<NetworkResponse>(){
			@Override
			public void onResponse(NetworkResponse response) {
				
				revokeShipping();
				getShippings(new HLApiTask.OnTaskSuccessListener<ArrayList<MemberShippings>>() {
					@Override
					public void onComplete(ArrayList<MemberShippings> result) {
						onComplete.onComplete(mDefaultShipping);
					}
				},null);				
			}
		}, makeTaskResponseError(onError));
	}
	
	/**
	 * The cache is cleared before reloading because getShippings would otherwise return the cached
	 * list that still holds the deleted address.
	 */
	public void deleteShipping(int shippingId, final OnTaskSuccessListener<MemberShipping> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		task.deleteShipping(shippingId, new Listener<NetworkResponse>(){
			@Override
			public void onResponse(NetworkResponse response) {
				
				revokeShipping();
				getShippings(new HLApiTask.OnTaskSuccessListener<ArrayList<MemberShippings>>() {
					@Override
					public void onComplete(ArrayList<MemberShippings> result) {
						onComplete.onComplete(mDefaultShipping);
					}
				},null);	
			}
		}, makeTaskResponseError(onError));
	}	
	
	/**
	 * Clears and reloads billings after the delete. onComplete gets the default found by the
	 * reload, which can be null if the deleted entry was the default.
	 */
	public void deleteBilling(int billingId, final OnTaskSuccessListener<MemberBilling> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		task.deleteBilling(billingId, new Listener<NetworkResponse>(){
			@Override
			public void onResponse(NetworkResponse response) {
				
				revokeBilling();
				getBillings(new HLApiTask.OnTaskSuccessListener<ArrayList<MemberBillings>>() {
					@Override
					public void onComplete(ArrayList<MemberBillings> result) {
						onComplete.onComplete(mDefaultBilling);
					}
				},null);	
			}
		}, makeTaskResponseError(onError));
	}	
	
	/**
	 * Clearing both the list and the default makes the next getShippings or getDefaultShipping
	 * call fetch again.
	 */
	public void revokeShipping() {
		mShippings = null;
		mDefaultShipping = null;
	}

	/**
	 * Clearing both fields makes the next billing read go to the server.
	 */
	public void revokeBilling() {
		mBillings = null;
		mDefaultBilling=null;
	}
	
	/**
	 * Unlike addBilling, no member id is passed here. The reload after the add forwards errors to
	 * the caller's onError.
	 */
	public void addShipping(HLAddress shippingAddress, final OnTaskSuccessListener<MemberShipping> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		task.postShipping(shippingAddress, new Listener<ShippingData>(){

			@Override
			public void onResponse(ShippingData response) {

				revokeShipping();
				getShippings(new HLApiTask.OnTaskSuccessListener<ArrayList<MemberShippings>>() {
					@Override
					public void onComplete(ArrayList<MemberShippings> result) {
						onComplete.onComplete(mDefaultShipping);
					}
				},onError);	
			}
		}, makeTaskResponseError(onError));
		
	}

	/**
	 * After the card and address are posted, the billing cache is reloaded and the caller gets the
	 * new default billing, or null if none is marked.
	 */
	public void addBilling(HLCreditCard creditCard, HLAddress billingAddress, final OnTaskSuccessListener<MemberBilling> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		task.postBilling(mMember.memberId, creditCard, billingAddress, new Listener<NetworkResponse>(){

			@Override
			public void onResponse(NetworkResponse response) {

				revokeBilling();
				getBillings(new HLApiTask.OnTaskSuccessListener<ArrayList<MemberBillings>>() {
					@Override
					public void onComplete(ArrayList<MemberBillings> result) {
						onComplete.onComplete(mDefaultBilling);
					}
				},onError);	
			}

			
		}, makeTaskResponseError(onError));
		
	}	
	
	public void placeOrder(final OnTaskSuccessListener<Integer> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		task.postCheckout(new Listener<NetworkResponse>() {

			@Override
			public void onResponse(NetworkResponse response) {
				// The new order id is the fourth path segment of the Location header
				String location = response.headers.get("Location");
				L.d("location: "+location);
				// Splitting on "/" puts an empty string at index 0 when the value starts with a
				// slash. For example, "/a/b/42" gives ["", "a", "b", "42"], so index 3 is 42.
				String[] parts = location.split("/");
				L.d("parts: "+parts);
				// parseInt throws if that segment is not a number, and a missing Location header
				// fails on the split above.
				Integer orderId = Integer.parseInt(parts[3]);
				
				onComplete.onComplete(orderId);
			}
			
		},makeTaskResponseError(onError));
	}
		
	/**
	 * Sends the requested credit amount as given; mTotalCredits is not changed here.
	 */
	public void applyCredits(double credits, final OnTaskSuccessListener<CheckoutCreditData> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		task.postCredits(credits,new Listener<CheckoutCreditData>(){

			@Override
			public void onResponse(CheckoutCreditData response) {
				onComplete.onComplete(response);
				
			}
			
		}, makeTaskResponseError(onError));
	}		

	public void applyPromotion(String code, final OnTaskSuccessListener<Boolean> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		
		// Trimming first means surrounding spaces do not affect the length or prefix check below.
		code = code.trim();
		// 15-character codes starting with "15" are gift cards, anything else is a coupon
		if (code.startsWith("15") && code.length() == 15) {
			L.d("robin say apply gift card");
			task.postGiftcard(code,new Listener<CheckoutGiftcardData>(){

				@Override
				public void onResponse(CheckoutGiftcardData response) {
					// Only true is passed on; the gift card response is dropped.
					onComplete.onComplete(true);
				}
			}, makeTaskResponseError(onError));
		} else {
			L.d("robin say apply coupon");
			task.postCoupon(code,new Listener<CheckoutCouponData>(){
	
				@Override
				public void onResponse(CheckoutCouponData response) {
					// Both branches report success as true, so the caller cannot tell a gift card
					// from a coupon.
					onComplete.onComplete(true);
				}
			}, makeTaskResponseError(onError));
		}
	}		
	
	/**
	 * Fetches one order by id each time; nothing is cached.
	 */
	public void getOrder(int orderId, final OnTaskSuccessListener<OrderData> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		task.getOrder(orderId, new Listener<OrderData>() {

			@Override
			public void onResponse(OrderData response) {
				onComplete.onComplete(response);
			}
			
		},makeTaskResponseError(onError));

	}
	
	/**
	 * Replaces mOrders with the fetched list on every call and then hands the same object to the
	 * caller.
	 */
	public void getOrders(final OnTaskSuccessListener<MemberOrders> onComplete, final OnTaskErrorListener onError) {
		HLMemberApiTask task = new HLMemberApiTask();
		task.getOrders(mMember.memberId, new Listener<MemberOrdersData>() {

			@Override
			public void onResponse(MemberOrdersData response) {
				mOrders = response.getOrders();
				onComplete.onComplete(mOrders);
			}
			
		},makeTaskResponseError(onError));
	}
	
}
