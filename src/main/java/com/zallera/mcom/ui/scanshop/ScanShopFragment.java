/*
 * Hosts the camera barcode scanner screen and routes scan results to ScanShopPresenter. onCreate
 * sends an entry analytics event and asks for camera permission. Each onResume that finds the
 * permission granted builds a fresh scanner view, attaches the presenter, counts a page visit and
 * starts the camera. onPause stops the camera and discards the scanner, so the preview is rebuilt
 * on every resume. A decoded barcode goes to presenter.searchItem, and the presenter answers
 * through showProduct, showSearch or showNoMatch, each of which opens another screen when a
 * navigation listener is present. The manual-entry and history buttons send analytics and open
 * their own screens.
 */
package com.zallera.mcom.ui.scanshop;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.databinding.FragmentScanShopBinding;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.catalog.CatalogFragment;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.product.ProductFragment;
import com.zallera.mcom.ui.scanshop.camera.HLZXingScannerView;
import com.zallera.mcom.ui.scanshop.history.ScanShopHistoryFragment;

import java.util.HashMap;

import javax.inject.Inject;

import me.dm7.barcodescanner.core.IViewFinder;

public class ScanShopFragment extends BaseFragment implements ScanShopContract.ScanShopView,
    HLZXingScannerView
        .ResultHandler
{


  /**
   * Request code for the camera permission request, matched in onRequestPermissionsResult.
   */
  private static final int HANDLE_CAMERA_PERM = 2;
  @Inject
  ScanShopPresenter presenter;
  private HLZXingScannerView scannerView;
  private CustomViewFinderView viewFinderView;
  private Button manualScanBtn;
  private FrameLayout scannerContainer;
  private TextView historyBtn;
  /**
   * scanCount counts scan results handled and is sent as "counter". pageCount counts resumes with
   * camera access and is sent as "page_number". Both start at 0 in onCreate.
   */
  private Integer scanCount;
  private Integer pageCount;

  public static ScanShopFragment newInstance()
  {
    return new ScanShopFragment();
  }

  @Override
  protected void initializeComponent()
  {
    HLApplication.getViewComponent().inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // setHasOptionsMenu makes onPrepareOptionsMenu run, and that method empties the menu.
    setHasOptionsMenu(true);
    pageCount = scanCount = 0;
    if (tracker != null)
    {
      HashMap<String, String> eventPropsMap = new HashMap<>();
      eventPropsMap.put("event_label", "entry_point");
      eventPropsMap.put("event_action", HLAnalyticsTracker.EventAction.SCAN_AND_BUY.name().toLowerCase());
      tracker.sendMemberEvent(HLAnalyticsTracker.EventName.STORE_MODE, eventPropsMap);
    }

    // Only the request is made here. The camera starts in a later onResume whose permission check
    // passes.
    requestCameraPermission();
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu)
  {
    menu.clear();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater,
                           final ViewGroup container,
                           final Bundle savedInstanceState)
  {
    initView("Find it Online");
    FragmentScanShopBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_shop, container, false);
    scannerContainer = binding.scanshopScanner;
    bindButtons(binding);
    return binding.getRoot();
  }

  private void bindButtons(FragmentScanShopBinding binding)
  {
    manualScanBtn = binding.scanshopManualScanBtn;
    // The counter in this event is the current scanCount, not incremented. Example: after two
    // barcode scans it sends "2".
    manualScanBtn.setOnClickListener(v -> {
      if (tracker != null)
      {
        HashMap<String, String> map = new HashMap<>();
        map.put("event_label", "manual_scan");
        map.put("counter", String.valueOf(scanCount));
        map.put("event_action", HLAnalyticsTracker.EventAction.SCAN_AND_BUY.name().toLowerCase());
        tracker.sendMemberEvent(HLAnalyticsTracker.EventName.STORE_MODE, map);
        viewTracking("manual_scan", HLAnalyticsTracker.PageType.SCAN_AND_BUY, null);
      }

      if (navigationListener != null)
      {
        com.zallera.mcom.ui.scanshop.ScanShopManualEntryFragment
            fragment =
            ScanShopManualEntryFragment.newInstance(presenter);
        navigationListener.showDialog(fragment);
      }
    });

    historyBtn = binding.scanShopHistoryBtn;
    historyBtn.setOnClickListener(v -> {
      if (tracker != null)
      {
        HashMap<String, String> map = new HashMap<>();
        map.put("event_label", "scan_history");
        map.put("event_action", HLAnalyticsTracker.EventAction.SCAN_AND_BUY.name().toLowerCase());
        tracker.sendMemberEvent(HLAnalyticsTracker.EventName.STORE_MODE, map);
        viewTracking("scan_history", HLAnalyticsTracker.PageType.SCAN_AND_BUY, null);
      }
      if (navigationListener != null)
      {
        navigationListener.open(ScanShopHistoryFragment.newInstance(false));
      }
    });
  }

  public void parseViewTracking()
  {
    viewTracking("barcode_scan", HLAnalyticsTracker.PageType.SCAN_AND_BUY, null);
  }


  private void buildCameraPreview()
  {
    // scannerView is null on first resume and after every onPause, so a new view finder and
    // scanner are created each time the screen comes back.
    if (scannerView == null)
    {
      viewFinderView = new CustomViewFinderView(getContext());
      // The manual-scan button becomes the finder's companion view. It stays hidden until the
      // finder draws and then sits below the frame.
      viewFinderView.setBottomView(manualScanBtn);
      // Overriding createViewFinderView makes the scanner use the custom finder built just above
      // instead of its default.
      scannerView = new HLZXingScannerView(getContext())
      {
        @Override
        protected IViewFinder createViewFinderView(Context context)
        {
          return ScanShopFragment.this.viewFinderView;
        }
      };
    }

    scannerView.setAutoFocus(true);
    // Added on every resume; onPause removes all views from the container, so views do not pile
    // up.
    scannerContainer.addView(scannerView);
  }

  private void startCameraSource()
  {
    scannerView.setResultHandler(this);
    scannerView.startCamera();
  }

  @Override
  public void clearSubmenu()
  {
    if (tabContainer == null)
    {
      return;
    }
    ViewGroup.LayoutParams layoutParams = tabContainer.getLayoutParams();
    tabContainer.removeAllViews();
    // Height is reset only when positive. MATCH_PARENT and WRAP_CONTENT are negative, so those
    // params stay as they are.
    if (layoutParams.height > 0)
    {
      layoutParams.height = 0;
      tabContainer.setLayoutParams(layoutParams);
    }
  }

  @Override
  public void hideLoading()
  {
    super.hideLoading();
    // INVISIBLE during loading keeps the button's space, so the layout does not shift when it
    // returns.
    manualScanBtn.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLoading(String message)
  {
    super.showLoading(message);
    manualScanBtn.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Without camera permission nothing scanner-related happens, and the presenter is not attached
    // on this resume.
    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    {
      buildCameraPreview();
      presenter.attachView(this);
      pageCount++;
      startCameraSource();
    }
    clearSubmenu();
    parseViewTracking();
  }

  @Override
  public void onPause()
  {
    super.onPause();
    if (scannerView != null)
    {
      // Drops the finder's reference to the manual-scan button before the finder itself is
      // discarded.
      viewFinderView.release();
      scannerView.stopCamera();
      scannerContainer.removeAllViews();
      scannerView = null;
    }
  }

  @Override
  public void onStop()
  {
    super.onStop();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Clearing the listeners releases the lambdas, which hold a reference to this fragment.
    manualScanBtn.setOnClickListener(null);
    historyBtn.setOnClickListener(null);
  }

  @Override
  public void handleResult(Result rawResult)
  {
    HLLog.d("scan check", "handleResult");
    // With no presenter the result is ignored and not counted.
    if (presenter != null)
    {
      // Incremented before the event is sent, so the first scan reports counter "1".
      scanCount++;
      if (tracker != null)
      {
        HashMap<String, String> map = new HashMap<>();
        map.put("event_label", "barcode_scan");
        map.put("counter", String.valueOf(scanCount));
        map.put("page_number", String.valueOf(pageCount));
        map.put("event_action", HLAnalyticsTracker.EventAction.SCAN_AND_BUY.name().toLowerCase());
        tracker.sendMemberEvent(HLAnalyticsTracker.EventName.STORE_MODE, map);
      }
      HLLog.d("scan check", "handleResult: " + rawResult.getText());
      presenter.searchItem(rawResult.getText());
    }
  }

  @Override
  public void showSearch(SelectedCatalogFilters filters)
  {
    if (navigationListener != null)
    {
      CatalogFragment fragment = CatalogFragment.newInstance(filters, null, null);
      navigationListener.open(fragment);
    }
  }

  @Override
  public void showProduct(HLProduct product)
  {
    if (navigationListener != null)
    {
      ProductFragment productFragment = ProductFragment.newScanInstance(product);
      navigationListener.open(productFragment);
    }
  }

  @Override
  public void showNoMatch()
  {
    if (navigationListener != null)
    {
      ScanShopNoResultsFragment noResultsFragment = ScanShopNoResultsFragment.newInstance();
      navigationListener.open(noResultsFragment);
    }
  }

  private void requestCameraPermission()
  {
    boolean permissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager
        .PERMISSION_GRANTED;
    if (!permissionCheck)
    {
      requestPermissions(new String[]{Manifest.permission.CAMERA}, HANDLE_CAMERA_PERM);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    switch (requestCode)
    {
    // The camera permission result needs no handling here; other request codes go to the
    // superclass.
    case HANDLE_CAMERA_PERM:
      break;
    default:
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
