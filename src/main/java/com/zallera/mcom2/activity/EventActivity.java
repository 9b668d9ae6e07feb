/*
 * Hosts the event screen, whose layout holds the event grid fragment, and receives tab selections
 * through the EventTabViewFragment listener. On every start it checks the session and records the
 * home page view whether or not the session is valid. With a valid session it also fetches the
 * default billing record to send registration tracking. Selecting a tab stores the tab in
 * preferences, filters the grid's adapter by it, scrolls the grid to the top and records a click
 * event. The other lifecycle overrides only log and call through.
 */
package com.zallera.mcom2.activity;

import android.os.Bundle;

import com.zallera.api.json.v3.data.MemberBilling;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.PreferenceHelper2;
import com.zallera.mcom2.fragment.EventGridViewFragment;
import com.zallera.mcom2.fragment.EventTabViewFragment;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

public class EventActivity extends BaseActivity implements EventTabViewFragment.onEventTabSelectedListener {

    //---------------------------------------
    // onCreate
    //---------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.i();

        // activity views
        setContentView(R.layout.event_activity);

        // sets up the title bar
        setupTitleMenu(true, true, true, false, null);
    }

    //---------------------------------------
    // onStart
    //---------------------------------------
    @Override
    public void onStart() {
        L.i();
        super.onStart();

        // tracks event home page
        MemberServiceLayer.getInstance().hasValidSession(
                new HLApiTask.OnTaskSuccessListener() {
                    // Both session listeners record the same home page view, so the page is
                    // tracked on each start whatever the session state; only a valid session leads
                    // to the extra billing request.
                    @Override
                    public void onComplete(Object responseObj) {
                        // tracks event home
                        AnalyticsHelper.getInstance().trackCMPageView("ZALLERA HOME", "HOME", null, 0);

                        // tracks register with the default billing
                        MemberServiceLayer.getInstance().getDefaultBilling(
                                new HLApiTask.OnTaskSuccessListener<MemberBilling>() {
                                    // Registration tracking needs billing data, which is why this
                                    // request is nested inside the session success listener.
                                    @Override
                                    public void onComplete(MemberBilling responseObj) {
                                        // tracks register
                                        AnalyticsHelper.getInstance().trackCMRegister(responseObj);
                                    }
                                },
                                new HLApiTask.OnTaskErrorListener() {
                                    // A failed billing lookup only logs its message; the home page
                                    // view has already been recorded.
                                    @Override
                                    public void onError(HLError error) {
                                        L.e(error.getHLErrorMessage());
                                    }
                                }
                        );
                    }
                },
                new HLApiTask.OnTaskErrorListener() {
                    @Override
                    public void onError(HLError error) {
                        // tracks event home
                        AnalyticsHelper.getInstance().trackCMPageView("ZALLERA HOME", "HOME", null, 0);
                    }
                }
        );
    }

    //---------------------------------------
    // onPause
    //---------------------------------------
    @Override
    public void onPause() {
        L.i();
        super.onPause();

    }

    //---------------------------------------
    // onStop
    //---------------------------------------
    @Override
    public void onStop() {
        L.i();
        super.onStop();

    }

    //---------------------------------------
    // onDestroy
    //---------------------------------------
    @Override
    public void onDestroy() {
        L.i();
        super.onDestroy();

    }

    //---------------------------------------
    // onSaveInstanceState
    //---------------------------------------
    @Override
    public void onSaveInstanceState(Bundle outState) {
        L.i();
        super.onSaveInstanceState(outState);

    }

    //---------------------------------------
    // called when an event tab is selected
    //---------------------------------------
    @Override
    public void onEventTabSelected(String text) {
        L.i("selected tab: " + text);

        // The tab must be saved before filtering, because the filter below reads the value back
        // from preferences rather than using the argument.
        PreferenceHelper2.getInstance().saveSelectedEventTab(text);

        // Filters grid view
        EventGridViewFragment mEventGridViewFragment = (EventGridViewFragment) getSupportFragmentManager().findFragmentById(R.id.event_grid_view_fragment);
        // The fragment may be missing from the layout, or its adapter not yet created; filtering
        // and scrolling are then skipped, but the tab is still saved and the click still tracked.
        if (mEventGridViewFragment != null && mEventGridViewFragment.mAdapter != null) {
            mEventGridViewFragment.mAdapter.getFilter().filter(PreferenceHelper2.getInstance().getSelectedEventTab());
            mEventGridViewFragment.mGridView.smoothScrollToPosition(0);
        }

        // The event label is built from the raw tab text; for example, a tab named "SALE" gives
        // "EVENT_TAB_SALE".
        AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "EVENT_TAB_" + text);
    }
}
