/*
 * newInstance puts the URL in the arguments bundle, onCreate reads it back, and onCreateView binds
 * the layout with ButterKnife and loads the image with ImageHelper. onResume sets the window size,
 * and onDestroyView releases the binding.
 */
package com.zallera.mcom.ui.product;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallera.mcom.R;
import com.zallera.mcom.helper.ImageHelper;

/**
 * Dialog showing the product's size chart image, loaded from the URL the product page passes.
 * The cancel button closes it.
 */
public class ProductSizeChartFragment extends DialogFragment {

    /**
     * Key shared by newInstance, which writes the URL, and onCreate, which reads it.
     */
    private static final String SIZE_CHART_URL = "size_chart_url";

    @BindView(R.id.product_size_chart_image)
    ImageView productSizeChartImage;

    private Unbinder unbinder;
    private String sizeChartUrl;

    public static ProductSizeChartFragment newInstance(String sizeChartUrl) {
        ProductSizeChartFragment fragment = new ProductSizeChartFragment();
        Bundle args = new Bundle();
        args.putString(SIZE_CHART_URL, sizeChartUrl);
        // Arguments are restored when the system recreates the fragment, so the URL survives that
        // where a plain field set by the caller would not.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is created, or the style does not apply.
        setStyle(STYLE_NO_TITLE, R.style.AnimDialogScreenStyle);
        if (getArguments() != null) {
            sizeChartUrl = getArguments().getString(SIZE_CHART_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_size_chart, container, false);
        unbinder = ButterKnife.bind(this, view);
        // sizeChartUrl stays null when the fragment has no arguments.
        ImageHelper.loadImageFit(this, sizeChartUrl, productSizeChartImage);
        return view;
    }

    /**
     * The chart takes the whole screen so it can be read and zoomed.
     */
    @Override
    public void onResume() {
        super.onResume();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            // Done here because the dialog window exists only once the dialog has been created.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void onClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding clears the bound view fields so they do not refer to the destroyed view.
            unbinder.unbind();
        }
    }
}
