package com.zallera.mcom.ui.scanshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zallera.mcom.R;
import com.zallera.mcom.databinding.FragmentScanShopManualEntryBinding;

/**
 * Dialog for typing the number printed under a barcode when the camera cannot read it. The number
 * goes to the scan screen's presenter, the same lookup a camera scan takes, so the scan screen
 * shows the product, the search or the no-match screen.
 */
public class ScanShopManualEntryFragment extends DialogFragment
{
  private ScanShopPresenter presenter;
  private FragmentScanShopManualEntryBinding binding;

  public static ScanShopManualEntryFragment newInstance(ScanShopPresenter presenter)
  {
    ScanShopManualEntryFragment fragment = new ScanShopManualEntryFragment();
    fragment.presenter = presenter;
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, R.style.AnimDialogScreenStyle);
    // The presenter is not kept across a recreation, so a recreated dialog has nothing to send
    // to and closes.
    if (presenter == null)
    {
      dismiss();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    binding = FragmentScanShopManualEntryBinding.inflate(inflater, container, false);
    binding.scanshopManualEntryCancelButton.setOnClickListener(v -> dismiss());
    binding.scanshopManualEntryInput.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH)
      {
        submitCode(v.getText().toString());
        return true;
      }
      return false;
    });
    binding.scanshopManualEntryInput.requestFocus();
    return binding.getRoot();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (getDialog() != null)
    {
      getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Opens the keyboard with the dialog, since typing is all it is for.
      getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
  }

  /**
   * An empty entry keeps the dialog open.
   */
  private void submitCode(String code)
  {
    String upc = code.trim();
    if (upc.isEmpty())
    {
      binding.scanshopManualEntryInput.setError("Please enter the number under the barcode");
      return;
    }
    if (presenter != null)
    {
      presenter.searchItem(upc);
    }
    dismiss();
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    binding = null;
  }
}
