/*
 * View-scoped component whose inject methods take activities, fragments and one presenter factory
 * for the sign-in, account, catalog, search, product, review, scan and web screens. It also takes
 * three of the screens listed in MemberComponent. It has no getters, so everything it supplies
 * reaches callers through the objects passed to inject. AppComponent returns it from
 * viewComponent() with no arguments.
 */
package com.zallera.mcom.di.component;

import com.zallera.mcom.di.ViewScope;
import com.zallera.mcom.ui.MainActivity;
import com.zallera.mcom.ui.account.login.EditPasswordFragment;
import com.zallera.mcom.ui.account.login.ForgotPasswordFragment;
import com.zallera.mcom.ui.account.login.LogInSignUpFragment;
import com.zallera.mcom.ui.account.login.LoginFragment;
import com.zallera.mcom.ui.account.login.PrivacyTermsFragment;
import com.zallera.mcom.ui.account.login.ProfileFragment;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.account.notifications.NotificationsFragment;
import com.zallera.mcom.ui.cart.CartFragment;
import com.zallera.mcom.ui.catalog.CatalogFragment;
import com.zallera.mcom.ui.catalog.CatalogPresenterFactory;
import com.zallera.mcom.ui.catalog.filter.CatalogFilterActivity;
import com.zallera.mcom.ui.catalog.filter.CatalogFilterFragment;
import com.zallera.mcom.ui.catalog.filter.brand.CatalogFilterBrandFragment;
import com.zallera.mcom.ui.catalog.filter.category.CatalogFilterCategoryFragment;
import com.zallera.mcom.ui.catalog.filter.itemtype.CatalogFilterItemTypeFragment;
import com.zallera.mcom.ui.checkout.CheckoutGuestInfoFragment;
import com.zallera.mcom.ui.checkout.CheckoutLoyaltyFragment;
import com.zallera.mcom.ui.coupon.CouponFragment;
import com.zallera.mcom.ui.favorite.FavoriteDataFragment;
import com.zallera.mcom.ui.favorite.FavoriteFragment;
import com.zallera.mcom.ui.findyourrack.FindYourRackFragment;
import com.zallera.mcom.ui.hlevent.EventListFragment;
import com.zallera.mcom.ui.hlevent.EventListViewPagerFragment;
import com.zallera.mcom.ui.home.HomeActivity;
import com.zallera.mcom.ui.more.MoreFragment;
import com.zallera.mcom.ui.policies.ShippingAndReturnsFragment;
import com.zallera.mcom.ui.product.ProductFragment;
import com.zallera.mcom.ui.rating.RatingAndFeedbackFragment;
import com.zallera.mcom.ui.reviews.ProductReviewsFragment;
import com.zallera.mcom.ui.reviews.ReviewViewPagerFragment;
import com.zallera.mcom.ui.reviews.SingleReviewFragment;
import com.zallera.mcom.ui.reviews.WriteReviewFragment;
import com.zallera.mcom.ui.rkmms.RKMainFragment;
import com.zallera.mcom.ui.scanshop.ScanShopFragment;
import com.zallera.mcom.ui.scanshop.ScanShopNoResultsFragment;
import com.zallera.mcom.ui.scanshop.history.ScanShopHistoryFragment;
import com.zallera.mcom.ui.search.wizard.SearchCategoryWizardFragment;
import com.zallera.mcom.ui.web.WebContainerFragment;

/**
 * Every method is a void overload of inject, chosen from the argument's static type, so a target
 * must be held in a variable of its own type for its overload to be picked.
 */
@ViewScope
public interface ViewComponent {

    void inject(ForgotPasswordFragment forgotPasswordFragment);

    void inject(SignInActivity signInActivity);

    void inject(LoginFragment loginFragment);

    void inject(LogInSignUpFragment logInSignUpFragment);

    void inject(EditPasswordFragment editPasswordFragment);

    void inject(ProfileFragment profileFragment);

    void inject(NotificationsFragment notificationsFragment);

    void inject(PrivacyTermsFragment privacyTermsFragment);

    /**
     * Activities get overloads of their own here, apart from BaseActivity, which AppComponent
     * injects.
     */
    void inject(MainActivity mainActivity);

    void inject(MoreFragment moreFragment);

    void inject(FindYourRackFragment findYourRackFragment);

    void inject(RKMainFragment rkMainFragment);

    /**
     * FavoriteFragment, FavoriteDataFragment and CartFragment can also be injected through
     * MemberComponent, so a caller holding either component can fill them.
     */
    void inject(FavoriteFragment favoriteFragment);

    void inject(FavoriteDataFragment favoriteDataFragment);

    void inject(CouponFragment couponFragment);

    void inject(CartFragment cartFragment);

    /**
     * The guest-info and loyalty checkout fragments are injected here, while the other checkout
     * screens go through MemberComponent.
     */
    void inject(CheckoutGuestInfoFragment checkoutGuestInfoFragment);

    void inject(CheckoutLoyaltyFragment checkoutLoyaltyFragment);

    void inject(ScanShopFragment scanShopFragment);

    void inject(WebContainerFragment webContainerFragment);

    void inject(EventListFragment eventListFragment);

    void inject(EventListViewPagerFragment eventListViewPagerFragment);

    // >>> SEARCH >>>
    void inject(SearchCategoryWizardFragment searchCategoryWizardFragment);

    /**
     * HomeActivity sits inside the SEARCH markers even though it lives in the home package.
     */
    void inject(HomeActivity homeActivity);

    // <<< SEARCH <<<

    // >>> CATALOG >>>
    void inject(CatalogFragment catalogFragment);

    /**
     * This takes a presenter factory rather than a screen, so the factory's own fields are filled
     * from this component.
     */
    void inject(CatalogPresenterFactory catalogPresenterFactory);
    // <<< CATALOG <<<

    // >>> CATALOG FILTER >>>
    void inject(CatalogFilterFragment catalogFilterFragment);

    /**
     * CatalogFilterActivity and the three filter fragments below share this section; the parameter
     * name on the item-type overload has no bearing on which overload is picked.
     */
    void inject(CatalogFilterActivity catalogFilterActivity);

    void inject(CatalogFilterCategoryFragment catalogFilterCategoryFragment);

    void inject(CatalogFilterItemTypeFragment catalogFilterItemType);

    void inject(CatalogFilterBrandFragment catalogFilterBrandFragment);
    // <<< CATALOG FILTER <<<

    // >>> PRODUCT >>>
    void inject(ProductFragment productFragment);

    /**
     * ShippingAndReturnsFragment and ScanShopNoResultsFragment sit in the PRODUCT section despite
     * their packages.
     */
    void inject(ShippingAndReturnsFragment shippingAndReturnsFragment);

    void inject(ScanShopNoResultsFragment scanShopNoResultsFragment);

    // >>> REVIEW FEATURE >>>
    void inject(WriteReviewFragment writeReviewFragment);

    /**
     * The review section mixes the writing, single-review and paged-review fragments with the
     * ratings screen.
     */
    void inject(SingleReviewFragment singleReviewFragment);

    void inject(ReviewViewPagerFragment reviewViewPagerFragment);

    void inject(ProductReviewsFragment productReviewsFragment);

    void inject(RatingAndFeedbackFragment ratingAndFeedbackFragment);
    // <<< REVIEW FEATURE <<<

    void inject(ScanShopHistoryFragment scanShopHistoryFragment);
    // <<< PRODUCT <<<
}
