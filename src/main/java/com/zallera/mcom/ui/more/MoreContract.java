/*
 * Pairs the More tab's view, which can refresh its login state and open sign-in, with a presenter
 * type that adds nothing to Presenter.
 */
package com.zallera.mcom.ui.more;

import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

public class MoreContract {

	interface MoreTabView extends PresenterView {

		void updateLoginButton(boolean loggedIn);

		void showLogin();


	}

	interface MoreTabMediator extends Presenter<MoreTabView> {


	}
}
