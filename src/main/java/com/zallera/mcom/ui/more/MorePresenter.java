/*
 * Decides what the More tab's login control does: membership means the injected preferences hold a
 * member, sign-out goes to MemberService, and sign-in is handed to the attached view. attachView
 * and detachView bracket when loginClicked may run, since it calls the view without a null check.
 */
package com.zallera.mcom.ui.more;

import javax.inject.Inject;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;

public class MorePresenter implements MoreContract.MoreTabMediator {

	/**
	 * Set by field injection after construction (see MorePresenter_Factory), so isMember and
	 * getEmail fail until then.
	 */
	@Inject
	PreferenceHelper prefs;
	private MemberService service;
	private MoreContract.MoreTabView view;

	public MorePresenter(MemberService memberService) {
		this.service = memberService;
	}

	@Override
	public void attachView(MoreContract.MoreTabView view) {
		this.view = view;
	}

	public void signOutMember() {
		service.signOut();
	}

	public void loginClicked() {
		if (isMember()) {
			signOutMember();
		} else {
			view.showLogin();
		}
		// Runs after either branch with membership read afresh, so the view gets the state as it
		// stands after sign-out or the sign-in launch.
		view.updateLoginButton(isMember());
	}

	public boolean isMember() {
		return prefs.getMember() != null;
	}

	public String getEmail() {
		// Returns an empty string, not null, when no member is stored.
		return isMember() ? prefs.getMember().email : "";
	}

	@Override
	public void detachView() {
		this.view = null;
	}

}
