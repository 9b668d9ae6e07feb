/*
 * Declares a sign-in presenter role with no methods and a view callback for connectivity changes.
 */
package com.zallera.mcom.ui.account.login;

public interface SignInContract {
    interface Mediator {

    }

    interface SignInView {

        void showConnectionSnackBar(boolean isConnected);

    }
}
