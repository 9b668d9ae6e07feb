/*
 * Gets a predicted size for a product style. The constructor starts from the stored member id and
 * subscribes a MemberSubscriber to MemberService so memberId follows the loaded member.
 * fitPredictionForStyleId first asks whether fit prediction is enabled for the style. It then uses
 * getPredictedSize to fetch the size. When DNTM_CHOICE is set, no member id is known or the
 * feature is off or unsupported, the subscriber gets an empty HLFitPredictorSize instead.
 */
package com.zallera.mcom.domain.product;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.FitPredictorApiTask;
import com.zallera.mcom.data.product.model.HLFitPredictor;
import com.zallera.mcom.data.product.model.HLFitPredictorSize;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FitPredictorService {

    private FitPredictorApiTask task;
    private MemberService memberService;
    private PreferenceHelper prefs;

    private String memberId;

    public FitPredictorService(MemberService memberService, FitPredictorApiTask task, PreferenceHelper prefs) {
        this.task = task;
        this.memberService = memberService;
        this.prefs = prefs;
        memberService.addSubscriber(new MemberSubscriber());
        // Starting value only; MemberSubscriber can later replace it with the loaded member's id
        // or set it to null.
        memberId = prefs.getMemberId();
    }

    public Subscription fitPredictionForStyleId(String styleId, DefaultSubscriber<HLFitPredictorSize> subscriber) {
        // With DNTM_CHOICE set, no request is made at all.
        if (prefs.getBooleanValue(PreferenceHelper.DNTM_CHOICE)) {
            return Observable.just(new HLFitPredictorSize()).subscribe(subscriber);
        }
        String device = getDeviceId();
        // With no member id, another MemberSubscriber is attached so a later call can use the id
        // once the member loads, and this call gets an empty size.
        if (memberId == null) {
            memberService.addSubscriber(new MemberSubscriber());
            return Observable.just(new HLFitPredictorSize()).subscribe(subscriber);
        } else {
            return task.fitPredictionEnabledForStyleId(memberId, device, styleId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .switchMap(response -> getPredictedSize(response, styleId, device)).subscribe(subscriber);
        }
    }

    private Observable<HLFitPredictorSize> getPredictedSize(HLFitPredictor response, String styleId, String device) {
        // memberId is checked again because MemberSubscriber may clear it between the two
        // requests.
        if (memberId != null && response.fitpredictor.enabled && response.fitpredictor.supported) {
            return task.fitPredictorPredictionForStyleID(memberId, device, styleId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.just(new HLFitPredictorSize());
        }
    }

    /**
     * Returns "na" when no device id is stored or reading it throws, so the API always gets a
     * non-null device value.
     */
    private String getDeviceId() {
        String device = "na";
        try {
            device = prefs.getDeviceId();
            if (device == null) {
                device = "na";
            }
        } catch (Exception e) {
            return "na";
        }
        return device;
    }

    /**
     * Listens only until the first IDLE or ERROR state. IDLE copies the member id; ERROR or
     * onError clears it; each then unsubscribes. LOADING states are ignored.
     */
    final class MemberSubscriber extends DefaultSubscriber<StatefulResponse<HLMember>> {
        @Override
        public void onError(Throwable e) {
            memberId = null;
            unsubscribe();
        }

        @Override
        public void onNext(StatefulResponse<HLMember> hlMemberStatefulResponse) {
            if (hlMemberStatefulResponse.state == SubscriberState.ERROR) {
                memberId = null;
                unsubscribe();
            } else if (hlMemberStatefulResponse.state == SubscriberState.IDLE) {
                memberId = hlMemberStatefulResponse.response.memberId;
                unsubscribe();
            }
        }
    }
}
