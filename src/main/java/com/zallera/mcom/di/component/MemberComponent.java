/*
 * Member-scoped component whose inject methods cover the address, order, favorites, cart and
 * checkout screens, while four getters hand out address presenters. AppComponent returns it from
 * memberComponent(MemberModule), so these screens depend on that module being supplied first.
 */
package com.zallera.mcom.di.component;

import com.zallera.mcom.di.MemberScope;
import com.zallera.mcom.ui.account.addresses.AccountAddressFragment;
import com.zallera.mcom.ui.account.addresses.AccountAddressPresenter;
import com.zallera.mcom.ui.account.addresses.AddressListFragment;
import com.zallera.mcom.ui.account.addresses.AddressListPresenter;
import com.zallera.mcom.ui.account.orders.OrderDetailsFragment;
import com.zallera.mcom.ui.account.orders.OrderHistoryFragment;
import com.zallera.mcom.ui.cart.CartFragment;
import com.zallera.mcom.ui.checkout.CheckoutFragment;
import com.zallera.mcom.ui.checkout.confirmation.CheckoutConfirmationFragment;
import com.zallera.mcom.ui.checkout.discount.CheckoutDiscountFragment;
import com.zallera.mcom.ui.checkout.giftcard.CheckoutGiftcardFragment;
import com.zallera.mcom.ui.checkout.rewards.CheckoutNordRewardsFragment;
import com.zallera.mcom.ui.checkout.shippingoptions.CheckoutShippingOptionsFragment;
import com.zallera.mcom.ui.favorite.FavoriteDataFragment;
import com.zallera.mcom.ui.favorite.FavoriteFragment;

@MemberScope
public interface MemberComponent {

    /**
     * Each inject overload is chosen at compile time from the argument's declared type, so callers
     * must pass the concrete fragment type.
     */
    void inject(AddressListFragment addressListFragment);

    void inject(AccountAddressFragment accountAddressFragment);

    void inject(OrderHistoryFragment orderHistoryFragment);

    void inject(OrderDetailsFragment orderDetailsFragment);

    /**
     * FavoriteFragment, FavoriteDataFragment and CartFragment are also accepted by ViewComponent.
     */
    void inject(FavoriteFragment favoriteFragment);

    void inject(FavoriteDataFragment favoriteDataFragment);

    void inject(CheckoutFragment checkoutFragment);

    void inject(CheckoutNordRewardsFragment checkoutNordRewardsFragment);

    void inject(CheckoutGiftcardFragment checkoutGiftcardFragment);

    void inject(CheckoutDiscountFragment checkoutDiscountFragment);

    void inject(CheckoutConfirmationFragment checkoutConfirmationFragment);

    void inject(CheckoutShippingOptionsFragment checkoutShippingOptionsFragment);

    void inject(CartFragment cartFragment);

    /**
     * This returns the same type as getBillingAddressPresenter; only the method name separates
     * shipping from billing here.
     */
    AccountAddressPresenter getShippingAddressPresenter();

    /**
     * This shares its AddressListPresenter return type with getBillingAddressListPresenter.
     */
    AddressListPresenter getShippingAddressListPresenter();

    AccountAddressPresenter getBillingAddressPresenter();

    AddressListPresenter getBillingAddressListPresenter();
}
