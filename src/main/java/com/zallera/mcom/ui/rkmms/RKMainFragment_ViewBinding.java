/*
 * Attaches a RKMainFragment to the views under a layout root and wires its click handlers. The
 * constructor looks up each required view by id, stores the widgets the fragment reads in the
 * fragment's own fields, and hooks clickable views to fragment methods through debouncing
 * listeners. Each clickable view is also kept in a private field of this class, because unbind()
 * needs it to detach the listener. unbind() clears the fragment's fields and those listeners
 * exactly once. A second call throws, so the pair forms a strict bind-then-unbind lifecycle.
 */
package com.zallera.mcom.ui.rkmms;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class RKMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives views and clicks; set in the constructor and nulled by unbind(), so
   * null here means the bindings were already cleared.
   */
  private RKMainFragment target;

  /**
   * Holds the clickable view so unbind() can remove its listener; each of the private View fields
   * below serves the same purpose for one clickable id.
   */
  private View view7f090332;

  private View view7f090158;

  private View view7f090370;

  private View view7f090371;

  private View view7f090378;

  private View view7f09037a;

  private View view7f090377;

  private View view7f090376;

  private View view7f090379;

  private View view7f090375;

  private View view7f090373;

  private View view7f090374;

  /**
   * Every lookup here is required: Butterknife's Utils throws IllegalStateException when an id is
   * absent from source or has the wrong type, and the description string names the field or method
   * for that message.
   */
  public RKMainFragment_ViewBinding(final RKMainFragment target, View source) {
    this.target = target;

    View view;
    // promo_banner is both a field and a click target, so it is found once, cast separately, and
    // kept for unbind().
    view = Utils.findRequiredView(source, R.id.promo_banner, "field 'promoBanner' and method 'onClickShippingInfo'");
    target.promoBanner = Utils.castView(view, R.id.promo_banner, "field 'promoBanner'", RelativeLayout.class);
    view7f090332 = view;
    // The anonymous listener captures the final target, which is why unbind() must detach it to
    // drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShippingInfo();
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that only fill a field and take no
    // clicks.
    target.promoText = Utils.findRequiredViewAsType(source, R.id.shipping_promo_text, "field 'promoText'", TextView.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.hl_home_banner_image, "field 'bannerImage'", ImageView.class);
    target.promoContainer = Utils.findRequiredViewAsType(source, R.id.promo_container, "field 'promoContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon_banner_container, "field 'couponBannerContainer' and method 'onClickPromo'");
    target.couponBannerContainer = Utils.castView(view, R.id.coupon_banner_container, "field 'couponBannerContainer'", LinearLayout.class);
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPromo();
      }
    });
    target.couponBannerSavingsMsgTxt = Utils.findRequiredViewAsType(source, R.id.coupon_banner_savings_msg_txt, "field 'couponBannerSavingsMsgTxt'", HLCustomTextView.class);
    target.couponBannerRedeemTxt = Utils.findRequiredViewAsType(source, R.id.coupon_banner_redeem_txt, "field 'couponBannerRedeemTxt'", HLCustomTextView.class);
    target.mmsPager = Utils.findRequiredViewAsType(source, R.id.mms_view_pager, "field 'mmsPager'", ViewPager.class);
    // rk_brands has no fragment field; the private field is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.rk_brands, "method 'showBrands'");
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBrands();
      }
    });
    view = Utils.findRequiredView(source, R.id.rk_clearance, "method 'onClickClearance'");
    view7f090371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickClearance receives the clicked view p0, unlike showBrands, which takes no
        // argument.
        target.onClickClearance(p0);
      }
    });
    // Eight category ids (men, women, kids, home, shoes, handbags, beauty, gift) share
    // onClickCategory; the passed view p0 is the only thing that tells the handler which one was
    // tapped.
    view = Utils.findRequiredView(source, R.id.rk_nav_men, "method 'onClickCategory'");
    view7f090378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rk_nav_women, "method 'onClickCategory'");
    view7f09037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rk_nav_kids, "method 'onClickCategory'");
    view7f090377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rk_nav_home, "method 'onClickCategory'");
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rk_nav_shoes, "method 'onClickCategory'");
    view7f090379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rk_nav_handbags, "method 'onClickCategory'");
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rk_nav_beauty, "method 'onClickCategory'");
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rk_nav_gift, "method 'onClickCategory'");
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCategory(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RKMainFragment target = this.target;
    // Guards against a double unbind: the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the instance is marked spent even if a later line fails.
    this.target = null;

    target.promoBanner = null;
    target.promoText = null;
    target.bannerImage = null;
    target.promoContainer = null;
    target.couponBannerContainer = null;
    target.couponBannerSavingsMsgTxt = null;
    target.couponBannerRedeemTxt = null;
    target.mmsPager = null;

    // Removing each listener breaks the listener-to-fragment reference; the view field is then
    // nulled so this object holds no views either.
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f090371.setOnClickListener(null);
    view7f090371 = null;
    view7f090378.setOnClickListener(null);
    view7f090378 = null;
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
    view7f090377.setOnClickListener(null);
    view7f090377 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f090379.setOnClickListener(null);
    view7f090379 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
  }
}
