/*
 * Shows every item of an Adapter as a plain child of this LinearLayout, with no scrolling or view
 * recycling; setAdapter rebuilds all item views at once and is the only way to refresh them.
 */
package com.zallera.mcom.ui.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.LinearLayout;

public class HLCustomNoScrollListView extends LinearLayout {

    private Adapter adapter;

    public HLCustomNoScrollListView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public HLCustomNoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public HLCustomNoScrollListView(Context context) {
        super(context);
    }

    public void setAdapter(Adapter adapter){

        this.adapter = adapter;
        removeAllViews();
        if(this.adapter == null){
            return;
        }
        for(int i = 0; i<adapter.getCount(); i++){
            // Passing null for convertView and parent makes the adapter build a fresh view for
            // each item.
            addView(adapter.getView(i, null, null));
        }

    }

}
