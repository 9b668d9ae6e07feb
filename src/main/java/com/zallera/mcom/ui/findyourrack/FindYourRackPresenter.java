/*
 * Connects the fragment to the store service. It forwards location or text searches to the service
 * and, while a view is attached, subscribes to service results and passes finished store lists
 * back. Click actions from the list reach the view only while it is attached.
 */
package com.zallera.mcom.ui.findyourrack;

import com.zallera.mcom.data.findyourrack.model.Store;
import com.zallera.mcom.domain.findyourrack.FindYourRackService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;

import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class FindYourRackPresenter implements FindYourRackContract.FindYourRackMediator {
  private FindYourRackService service;
  private FindYourRackContract.FindYourRackView view;
  /**
   * Holds the result subscription that each attachView adds and detachView clears.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();

  @Inject
  FindYourRackPresenter(FindYourRackService service) {
    this.service = service;
  }

  @Override public void attachView(FindYourRackContract.FindYourRackView view) {
    this.view = view;
    // Each attach adds a new subscriber, so detachView must run before the next attach, or two
    // subscribers would both deliver results.
    subscriptions.add(service.addSubscriber(new FindStores()));
  }

  @Override
  public void detachView() {
    this.view = null;
    // clear() unsubscribes everything but leaves the composite usable for the next attachView,
    // unlike unsubscribe().
    subscriptions.clear();
  }

  public void loadStoresByQuery(String query) {
    // Returns nothing; results arrive later through the FindStores subscriber if a view is
    // attached.
    service.getStoreLocations(query);
  }

  public void openStoreLocation(double latitude, double longitude) {
    if (view != null)
      view.openStoreLocation(latitude, longitude);
  }

  public void openPhoneNumber(String phoneNumber) {
    if (view != null)
      view.openPhoneNumber(phoneNumber);
  }

  public void loadStores(double latitude, double longitude) {
    service.getStoreLocations(latitude, longitude);
  }

  private class FindStores extends DefaultSubscriber<StatefulResponse<List<Store>>> {
    @Override
    public void onNext(StatefulResponse<List<Store>> response) {
      super.onNext(response);
      // Only IDLE responses are shown as a store list; other states go to the base subscriber and
      // are otherwise ignored here.
      if (response.state == SubscriberState.IDLE) {
        if (view != null)
          view.loadStores(response.response);
      }
    }
  }
}
