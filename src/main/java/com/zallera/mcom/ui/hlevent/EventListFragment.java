/*
 * Hosts the event list screen by building a recycler adapter, filling it with the event and
 * upcoming-event lists the presenter pushes, and turning presenter callbacks into navigation to a
 * catalog, a deeplink, a banner page or the store. The presenter is attached in onCreateView and
 * on each resume, where events are reloaded. It is detached on pause, which also cancels its
 * pending requests. The category argument drives both the presenter filter and the page-view
 * tracking name.
 */
package com.zallera.mcom.ui.hlevent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.abconfig.model.CtrPromo;
import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.hlevent.model.UpcomingEvents;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.catalog.CatalogFragment;
import com.zallera.mcom.ui.common.BaseActivity;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.policies.ShippingAndReturnsFragment;

import java.util.List;

import javax.inject.Inject;

public class EventListFragment extends BaseFragment implements EventListContract.EventListView {

    private EventListRecyclerViewAdapter adapter;
    @Inject
    EventListPresenter presenter;
    @Inject
    DeeplinkRouter router;

    public EventListFragment() {
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    /**
     * The category is stored under the "Category" key, which onCreateView and parseViewTracking
     * both read back.
     */
    @SuppressWarnings("unused")
    public static EventListFragment newInstance(String category) {
        EventListFragment fragment = new EventListFragment();
        Bundle args = new Bundle();
        args.putString("Category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eventlist_list, container, false);

        String category = getArguments().getString("Category");
        boolean isAll = false;

        // With no category argument, the presenter keeps its own default category and the adapter
        // is built with isAll false.
        if (category != null) {
            isAll = "ALL".equalsIgnoreCase(category);
            presenter.setCategory(category);
            presenter.attachView(this);
        }
        // Set the adapter
        if (view instanceof RecyclerView) {
            adapter = new EventListRecyclerViewAdapter(Glide.with(getContext()), presenter, isAll, true);
            PreferenceHelper prefs = PreferenceHelper.getInstance();
            // Banner image, shipping message and banner URL are read from preferences that the
            // presenter's config subscriber updates, so a newer banner appears on the next view
            // creation.
            adapter.setBannerInfo(prefs.getStringValue(PreferenceHelper.HL_HOME_BANNER_IMAGE), prefs.getStringValue(PreferenceHelper.HL_HOME_SHIPPING_MSG), prefs.getStringValue(PreferenceHelper.HL_HOME_BANNER_URL));
            ((RecyclerView) view).setAdapter(adapter);

        }
        return view;
    }

    @Override
    public void parseViewTracking() {
        // The page name is "events:" plus the category, e.g. "events:home"; "all" is used only
        // when the argument key is absent.
        viewTracking("events:" + getArguments().getString("Category", "all"), HLAnalyticsTracker.PageType.CATEGORY_EVENT, null);
    }

    @Override
    public void loadBannerLink(String link) {
        // Without a navigation listener the link is ignored; store links go to the hosting
        // BaseActivity, and all others open in a ShippingAndReturnsFragment.
        if (navigationListener != null) {
            if (!isPlayStoreLink(link)) {
                navigationListener.open(ShippingAndReturnsFragment.newInstance(link));
            } else {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).openPlayStore(link);
                }
            }
        }
    }

    private boolean isPlayStoreLink(String link) {
        // A null link counts as not a store link; otherwise this is a plain substring match on a
        // fixed app package id.
        return null != link && link.contains("com.nordstrom.rack.app");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks only when the fragment becomes visible while already resumed; before that,
        // tracking is left to onResume, where loadEvents tracks the all category.
        if (isVisibleToUser && isResumed()) {
            parseViewTracking();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching also clears the presenter's subscriptions, so results that arrive after pause
        // are not delivered here.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attach must come before loadEvents, since loadEvents only tracks and fetches config
        // while a view is attached; every resume refetches the events.
        presenter.attachView(this);
        presenter.loadEvents();
    }

    @Override
    public void showEvents(List<HLEvent> events) {
        adapter.updateEvents(events);
    }

    @Override
    public void showPromo(CtrPromo promo) {
        if (navigationListener != null) {
            // The promo's deeplink is handed to the router together with this screen's navigation
            // listener.
            router.handleUrl(promo.deeplink_url, navigationListener);
        }
    }

    @Override
    public void showUpcomingEvents(List<UpcomingEvents> upcomingEvents) {
        adapter.updateUpcoming(upcomingEvents);
    }

    @Override
    public void showErrorMessage(String messages) {
        HLLog.d("EventListFrag", messages);
        super.showErrorMessage(messages);

    }

    @Override
    public void showCatalog(HLEvent event) {
        if (navigationListener != null) {
            CatalogFragment fragment = CatalogFragment.newInstance(event);
            navigationListener.open(fragment);
        }
    }
}
