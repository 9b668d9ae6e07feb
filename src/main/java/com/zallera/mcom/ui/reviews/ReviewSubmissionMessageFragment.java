/*
 * Shows a confirmation after a review is submitted and pops back out of the review flow. The
 * number of fragments to pop is stored in the arguments Bundle, and onCreate reads it back. The
 * continue-shopping button pops that many plus one, or clears the stack when the number is zero.
 * The options menu adds an item that always pops two. The host must be a HomeActivity, because
 * onPrepareOptionsMenu casts the activity to one.
 */
package com.zallera.mcom.ui.reviews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.home.HomeActivity;

public class ReviewSubmissionMessageFragment extends BaseFragment
{
    private static final String ARG_FRAGMENTS_TO_ROOT = "fragmentsToRoot";

    private int fragmentsToRoot;

    @BindView(R.id.continue_shopping_button) Button continueShoppingButton;

    /**
     * fragmentsToRoot is kept in the arguments Bundle so it survives recreation. Zero means clear the
     * whole stack.
     */
    public static ReviewSubmissionMessageFragment newInstance(int fragmentsToRoot)
    {
        ReviewSubmissionMessageFragment f = new ReviewSubmissionMessageFragment();
        f.fragmentsToRoot = fragmentsToRoot;
        Bundle args = new Bundle();
        args.putInt(ARG_FRAGMENTS_TO_ROOT, fragmentsToRoot);
        f.setArguments(args);
        return f;
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            // The value newInstance put in the field serves as the default if the key is missing.
            fragmentsToRoot = getArguments().getInt(ARG_FRAGMENTS_TO_ROOT, fragmentsToRoot);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_review_submission_message, container, false);
        butterKnifeBinding(rootView);
        continueShoppingButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                if (fragmentsToRoot != 0)
                {
                    // Pops one more than the stored count; for example, fragmentsToRoot 2 pops 3
                    // fragments.
                    navigationListener.popMultipleFragments(fragmentsToRoot + 1);
                }
                else
                {
                    navigationListener.clearStack();
                }
            }
        });
        return rootView;
    }

    @Override public void updateNavigationStates()
    {
        if (navigationListener != null)
        {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        menu.clear();
        // Any other host activity makes this cast throw ClassCastException.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.removeTitle();
        getActivity()
                .getMenuInflater()
                .inflate(R.menu.menu_finshed_review, menu);
        // Item 0 of menu_finshed_review gets the listener, and it pops 2 regardless of
        // fragmentsToRoot.
        MenuItem doneWriting = menu.getItem(0);
        doneWriting.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override public boolean onMenuItemClick(MenuItem item)
            {
                navigationListener.popMultipleFragments(2);
                return true;
            }
        });
    }

    /**
     * Nothing is injected for this screen.
     */
    @Override
    protected void initializeComponent()
    {
    }
}
