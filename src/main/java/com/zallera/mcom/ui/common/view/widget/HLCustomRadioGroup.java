/*
 * Makes a flexbox act as a radio group. Every Checkable view that is added, directly or inside
 * nested ViewGroups, is collected. In single-select mode, a click on one of them checks it,
 * unchecks the rest and records it as the selected view. The mode is read in init before any child
 * is added, and it is checked as each Checkable is parsed, so changing allowMultiSelect later only
 * affects views added afterwards.
 */
package com.zallera.mcom.ui.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.R;

import java.util.ArrayList;

public class HLCustomRadioGroup extends FlexboxLayout {

    private ArrayList<View> checkableViews = new ArrayList<>();
    private View selectedView;
    public boolean allowMultiSelect = false;

    public HLCustomRadioGroup(Context context) {
        super(context);
        init(null);
    }

    public HLCustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HLCustomRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if( attrs != null ) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HLCustomRadioGroup);
            // Index 0 is the first attribute of the HLCustomRadioGroup styleable; when it is
            // absent the group is single-select.
            this.allowMultiSelect = a.getBoolean(0 , false);
            a.recycle();
        }
    }

    public View selectedView(){
        return this.selectedView;
    }

    /**
     * The other ViewGroup addView overloads end up here, so children inflated from XML and
     * children added in code are both parsed.
     */
    @Override public void addView(View child, int index, ViewGroup.LayoutParams p) {
        super.addView(child, index, p);
        parseChild(child);
    }

    public void parseChild(View child){

        // A ViewGroup that is itself Checkable is collected as a whole, and its own children are
        // not searched.
        if(child instanceof Checkable) {

            checkableViews.add(child);

            //only listen to the click if it is single select radio group...
            if(!allowMultiSelect) {
                // This replaces any click listener the child already had.
                child.setOnClickListener(v -> {

                    for (int i = 0; i < checkableViews.size(); i++) {
                        Object viewObj = checkableViews.get(i);
                        if (viewObj == v) {
                            ((Checkable) viewObj).setChecked(true);
                            selectedView = ((View) viewObj);
                        } else {
                            ((Checkable) viewObj).setChecked(false);
                        }
                    }

                });
            }
        }else if(child instanceof ViewGroup){
            parseChildren((ViewGroup) child);
        }

    }

    public void parseChildren(ViewGroup vg){

        for (int i=0; i < vg.getChildCount(); i++) {
            View v = vg.getChildAt(i);
            parseChild(v);
        }

    }

}
