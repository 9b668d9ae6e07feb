package com.zallera.mcom.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zallera.host.AppStart;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.product.ProductFragment;
import com.zallera.mcom.ui.scanshop.ScanShopFragment;
import com.zallera.mcom.ui.scanshop.ScanShopManualEntryFragment;
import com.zallera.mcom.ui.scanshop.ScanShopNoResultsFragment;
import com.zallera.mcom.ui.scanshop.camera.HLZXingScannerView;
import com.zallera.mcom.ui.scanshop.history.ScanShopHistoryFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * A barcode read by the scanner opens its product, an unknown one the no-results screen, a
 * number typed in under the camera's frame does the same, and each product found is kept in the scan
 * history by date. Without the camera there is no frame, and so no number to type.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanShopTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    private static Activity openScanner(boolean camera) {
        Activity home = AppStart.launch(null);
        if (camera) {
            // the device's back camera, allowed
            ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
            shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        shadowOf(home).clickMenuItem(R.id.action_scan);
        AppStart.settle(home);
        return home;
    }

    /** What the camera does on a read: the scanner view hands the code to its result handler. */
    private static void scan(Activity home, String code) throws ReflectiveOperationException {
        ViewGroup camera = home.findViewById(R.id.scanshop_scanner);
        HLZXingScannerView scanner = (HLZXingScannerView) camera.getChildAt(0);
        Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        ((ZXingScannerView.ResultHandler) handler.get(scanner))
                .handleResult(new Result(code, null, null, BarcodeFormat.UPC_A));
        leaveScanner(home);
    }

    /** Waits for the lookup to take the scanner screen to its answer. */
    private static void leaveScanner(Activity home) {
        AppStart.waitFor(() -> !(Screens.shown(home) instanceof ScanShopFragment), 10000);
        AppStart.settle(home);
    }

    private static void back(Activity home) {
        home.onBackPressed();
        AppStart.settle(home);
    }

    @Test
    public void scansOpenTheProductOrNoResultsAndFoundProductsAreKeptInHistory() throws Exception {
        Activity home = openScanner(true);

        scan(home, Screens.upc(20010101));
        assertTrue(Screens.shown(home) + " " + Screens.texts(home), Screens.shown(home) instanceof ProductFragment);
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Wool Blend Wrap Coat"));
        back(home);

        // an unknown barcode: the no-results screen (not the product found before)
        scan(home, "012345678905");
        assertTrue(String.valueOf(Screens.shown(home)), Screens.shown(home) instanceof ScanShopNoResultsFragment);
        List<String> noResults = Screens.listTexts(home, home.findViewById(R.id.scanshop_no_results_product_grid));
        assertEquals(noResults.toString(), "Sorry, we couldn't find that item.", noResults.get(0));
        back(home);

        // the number typed in by hand, under the camera's frame
        // (the finder puts it there when it draws)
        AppStart.screenshot(home, "scan-camera");
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Enter code manually"));
        home.findViewById(R.id.scanshop_manual_scan_btn).performClick();
        AppStart.settle(home);
        Fragment dialog = Screens.shown(home);
        assertTrue(String.valueOf(dialog), dialog instanceof ScanShopManualEntryFragment);
        EditText number = dialog.getView().findViewById(R.id.scanshop_manual_entry_input);
        number.setText(Screens.upc(20020101));
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        leaveScanner(home);
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Leather Court Sneaker"));
        back(home);

        home.findViewById(R.id.scan_shop_history_btn).performClick();
        AppStart.settle(home);
        assertTrue(Screens.shown(home) instanceof ScanShopHistoryFragment);
        List<String> history = Screens.listTexts(home, home.findViewById(R.id.scan_shop_history_container));
        String today = new SimpleDateFormat("MMM d, yyyy").format(new Date());
        int section = history.indexOf(today);
        assertTrue(history.toString(), section >= 0);
        assertEquals(history.toString(), section + 2, history.indexOf("Leather Court Sneaker"));
        assertEquals(history.toString(), section + 4, history.indexOf("Wool Blend Wrap Coat"));
        assertEquals(history.toString(), 5, history.size());
        assertEquals(history.toString(), section, history.lastIndexOf(today));
    }

    @Test
    public void withoutTheCameraNoCodeIsOfferedForTyping() {
        Activity home = openScanner(false);
        assertTrue(Screens.shown(home) instanceof ScanShopFragment);
        assertFalse(Screens.texts(home).toString(), Screens.texts(home).contains("Enter code manually"));
    }
}
