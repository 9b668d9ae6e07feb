/*
 * Hosts a product grid fragment and a filter menu fragment and passes events between them. On
 * create it checks the member session: failure sends the user to login, success looks up the grid
 * fragment. On start it returns to the event list when event data is no longer valid. When the
 * grid reports a loaded event, the activity finds the filter fragment, shows the end date and
 * builds the filter menus. Filter changes go back to the grid adapter as JSON, and a chosen style
 * opens the product screen with the event context in its extras.
 */
package com.zallera.mcom2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zallera.android.lib.format.HLDateFormat;
import com.zallera.api.data.HLCatalogFilter;
import com.zallera.api.data.HLStyle;
import com.zallera.api.json.v3.data.Member;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.ScreenReceiver;
import com.zallera.mcom2.fragment.ProductFilterMenuFragment;
import com.zallera.mcom2.fragment.ProductGridViewFragment;
import com.zallera.mcom2.model.HLEvent;
import com.zallera.mcom2.service_layer.EventServiceLayer;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

public class CatalogActivity extends SecureActivity
        implements ProductGridViewFragment.OnEventLoadedListener,
        ProductGridViewFragment.OnStyleChangeListener,
        ProductFilterMenuFragment.OnCatalogFilterChangeListener
{

    /**
     * Both fragment references start null: the grid is set only after a valid session, and the
     * filter menu only on the first loaded event.
     */
    ProductGridViewFragment mProductGridViewFragment;
    ProductFilterMenuFragment mProductFilterMenuFragment;
    FragmentManager mFragmentManager;
    TextView vEndDate;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        L.i();

        this.setContentView(R.layout.catalog_activity);

        // The launching intent must carry extras; they also supply the event id and title
        // forwarded when a style is opened.
        setupTitleMenu(true, true, true, true, getIntent().getExtras().getString("event_title"));


        vEndDate = (TextView)findViewById(R.id.event_ends_text);

        MemberServiceLayer.getInstance().hasValidSession(new HLApiTask.OnTaskSuccessListener<Member>()
        {
            @Override
            public void onComplete(Member response)
            {
                // mFragmentManager is only assigned in onStart, so this lookup relies
                // on onStart having run before the session check completes.
                mProductGridViewFragment = (ProductGridViewFragment) mFragmentManager.findFragmentById(R.id.product_grid_fragment);
            }
        }, new HLApiTask.OnTaskErrorListener()
        {
            @Override
            public void onError(HLError error)
            {
                gotoLogin(CatalogActivity.class);
            }
        });
    }


    @Override
    public void onStart()
    {
        super.onStart();

        L.i();

        // Invalid event data sends the user to EventActivity with CLEAR_TOP, so an EventActivity
        // already in the stack is brought forward and the activities above it are closed.
        if (!EventServiceLayer.getInstance().isEventsCollectionDataValid())
        {
            startActivity(new Intent(this, EventActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

            finish();
        }

        if (ScreenReceiver.wasScreenOff)
        {
            L.i("waking up from screen off.");
            // Resetting the shared flag makes each wake-up from screen off log only once.
            ScreenReceiver.wasScreenOff = false;
        }

        mFragmentManager = getSupportFragmentManager();

    }

    @Override
    public void onPause()
    {
        L.i();

        super.onPause();

    }

    @Override
    public void onStop()
    {
        L.i();

        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        L.i();

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        L.i();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCatalogFilterChange(HLCatalogFilter filter)
    {
        L.i("filter changed");

        if (mProductGridViewFragment != null)
        {
            // The filter reaches the grid adapter's filter as a JSON constraint string, and is
            // dropped if the grid fragment has not been looked up yet.
            Gson gson = new GsonBuilder().setPrettyPrinting().create();

            mProductGridViewFragment.mProductsAdapter.getFilter().filter(gson.toJson(filter));
        }

    }

    @Override
    public void onEventItemCountUpdated(int itemCount)
    {
        // Relies on onEventLoaded having already assigned the filter menu fragment.
        this.mProductFilterMenuFragment.updateItemCount(itemCount);
    }

    @Override
    public void onEventLoaded(HLEvent event)
    {
        if (mProductFilterMenuFragment == null)
        {
            mProductFilterMenuFragment = (ProductFilterMenuFragment) mFragmentManager.findFragmentById(R.id.product_filters_fragment);
        }

        // Assigns the shared static date pattern before the end date is formatted below.
        HLDateFormat.standardFormat = "'Ends on' EEEE 'at' hAA 'Pacific'";

        // Child events show the end date of their parent event
        String endDateString = "";
        if (event.parentEvent != null)
        {
            endDateString = HLDateFormat.toHLEventDateFormat(event.parentEvent.get().event.endDate);
        }
        else if (event.event.endDate != null && event.event.endDate.length() > 0)
        {
            endDateString = HLDateFormat.toHLEventDateFormat(event.event.endDate);
        }

        vEndDate.setText(endDateString);

        // Filter menus are rebuilt from each loaded event's filters.
        mProductFilterMenuFragment.createFilterMenus(event.filters);

        // The event id is sent to analytics as a string, with a fixed page name.
        AnalyticsHelper.getInstance().trackCMPageView(String.valueOf(event.event.eventId), "ZALLERA CATALOG", null, 0);
    }

    @Override
    public void onStyleChange(HLStyle style, String color)
    {
        L.i("clicked on item: " + style.links.skus.url);

        // Opening a product needs the grid fragment, because its adapter and loaded event supply
        // the child event and end date.
        if (mProductGridViewFragment != null)
        {
            Intent intent = new Intent(CatalogActivity.this, ProductActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("style_link", style.links.self.url);
            bundle.putString("sku_link", style.links.skus.url);
            bundle.putString("style_color", color);

            bundle.putInt("event_id", getIntent().getExtras().getInt("event_id"));
            bundle.putString("event_title", getIntent().getExtras().getString("event_title"));
            bundle.putInt("childEventId", mProductGridViewFragment.mProductsAdapter.mSelectedChildEvent);
            // This is the event's own end date, even when the label shows the parent event's end
            // date.
            bundle.putString("end_date", mProductGridViewFragment.mEvent.event.endDate);
            intent.putExtras(bundle);

            // SINGLE_TOP reuses a ProductActivity already at the top of the stack instead of
            // stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
        }
    }

}
