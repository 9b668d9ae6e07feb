/*
 * Builds the services and presenters for account addresses, checkout and loyalty. Each one is tied
 * to either a signed-in member or a guest, fixed by which constructor created the module. The
 * billing, shipping and order services get a member id string, taken from the member when one is
 * set and from the guest otherwise. The checkout service receives both objects as they are. Every
 * provider is marked @MemberScope, several presenters take the BillingService and ShippingService
 * built here, and BillingService itself needs a ShippingService.
 */
package com.zallera.mcom.di.module;

import android.app.Application;

import com.zallera.mcom.data.account.HLBillingApiTask;
import com.zallera.mcom.data.account.HLGuestMember;
import com.zallera.mcom.data.account.HLMemberApiTask;
import com.zallera.mcom.data.account.HLShippingApiTask;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.checkout.CheckoutApiTask;
import com.zallera.mcom.data.order.OrderApiTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.vantiv.VantivApiTask;
import com.zallera.mcom.di.MemberScope;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.account.BillingService;
import com.zallera.mcom.domain.account.GuestService;
import com.zallera.mcom.domain.account.LoyaltyService;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.account.ShippingService;
import com.zallera.mcom.domain.account.ZipCodeService;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.checkout.CheckoutService;
import com.zallera.mcom.domain.order.OrderService;
import com.zallera.mcom.helper.PaypalHelper;
import com.zallera.mcom.ui.account.addresses.AccountAddressPresenter;
import com.zallera.mcom.ui.account.addresses.AddressListPresenter;
import com.zallera.mcom.ui.checkout.CheckoutGuestPresenter;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.checkout.LoyaltyPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MemberModule {

    /**
     * Public string constants, one for each of the seven presenter providers below, so other code
     * can share the same values.
     */
    public static final String LOYALTY_PRESENTER = "lytPresenter";
    public static final String BILLING_PRESENTER = "billingPresenter";
    public static final String SHIPPING_PRESENTER = "shippingPresenter";
    public static final String BILLING_LIST_PRESENTER = "billingListPresenter";
    public static final String SHIPPING_LIST_PRESENTER = "shippingListPresenter";
    public static final String CHECKOUT_PRESENTER = "checkoutPresenter";
    public static final String GUEST_PRESENTER = "guestPresenter";

    /**
     * Defaults to a fresh guest, so a module built from a member still has a guest object to pass
     * to CheckoutService.
     */
    private HLGuestMember guest = new HLGuestMember();
    /**
     * Stays null when the guest constructor is used, and the providers test it to choose where the
     * member id comes from.
     */
    private HLMember member;

    /**
     * Guest mode: member stays null, so every member id below comes from guest.memberId.
     */
    public MemberModule(HLGuestMember guest) {
        this.guest = guest;
    }

    /**
     * Member mode: the default guest is kept, but member ids come from member.memberId.
     */
    public MemberModule(HLMember member) {
        this.member = member;
    }

    /**
     * The billing and shipping list presenters are the same class, and only the service passed in
     * differs.
     */
    @Provides
    @MemberScope
    AddressListPresenter provideBillingAddressListPresenter(BillingService service) {
        return new AddressListPresenter(service);
    }

    @Provides
    @MemberScope
    AddressListPresenter provideShippingAddressListPresenter(ShippingService service) {
        return new AddressListPresenter(service);
    }

    /**
     * Follows the same pattern for the single-address screen: one AccountAddressPresenter class,
     * fed either the billing or the shipping service plus zip-code lookup and preferences.
     */
    @Provides
    @MemberScope
    AccountAddressPresenter provideBillingAddressPresenter(BillingService service,
                                                           ZipCodeService zipCodeService, PreferenceHelper preferences) {
        return new AccountAddressPresenter(service, zipCodeService, preferences);
    }

    @Provides
    @MemberScope
    AccountAddressPresenter provideShippingAddressPresenter(ShippingService service,
                                                            ZipCodeService zipCodeService, PreferenceHelper preferences) {
        return new AccountAddressPresenter(service, zipCodeService, preferences);
    }

    @Provides
    @MemberScope
    CheckoutGuestPresenter provideGuestPresenter(GuestService service, PaypalHelper paypalHelper, PreferenceHelper preferences) {
        return new CheckoutGuestPresenter(service, paypalHelper, preferences);
    }

    @Provides
    @MemberScope
    CheckoutPresenter provideCheckoutPresenter(CheckoutService service,
                                               BillingService billingService,
                                               ShippingService shippingService,
                                               MemberService memberService,
                                               PaypalHelper paypalHelper,
                                               PreferenceHelper preferenceHelper) {
        return new CheckoutPresenter(service, billingService, shippingService, memberService, paypalHelper, preferenceHelper);
    }

    @Provides
    @MemberScope
    LoyaltyPresenter provideLoyaltyPresenter(LoyaltyService lytService, PreferenceHelper prefsHelper) {
        return new LoyaltyPresenter(lytService, prefsHelper);
    }

    /**
     * Needs a ShippingService, so the shipping service must be resolvable before billing can be
     * built.
     */
    @Provides
    @MemberScope
    BillingService providesBillingService(HLBillingApiTask apiTask, VantivApiTask vantivTask, ShippingService shippingService, PreferenceHelper preferenceHelper) {
        // The member id is chosen on every call. With a member whose memberId is "m42", the
        // service gets "m42". In guest mode, if guest.memberId were 7, String.valueOf would turn
        // it into "7".
        return new BillingService(member != null ? member.memberId : String.valueOf(guest.memberId) , apiTask, vantivTask, shippingService, preferenceHelper);
    }

    @Provides
    @MemberScope
    ShippingService providesShippingService(HLShippingApiTask apiTask, PreferenceHelper preferenceHelper) {
        // Uses the same member-or-guest id rule as BillingService.
        return new ShippingService(member != null ? member.memberId : String.valueOf(guest.memberId), apiTask, preferenceHelper);
    }

    @Provides
    @MemberScope
    ZipCodeService providesZipCodeService(Application application) {
        // Depends only on the Application and not on the member or the guest.
        return new ZipCodeService(application);
    }

    @Provides
    @MemberScope
    CheckoutService provideCheckoutService(CheckoutApiTask apiTask, CartService cartService, HLABConfigService abConfigService, PreferenceHelper prefHelper) {
        // Receives the member and guest objects themselves rather than an id. The member is null
        // in guest mode, while in member mode the guest is still the default instance.
        return new CheckoutService(apiTask, member, guest, cartService, abConfigService, prefHelper);
    }

    @Provides
    @MemberScope
    OrderService provideOrderService(OrderApiTask apiTask) {
        // Uses the same member-or-guest id rule as the billing and shipping services.
        return new OrderService(member != null ? member.memberId : String.valueOf(guest.memberId), apiTask);
    }

    @Provides
    @MemberScope
    GuestService provideGuestService(HLMemberApiTask memberApiTask) {
        return new GuestService(memberApiTask);
    }
}
