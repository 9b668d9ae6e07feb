/*
 * Watches network connectivity for the sign-in screen and tells the view whether it is connected.
 * attachView stores the view and subscribes a NetworkSubscriber to the injected connectivity
 * stream inside a fresh CompositeSubscription; detachView clears that composite and drops the
 * view. attachView must come before detachView, since the composite is only created there.
 */
package com.zallera.mcom.ui.account.login;

import android.net.NetworkInfo;

import com.github.pwittchen.reactivenetwork.library.Connectivity;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class SingInPresenter implements SignInContract.Mediator{

    private SignInContract.SignInView view;

    private CompositeSubscription subscriptions;

    private Observable<Connectivity> networkObserver;

    @Inject
    public SingInPresenter(Observable<Connectivity> networkObserver) {
        this.networkObserver = networkObserver;
    }

    public void attachView(SignInContract.SignInView view) {
        this.view = view;
        this.subscriptions = new CompositeSubscription();

        this.subscriptions.add(networkObserver.subscribe(new NetworkSubscriber()));
    }

    public void detachView() {
        // clear unsubscribes the network subscriber but leaves the composite usable; the next
        // attachView replaces it anyway.
        this.subscriptions.clear();
        this.view = null;
    }

    final class NetworkSubscriber extends DefaultSubscriber <Connectivity> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Connectivity connectivity) {
            // Any state other than CONNECTED, such as connecting or disconnected, reports false to
            // the view.
            if (connectivity.getState().equals(NetworkInfo.State.CONNECTED)) {
                if (view != null) {
                    view.showConnectionSnackBar(true);
                }
            } else {
                if (view != null) {
                    view.showConnectionSnackBar(false);
                }
            }
        }
    }
}
