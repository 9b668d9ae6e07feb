/*
 * Fills the injected fields of a SingleReviewFragment from two providers, the analytics tracker
 * and the presenter. Each injectMembers call asks both providers again, so whether instances are
 * shared depends on how those providers are set up.
 */
package com.zallera.mcom.ui.reviews;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleReviewFragment_MembersInjector
        implements MembersInjector<SingleReviewFragment> {
    private final Provider<HLAnalyticsTracker> trackerProvider;
    private final Provider<SingleReviewPresenter> presenterProvider;

    public SingleReviewFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
                                                Provider<SingleReviewPresenter> presenterProvider) {
        this.trackerProvider = trackerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SingleReviewFragment> create(Provider<HLAnalyticsTracker> trackerProvider,
                                                               Provider<SingleReviewPresenter> presenterProvider) {
        return new SingleReviewFragment_MembersInjector(trackerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SingleReviewFragment instance) {
        // The tracker is set through the base fragment's helper, and the presenter is written
        // straight into the package-visible field below.
        BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SingleReviewFragment instance, SingleReviewPresenter presenter) {
        instance.presenter = presenter;
    }

}
