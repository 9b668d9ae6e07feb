/*
 * Screen shown after a password reset that offers two ways out: open an email app to read the
 * reset mail, or skip, which clears the stored member and goes back. Both buttons go through one
 * click handler that switches on the clicked view's id.
 */
package com.zallera.mcom.ui.account.locked;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallera.mcom.R;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public class ResetPasswordFragment extends BaseFragment {

    @BindView(R.id.reset_password_check_email)
    HLCustomButton checkEmail;
    @BindView(R.id.reset_password_skip)
    TextView skip;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ResetPasswordFragment.
     */
    public static ResetPasswordFragment newInstance() {
        return new ResetPasswordFragment();
    }

    /**
     * This screen has no dependencies to inject, so the method stays empty.
     */
    @Override
    protected void initializeComponent() {

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        butterKnifeBinding(view);
        initView(getString(R.string.reset_password));
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick({ R.id.reset_password_check_email, R.id.reset_password_skip })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_password_check_email:
                openEmailApp();
                break;
            case R.id.reset_password_skip:
                // Clears the stored member first, then leaves the screen through the activity's
                // back handling.
                PreferenceHelper.getInstance().clearMember();
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void updateNavigationStates() {

        if (null != navigationListener) {
            // Shows the action bar and hides the bottom bar; nothing happens when no listener is
            // attached.
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }

    private void openEmailApp() {
        // Builds a selector intent that matches the main activity of an app in the email category;
        // if no app matches, startActivity throws ActivityNotFoundException.
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Opens the email app in its own task, then finishes this activity and removes its task,
        // so the user does not come back to this screen.
        getActivity().finishAndRemoveTask();
    }
}
