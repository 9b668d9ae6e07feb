/*
 * Framework (not support library) Fragment that only inflates the product filter layout and adds
 * no behaviour; the public no-argument constructor lets the system recreate it.
 */
package com.zallera.mcom2.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallera.mcom.R;

public class ProductFilterDialogFragment extends Fragment {

    public ProductFilterDialogFragment() {
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.product_filter_dialog_fragment, container, false);


        return view;
    }
}
