/*
 * Hosts a two-page pager, with favorites first and scan history second, plus a TabLayout placed in
 * the base fragment's tabContainer instead of this fragment's own layout. onCreate builds the
 * pager adapter and onCreateView binds the pager and hands it that adapter, so onCreate must run
 * first. onResume clears the submenu and re-adds the tab strip when it is not already under
 * tabContainer. A page listener keeps the action bar title in step with the selected page, and the
 * options menu is emptied each time it is prepared.
 */
package com.zallera.mcom.ui.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.di.component.MemberComponent;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.scanshop.history.ScanShopHistoryFragment;

public class FavoriteFragment extends BaseFragment {
    @BindView(R.id.favorite_container)
    ViewPager viewPager;
    /**
     * Not bound by annotation: it is inflated by hand in onCreateView so it can sit in
     * tabContainer.
     */
    TabLayout tabLayout;
    private SectionsPagerAdapter sectionsPagerAdapter;

    public static FavoriteFragment newInstance() {
        return new FavoriteFragment();
    }

    @Override
    protected void initializeComponent() {
        // View injection always runs, while member injection is skipped when getMemberComponent
        // returns null.
        HLApplication.getViewComponent().inject(this);
        MemberComponent memberComponent = HLApplication.getMemberComponent();
        if (memberComponent != null) {
            memberComponent.inject(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the system calls onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        // The child fragment manager makes the tab pages nested fragments of this fragment.
        sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        clearSubmenu();
        // The parent check skips adding the strip again when it already sits in tabContainer after
        // clearSubmenu.
        if (tabLayout != null && tabLayout.getParent() != tabContainer) {
            addedSubmenuView(tabLayout);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        butterKnifeBinding(rootView);

        initView("Favorites");
        // Inflated with attachToRoot false, so tabContainer only supplies layout parameters and
        // the strip is attached later in onResume.
        tabLayout = (TabLayout) LayoutInflater.from(getActivity()).inflate(R.layout.events_tablayout,
                tabContainer, false);

        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimaryC, null));
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorTextDefault, null), getResources().getColor(R.color.colorPrimaryC, null));
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(sectionsPagerAdapter);
        if (tabLayout != null) {
            // Creates one tab per adapter page, labelled by getPageTitle.
            tabLayout.setupWithViewPager(viewPager);
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                AppCompatActivity activity = (AppCompatActivity) getActivity();
                if (activity != null && activity.getSupportActionBar() != null) {
                    ActionBar actionBar = activity.getSupportActionBar();
                    // Position 0 is the favorites page, and every other position gets the scan
                    // history title, matching the adapter's case 1 and default branch.
                    if (position == 0) {
                        actionBar.setTitle("Favorites");
                    } else {
                        actionBar.setTitle("Scan History");
                    }
                }
            }

        });
        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing here removes any items the activity or other fragments added, each time the
        // menu is prepared.
        menu.clear();
    }

    /**
     * A FragmentStatePagerAdapter may destroy off-screen page fragments and keep only their saved
     * state, so getItem must build a fresh page on each call.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return FavoriteDataFragment.newInstance();
                case 1:
                // With getCount fixed at 2, only position 1 reaches this branch in practice.
                default:
                    return ScanShopHistoryFragment.newInstance(true);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Favorites";
                case 1:
                    return "Scan History";
            }
            // Any position other than 0 or 1 gets no title.
            return null;
        }

    }

}
