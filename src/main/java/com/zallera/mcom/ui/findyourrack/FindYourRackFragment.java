/*
 * Shows a searchable list of stores near the device or matching a typed query. On view creation it
 * checks location permissions and settings, then reads the last known location or asks for one
 * fresh fix, and hands the coordinates to the presenter. A submitted query goes to the presenter
 * instead. The presenter is attached in onResume and detached in onPause, pushes store lists back
 * through loadStores into the adapter, and routes row clicks to openStoreLocation or
 * openPhoneNumber.
 */
package com.zallera.mcom.ui.findyourrack;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.findyourrack.model.Store;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

import java.util.List;

import javax.inject.Inject;

public class FindYourRackFragment extends BaseFragment
    implements FindYourRackContract.FindYourRackView, SearchView.OnQueryTextListener {
  @Inject FindYourRackPresenter presenter;
  /**
   * Created in onCreateView and replaced in requestNewLocationData; getLastLocation needs it set
   * before it runs.
   */
  FusedLocationProviderClient mFusedLocationClient;

  @BindView(R.id.search_rack) SearchView searchView;
  @BindView(R.id.btn_cancel) HLCustomButton btnCancel;
  @BindView(R.id.recyclerView_rack) RecyclerView rackListView;

  /**
   * Request code that onRequestPermissionsResult matches to recognise the result of this
   * fragment's own permission request.
   */
  private static final int PERMISSION_ID = 31;

  private StoreListAdapter adapter;

  /**
   * Set after a refusal; from then on getLastLocation stops asking again for as long as this
   * fragment instance lives.
   */
  private boolean locationDenied;

  public static Fragment newInstance() {
    return new FindYourRackFragment();
  }

  @Override
  protected void initializeComponent() {
    HLApplication.getViewComponent().inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onPrepareOptionsMenu is never called, so the inherited menu items would not be
    // cleared.
    setHasOptionsMenu(true);
    // Created here rather than in onCreateView, so one adapter and its data outlive view
    // recreation.
    adapter = new StoreListAdapter();
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    menu.clear();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.layout_find_your_rack, container, false);
    butterKnifeBinding(view);
    initView("Find Your Rack");
    rackListView.setAdapter(adapter);
    searchView.setOnQueryTextListener(this);
    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
    // Starts the first store load from the device location as soon as the view exists, which is
    // before onResume attaches the presenter's view.
    getLastLocation();
    return view;
  }

  @OnClick(R.id.btn_cancel)
  public void onCancelClicked(View view) {
    // Does nothing for a blank query, e.g. "  " trims to length 0; otherwise clears the text
    // without submitting it and reloads stores by location.
    if (searchView.getQuery().toString().trim().length() > 0) {
      searchView.setQuery("", false);
      getLastLocation();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (presenter != null) {
      // Row clicks go to the presenter, which forwards them only while a view is attached.
      adapter.setListener(presenter);
      // Attaching also subscribes the presenter to store results; detachView in onPause drops that
      // subscription again.
      presenter.attachView(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (presenter != null) {
      presenter.detachView();
    }
  }

  @Override
  public boolean onQueryTextSubmit(String s) {
    // Sends the typed text as a search; returning false leaves the SearchView free to do its
    // default submit handling.
    presenter.loadStoresByQuery(s);
    return false;
  }

  @Override
  public boolean onQueryTextChange(String s) {
    return false;
  }

  @Override
  public void loadStores(List<Store> stores) {
    if (adapter != null) {
      adapter.updateData(stores);
    }
  }

  @Override
  public void openStoreLocation(double latitude, double longitude) {
    // Builds a geo URI centred on the store coordinates with a fixed search term, e.g. latitude
    // 47.6 and longitude -122.3 give "geo:47.6,-122.3?q=" plus that term.
    String uri = String.format("geo:%s,%s?q=%s", latitude, longitude, "nordstrom rack");
    Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    // Restricts the intent to the maps app with this package name instead of letting the system
    // choose.
    mapIntent.setPackage("com.google.android.apps.maps");
    startActivity(mapIntent);
  }

  @Override
  public void openPhoneNumber(String phoneNumber) {
    // ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
    // no call permission is needed.
    startActivity(new Intent(Intent.ACTION_DIAL,
            Uri.parse("tel:" + phoneNumber)));
  }

  private boolean checkPermissions() {
    // True only when both coarse and fine location are granted; if either one is missing, the
    // check fails.
    return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
      == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(),
      Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  private void requestPermissions() {
    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
  }

  private boolean isLocationEnabled() {
    LocationManager locationManager =
        (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    // Either the GPS or the network provider being on is enough to count as enabled.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager
        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == PERMISSION_ID) {
      // Both coarse and fine must now be granted; anything less, including an empty result,
      // counts as denied.
      if (checkPermissions()) {
        getLastLocation();
      } else {
        locationDenied = true;
      }
    }
  }

  /**
   * Receives the single fix asked for in requestNewLocationData and loads stores for its
   * coordinates.
   */
  private LocationCallback mLocationCallback = new LocationCallback() {

    @Override
    public void onLocationResult(LocationResult locationResult) {
      Location mLastLocation = locationResult.getLastLocation();
      HLLog.d(String.format("lat: %s - long : %s", mLastLocation.getLatitude(), mLastLocation.getLongitude()));
      presenter.loadStores(mLastLocation.getLatitude(), mLastLocation.getLongitude());
    }
  };

  @SuppressLint("MissingPermission")
  private void getLastLocation() {
    if (checkPermissions()) {
      if (isLocationEnabled()) {

        mFusedLocationClient.getLastLocation().addOnCompleteListener(
          task -> {
            // A failed task is treated like an empty result, so both fall back to requesting a
            // fresh fix.
            Location location = task.isSuccessful() ? task.getResult() : null;
            if (location == null) {
              requestNewLocationData();
            } else {
              HLLog.d(String.format("lat: %s - long : %s", location.getLatitude(), location.getLongitude()));
              presenter.loadStores(location.getLatitude(), location.getLongitude());
            }
          }
        );
      } else {
        // With permission but location off, the user is sent to the system location settings;
        // nothing loads until getLastLocation runs again.
        Toast.makeText(getContext(), "Turn on location", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
      }
    } else {
        // After a refusal no further prompt is shown, so no stores load by location; a text search
        // still works.
        if (!locationDenied) {
          requestPermissions();
        }
      }
    }

  @SuppressLint("MissingPermission")
  private void requestNewLocationData() {

    LocationRequest mLocationRequest = new LocationRequest();
    mLocationRequest.setPriority(100);
    mLocationRequest.setInterval(0);
    mLocationRequest.setFastestInterval(0);
    // Asks for exactly one update with no waiting interval, so the callback fires once.
    mLocationRequest.setNumUpdates(1);

    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
    // Updates are delivered on the calling thread's looper; this runs from the task's completion
    // listener, so the callback reaches the presenter on that same thread.
    mFusedLocationClient.requestLocationUpdates(
      mLocationRequest, mLocationCallback,
      Looper.myLooper()
    );
  }
}
