/*
 * Validates login input, asks MemberService to sign in, and reports the outcome to an attached
 * LoginView. After a successful login it moves the anonymous cart's items to the member.
 * attachView reloads the cart and subscribes to the member stream, and detachView drops every
 * subscription along with the view. Calls on the view are skipped while no view is attached. Both
 * subscribers live in the same composite, so a detach also stops a pending cart transfer.
 */
package com.zallera.mcom.ui.account.login;

import android.util.Patterns;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.cart.model.Cart;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.StringUtils;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.LoginMediator {
  private LoginContract.LoginView view;
  private CompositeSubscription subscriptions = new CompositeSubscription();
  private MemberService service;
  private com.zallera.mcom.domain.cart.CartService cartService;
  /**
   * Created on the first successful login and never cleared, so at most one cart transfer is
   * started per presenter.
   */
  private CartSubscriber cartTransfer;

  public LoginPresenter(MemberService memberService,
      com.zallera.mcom.domain.cart.CartService cartService) {
    this.service = memberService;
    this.cartService = cartService;
  }

  public void attachView(LoginContract.LoginView view) {
    this.view = view;
    cartService.reloadCart();
    subscriptions.add(service.addSubscriber(new MemberLoginSubscriber()));
  }

  public void detachView() {
    if (subscriptions != null) {
      subscriptions.unsubscribe();
    }
    // An unsubscribed composite rejects new subscriptions, so start a fresh one for the next attach.
    subscriptions = new CompositeSubscription();
    this.view = null;
  }

  public void submitCredentials(String login, String password) {
    if (view == null) {
      return;
    }
    boolean validationError = false;

    if (StringUtils.isNullOrEmpty(password.trim()) || !isPasswordValid(password.trim())) {
      validationError = true;
      view.showInvalidPassword();
    }

    if (!isEmailValid(login)) {
      validationError = true;
      view.showInvalidEmail();
    }

    if (!validationError && login.equalsIgnoreCase(password)) {
      view.showErrorMessage("Your password must not be the same as your username.");
      validationError = true;
    }

    // Passing false here also hides any loading dialog left from an earlier attempt.
    if (validationError) {
      view.showLoading(false);
      return;
    }
    view.showLoading(true);
    service.login(login, password);
  }

  private boolean isEmailValid(String email) {
    return email != null
        && !email.trim().isEmpty()
        && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  /**
   * Needs five characters or more; submitCredentials passes the trimmed value.
   */
  private boolean isPasswordValid(String password) {
    return password.length() > 4;
  }

  private void transferCartItemsToMember(List<CartItem> items) {
    // Re-add each item to the cart with its quantity.
    if (items != null && items.size() > 0) {
      // Each item is first removed, then added back by inventory id when getInventoryId gives a
      // non-zero value. Otherwise it is added by SKU and event id, with null as the second
      // argument.
      for (CartItem item : items) {
        cartService.removeCartItem(item.cartItemId, true);
        if (cartService.getInventoryId(item) != 0) {
          cartService.addItemToCart(item.quantity, cartService.getInventoryId(item));
        } else {
          cartService.addSkuToCart(item.quantity, null, item.sku, item.eventId);
        }
      }
    }
  }

  final class MemberLoginSubscriber extends DefaultSubscriber<StatefulResponse<HLMember>> {
    /**
     * States other than IDLE and ERROR are ignored. An ERROR whose message equals
     * "reset_password", ignoring case, opens the reset screen instead of showing that text.
     */
    @Override public void onNext(StatefulResponse<HLMember> memberStatefulResponse) {
      if (view == null) {
        return;
      }
      SubscriberState state = memberStatefulResponse.state;
      if (state == SubscriberState.IDLE) {
        // The cart service still holds the anonymous cart loaded in attachView; it moves to the
        // member once, though the member stream reports IDLE again when the credits arrive.
        if (cartTransfer == null) {
          cartTransfer = new CartSubscriber();
          subscriptions.add(cartService.addSubscriber(cartTransfer));
        }
        view.parseMemberEvent(HLAnalyticsTracker.EventName.USER_LOGIN);
        view.showLoading(false);
        view.loginAccepted();
      } else if (state == SubscriberState.ERROR) {
        view.showLoading(false);
        if ("reset_password".equalsIgnoreCase(memberStatefulResponse.errorMessage)) {
          view.showResetPassword();
        } else {
          view.showErrorMessage(memberStatefulResponse.errorMessage);
        }
      }
    }
  }

  final class CartSubscriber extends DefaultSubscriber<StatefulResponse<Cart>> {
    @Override public void onNext(StatefulResponse<Cart> cartStatefulResponse) {
      // Non-IDLE reports are ignored, so this waits until the cart is loaded. A missing or empty
      // item list still ends the subscription.
      if (cartStatefulResponse.state == SubscriberState.IDLE) {
        Cart cart = cartStatefulResponse.response;
        if (cart != null
            && cart.cartItems != null
            && cart.cartItems.items != null
            && cart.cartItems.items.size() > 0) {
          transferCartItemsToMember(cartStatefulResponse.response.cartItems.items);
        }
        // Only the cart held at sign-in is moved; later carts are the member's own.
        unsubscribe();
      }
    }

    /**
     * Only defers to DefaultSubscriber; an error does not unsubscribe here.
     */
    @Override public void onError(Throwable e) {
      super.onError(e);
    }
  }
}
