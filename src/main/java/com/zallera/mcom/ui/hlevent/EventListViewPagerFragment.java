/*
 * Shows six category pages of event lists in a ViewPager, each page an EventListFragment created
 * from its tab title. The pager adapter is built once in onCreate on the child fragment manager;
 * each onCreateView inflates the layout, binds views and links a freshly inflated TabLayout to the
 * pager. The tab strip stays unattached until onResume adds it to the inherited tab container, and
 * each resume also sets the current-screen log key and records a homepage view.
 */
package com.zallera.mcom.ui.hlevent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.common.BaseFragment;

/**
 * Hosts the event list pages in a view pager, with a tab layout
 * added to the header submenu.
 */
public class EventListViewPagerFragment extends BaseFragment {

    /**
     * Filled by the ViewBinding class from the view with id signin_container in this fragment's
     * layout.
     */
    @BindView(R.id.signin_container)
    ViewPager viewPager;

    TabLayout tabLayout;

    private SectionsPagerAdapter sectionsPagerAdapter;

    public EventListViewPagerFragment() {
    }

    public static EventListViewPagerFragment newInstance() {
        return new EventListViewPagerFragment();
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance with the child fragment manager, so the pages belong
        // to this fragment and the adapter outlives view recreation.
        sectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_event_list_view_pager, container, false);
        butterKnifeBinding(rootView);
        initView(R.drawable.ic_zallera_logo);
        // Inflated with attachToRoot false, so it is linked to the pager here but not shown until
        // onResume places it in the submenu.
        tabLayout = (TabLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.events_tablayout, tabContainer, false);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(sectionsPagerAdapter);

        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void parseViewTracking() {
        viewTracking("zallera_home", HLAnalyticsTracker.PageType.HOMEPAGE, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "Events");
        if (tabLayout != null) {
            // Adds the tab strip only when it is not already in tabContainer, so repeated resumes
            // do not add it twice.
            if (tabLayout.getParent() != tabContainer) {
                addedSubmenuView(tabLayout);
            }
        }
        parseViewTracking();
    }

    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are built from their titles, and a position without a title yields null.
            // Example: position 2 gives "MEN" and EventListFragment.newInstance("MEN").
            Fragment fragment = null;
            CharSequence title = getPageTitle(position);

            if (title != null) {
                fragment = EventListFragment.newInstance(title.toString());
            }

            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the cases in getPageTitle, positions 0 to 5.
            return 6;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "ALL";
                case 1:
                    return "WOMEN";
                case 2:
                    return "MEN";
                case 3:
                    return "KIDS";
                case 4:
                    return "HOME";
                case 5:
                    return "BEAUTY";

            }
            return null;
        }
    }

}
