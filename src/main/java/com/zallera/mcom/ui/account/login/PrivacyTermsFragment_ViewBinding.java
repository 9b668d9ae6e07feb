/*
 * Connects PrivacyTermsFragment to its inflated layout. The constructor looks up the four link
 * views by id and stores each in the matching fragment field. It also routes every click to the
 * fragment's single onClick and keeps its own reference to each view. unbind reverses this by
 * nulling the fragment's fields and removing the click listeners, and it may run only once.
 */
package com.zallera.mcom.ui.account.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class PrivacyTermsFragment_ViewBinding implements Unbinder {
  private PrivacyTermsFragment target;

  private View termsView;

  private View privacyView;

  private View interestBasedAdsView;

  private View ccpaView;

  public PrivacyTermsFragment_ViewBinding(PrivacyTermsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout, so a renamed id fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.login_pci_terms, "field 'loginPciTerms' and method 'onClick'");
    target.loginPciTerms = Utils.castView(view, R.id.login_pci_terms, "field 'loginPciTerms'", TextView.class);
    termsView = view;
    // The debouncing listener drops clicks arriving in quick succession, so a double tap opens one
    // page rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pci_privacy, "field 'loginPciPrivacy' and method 'onClick'");
    target.loginPciPrivacy = Utils.castView(view, R.id.login_pci_privacy, "field 'loginPciPrivacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pci_interest_based_ads, "field 'loginPciInterestBasedAds' and method 'onClick'");
    target.loginPciInterestBasedAds = Utils.castView(view, R.id.login_pci_interest_based_ads, "field 'loginPciInterestBasedAds'", TextView.class);
    interestBasedAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ccpa, "field 'loginCcpaBtn' and method 'onClick'");
    target.loginCcpaBtn = Utils.castView(view, R.id.login_ccpa, "field 'loginCcpaBtn'", TextView.class);
    ccpaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyTermsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing. target is cleared before the other
    // steps, so a repeat call is still rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPciTerms = null;
    target.loginPciPrivacy = null;
    target.loginPciInterestBasedAds = null;
    target.loginCcpaBtn = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer hold it through them.
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    interestBasedAdsView.setOnClickListener(null);
    interestBasedAdsView = null;
    ccpaView.setOnClickListener(null);
    ccpaView = null;
  }
}
