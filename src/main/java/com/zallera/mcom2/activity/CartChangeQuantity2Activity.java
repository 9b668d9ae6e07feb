/*
 * Lets the member pick a new quantity from 1 to 9 for a cart item and returns it to the caller.
 * onCreate adds a grid fragment holding nine quantity buttons, unless a fragment with the same tag
 * already exists. When the fragment reports a selection, the button's label is parsed as the
 * quantity, cartId and inventoryId are copied from the launching intent, and all three go back in
 * the result before the activity finishes.
 */
package com.zallera.mcom2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.zallera.mcom.R;
import com.zallera.mcom2.data.AttributeData;
import com.zallera.mcom2.fragment.ValueAttributeGridViewFragment;

import java.util.ArrayList;

public class CartChangeQuantity2Activity extends BaseActivity implements ValueAttributeGridViewFragment.OnAttributeSelectedListener {

    static public String CART_QUANTITY_CHANGE_FRAGMENT = "CART_QUANTITY_CHANGE_FRAGMENT";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature must be called before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.cart_change_quantity);

        FragmentManager fm = getSupportFragmentManager();
        ValueAttributeGridViewFragment quantityChangeGridViewFragment = (ValueAttributeGridViewFragment)
                fm.findFragmentByTag(CART_QUANTITY_CHANGE_FRAGMENT);
        // The fragment manager keeps the fragment across recreation, so the lookup by tag prevents
        // a second copy being added.
        if (quantityChangeGridViewFragment == null) {
            ArrayList<AttributeData> list = new ArrayList<AttributeData>();
            for(int x=1;x<=9;x++) {
                AttributeData data = new AttributeData(AttributeData.TYPE.QTY_BUTTON);
                data.mAttributeName = String.valueOf(x);
                list.add(data);
            }
            quantityChangeGridViewFragment = ValueAttributeGridViewFragment.newInstance(list,3);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.cart_change_quantity_holder, quantityChangeGridViewFragment, CART_QUANTITY_CHANGE_FRAGMENT);
            ft.commit();
        }
    }

    @Override
    public void onAttributeSelectedListener(AttributeData select) {

        // The label is the quantity text written in onCreate, so it always parses to a value from
        // 1 to 9.
        int selectedQuantity = Integer.parseInt(select.mAttributeName);
        Bundle info = new Bundle();
        info.putInt("selectedQuantity", selectedQuantity);
        info.putInt("cartId",getIntent().getExtras().getInt("cartId"));
        info.putInt("inventoryId",getIntent().getExtras().getInt("inventoryId"));

        Intent intent = new Intent();
        intent.putExtras(info);
        // Cart2Activity reads these extras without checking the result code.
        setResult(RESULT_CANCELED, intent);

        finish();

    }
}
