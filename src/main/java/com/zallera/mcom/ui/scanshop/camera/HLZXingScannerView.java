package com.zallera.mcom.ui.scanshop.camera;

import android.content.Context;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Camera barcode scanner of the scan and shop screen. It reads the UPC and EAN codes printed on
 * price tags, whose number the scan screen looks up as the catalog's "any UPC" search. Each read
 * code goes once to the ResultHandler (inherited from ZXingScannerView) set with
 * setResultHandler; the preview then stops until the camera is started again.
 */
public class HLZXingScannerView extends ZXingScannerView
{
  /**
   * The product code formats: UPC-A, UPC-E, EAN-13 and EAN-8.
   */
  private static final List<BarcodeFormat> PRODUCT_FORMATS = Arrays.asList(
      BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8);

  public HLZXingScannerView(Context context)
  {
    super(context);
    setFormats(PRODUCT_FORMATS);
  }
}
