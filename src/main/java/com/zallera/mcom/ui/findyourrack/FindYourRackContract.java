/*
 * Declares the contract for the store-finder screen: the mediator is a Presenter bound to this
 * view type, and the view takes store lists and opens a map location or a phone number.
 */
package com.zallera.mcom.ui.findyourrack;

import com.zallera.mcom.data.findyourrack.model.Store;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.List;

public class FindYourRackContract {
  interface FindYourRackMediator extends Presenter<FindYourRackView> {}

  interface FindYourRackView extends PresenterView {
    void loadStores(List<Store> stores);
    void openStoreLocation(double latitude, double longitude);
    void openPhoneNumber(String phoneNumber);
  }
}
