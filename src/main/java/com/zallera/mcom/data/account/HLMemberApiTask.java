/*
 * Adapts member account operations to an HLMemberApiService proxy. It builds small request maps
 * for login, rewards, email checks and PayPal agreements, and passes forms and ids through
 * unchanged otherwise. None of the calls add retry or response mapping, so callers receive the
 * service Observables as they are. Logout makes no request; it only clears the persistent cookie
 * jar given to the constructor.
 */
package com.zallera.mcom.data.account;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.account.model.HLMemberCredits;
import com.zallera.mcom.data.account.model.HLMemberResponse;
import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.checkout.CtrStatus;
import com.zallera.mcom.domain.account.model.HLRegistrationForm;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;

public class HLMemberApiTask extends HLApiTask {

    /**
     * May be null, in which case logout does nothing.
     */
    PersistentCookieJar cookieJar;
    HLMemberApiService apiService;

    public HLMemberApiTask(HttpApiClient plentyClient, PersistentCookieJar cookieJar) {
        this.cookieJar = cookieJar;
        apiService = plentyClient.buildService(HLMemberApiService.class);
    }

    public Observable<HLMember> getCredentials() {
        return apiService.getCredentials();
    }

    public Observable<HLMember> login(String email, String password) {
        HashMap<String, String> map = new HashMap<>();
        // The email is sent under the "username" key.
        map.put("username", email);
        map.put("password", password);
        return apiService.postCredentials(map);
    }

    public void logout() {
        if (cookieJar != null) {
            this.cookieJar.clear();
        }
    }

    public Observable<Response<Object>> applyRewards(String memberId, String phoneNumber) {
        HashMap<String, String> data = new HashMap<>();
        data.put("phone", phoneNumber);
        return apiService.applyRewards(memberId, data);
    }

    public Observable<HLMemberResponse> register(HLRegistrationForm form) {
        return apiService.postMemberRegister(form);
    }

    public Observable<Void> updateProfile(String memberId, HLRegistrationForm form) {
        return apiService.postProfile(memberId, form);
    }

    public Observable<HLMemberCredits> getCreditTotal(String memberId) {
        return apiService.getCredits(memberId);
    }

    public Observable<Void> forgotPassword(String email) {
        return apiService.postForgotPassword(email);
    }

    /**
     * isEdit selects the editEmail endpoint, otherwise validateEmail. Both receive the same
     * three-key body, and null opt-in arguments become null entries in it.
     */
    public Observable<HLGuestMember> validateEmail(String email, String optin, String rackOptin, boolean isEdit) {
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("optin", optin);
        map.put("rack_optin", rackOptin);
        return isEdit ? apiService.editEmail(map) : apiService.validateEmail(map);
    }

    public Observable<CtrStatus> getCtrStatus() {
        return apiService.getCtrStatus();
    }

    public Observable<HLMemberLoyalty> getEarlyAccessCtr(String memberId) {
        return apiService.getEarlyAccessCtr(memberId);
    }

    public Observable<HLMemberLoyalty> setEarlyAccessCtr(String memberId) {
        return apiService.setEarlyAccessCtr(memberId, true);
    }

    public Observable<HLPaypalAuth> getPaypalAuthToken() {
        return apiService.getPaypalAuthToken();
    }

    public Observable<HLPaypalBA> sendPaypalAgreement(String ba_token) {
        // The agreement token is wrapped under "ba_token"; failures come back in
        // HLPaypalBA.messages for parseErrorMessage to read.
        HashMap<String, String> data = new HashMap<>();
        data.put("ba_token", ba_token);
        return apiService.executeBillingAgreement(data);
    }
}
