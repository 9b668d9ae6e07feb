package com.zallera.mcom.data.vantiv;

import com.google.gson.Gson;
import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.domain.account.model.HLAddressForm;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Trades a card for a registration id, so the card number and security code go only to the
 * tokeniser and never to the app's own API.
 */
public class VantivApiTask extends HLApiTask {

    private final VantivApiService apiService;

    private final Gson gson = new Gson();

    public VantivApiTask(HttpApiClient client) {
        this.apiService = client.buildService(VantivApiService.class);
    }

    /**
     * submissionId tells repeated submissions apart. An answer without a registration id comes
     * through with a null paypageRegistrationId, which the caller reports as a failed card.
     */
    public Observable<VantivResponse> billingToken(HLAddressForm form, String submissionId) {
        Map<String, String> fields = new HashMap<>();
        fields.put("id", submissionId);
        fields.put("accountNumber", form.cardNumber != null ? form.cardNumber.replace(" ", "") : "");
        fields.put("cvv", form.securityCode != null ? form.securityCode : "");
        fields.put("expMonth", form.expirationMonth != null ? form.expirationMonth : "");
        fields.put("expYear", form.expirationYear != null ? form.expirationYear : "");
        return apiService.registerCard(fields)
                .map(body -> {
                    try {
                        VantivResponse response = gson.fromJson(body.charStream(), VantivResponse.class);
                        return response != null ? response : new VantivResponse();
                    } finally {
                        body.close();
                    }
                });
    }
}
