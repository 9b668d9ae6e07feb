/*
 * Row of six category tab buttons with an under-bar beneath each, exactly one bar shown for the
 * selected tab. Clicks go through onClick to selectTab, which updates the bars and tells the host
 * activity the tab name; onStart restores the tab saved in preferences without notifying. The host
 * must implement onEventTabSelectedListener, checked in onAttach, and onCreateView must have run
 * before selectTab since it fills the view fields.
 */
package com.zallera.mcom2.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.PreferenceHelper2;

import java.util.ArrayList;
import java.util.Arrays;

public class EventTabViewFragment extends Fragment implements View.OnClickListener {

    /**
     * The host activity, set in onAttach; selectTab calls it whenever notifyListener is true.
     */
    public onEventTabSelectedListener mListener; 

    /**
     * Same names, in the same order, as the TAB_NAME constants.
     */
    public static ArrayList<String> mData = new ArrayList<String>(Arrays.asList("ALL", "WOMEN", "MEN", "KIDS", "HOME", "BEAUTY"));

    /**
     * Constant names double as the tab strings passed to the listener and parsed back with valueOf
     * in onStart.
     */
    public enum TAB_NAME {ALL, WOMEN, MEN, KIDS, HOME, BEAUTY}

    View allUnderBar;
    View womenUnderBar;
    View menUnderBar;
    View kidsUnderBar;
    View homeUnderBar;
    View beautyUnderBar;

    Button allButton;
    Button womenButton;
    Button menButton;
    Button kidsButton;
    Button homeButton;
    Button beautyButton;

    // interfaces

    public interface onEventTabSelectedListener {
        public void onEventTabSelected(String tabName);
    }

    /*
     * Button onClick Listener
     */

    @Override
    public void onClick(View view) {
        // A user click always notifies the listener; ids other than the six buttons do nothing.
        switch(view.getId()) {
        case R.id.event_tab_button_all:
            selectTab(TAB_NAME.ALL, true);
            break;

        case R.id.event_tab_button_women:
            selectTab(TAB_NAME.WOMEN, true);
            break;

        case R.id.event_tab_button_men:
            selectTab(TAB_NAME.MEN, true);
            break;

        case R.id.event_tab_button_kids:
            selectTab(TAB_NAME.KIDS, true);
            break;

        case R.id.event_tab_button_home:
            selectTab(TAB_NAME.HOME, true);
            break;

        case R.id.event_tab_button_beauty:
            selectTab(TAB_NAME.BEAUTY, true);
            break;
        }
    }

    /*
     * Tab Management
     */

    public void selectTab(TAB_NAME tabName, boolean notifyListener) {
        // Hiding all six bars first means only the one shown below stays visible, whatever was
        // selected before.
        allUnderBar.setVisibility(View.INVISIBLE);
        womenUnderBar.setVisibility(View.INVISIBLE);
        menUnderBar.setVisibility(View.INVISIBLE);
        kidsUnderBar.setVisibility(View.INVISIBLE);
        homeUnderBar.setVisibility(View.INVISIBLE);
        beautyUnderBar.setVisibility(View.INVISIBLE);

        switch(tabName) {
        case ALL:
            allUnderBar.setVisibility(View.VISIBLE);
            // toString of an enum constant is its name, e.g. "ALL".
            if (notifyListener) mListener.onEventTabSelected(TAB_NAME.ALL.toString());
            break;

        case WOMEN:
            womenUnderBar.setVisibility(View.VISIBLE);
            if (notifyListener) mListener.onEventTabSelected(TAB_NAME.WOMEN.toString());
            break;

        case MEN:
            menUnderBar.setVisibility(View.VISIBLE);
            if (notifyListener) mListener.onEventTabSelected(TAB_NAME.MEN.toString());
            break;

        case KIDS:
            kidsUnderBar.setVisibility(View.VISIBLE);
            if (notifyListener) mListener.onEventTabSelected(TAB_NAME.KIDS.toString());
            break;

        case HOME:
            homeUnderBar.setVisibility(View.VISIBLE);
            if (notifyListener) mListener.onEventTabSelected(TAB_NAME.HOME.toString());
            break;

        case BEAUTY:
            beautyUnderBar.setVisibility(View.VISIBLE);
            if (notifyListener) mListener.onEventTabSelected(TAB_NAME.BEAUTY.toString());
            break;
        }
    }

    /*
     * Lifecycle callbacks
     */
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        L.v();

        // A host that does not implement the interface fails at attach time with a message naming
        // it, instead of at the first tab click.
        try {
            mListener = (onEventTabSelectedListener) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onEventTabSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        L.i();
        View view = inflater.inflate(R.layout.event_tab_view_fragment, container, false);

        allUnderBar = view.findViewById(R.id.event_tab_underbar_all);
        womenUnderBar = view.findViewById(R.id.event_tab_underbar_women);
        menUnderBar = view.findViewById(R.id.event_tab_underbar_men);
        kidsUnderBar = view.findViewById(R.id.event_tab_underbar_kids);
        homeUnderBar = view.findViewById(R.id.event_tab_underbar_home);
        beautyUnderBar = view.findViewById(R.id.event_tab_underbar_beauty);

        allButton = (Button) view.findViewById(R.id.event_tab_button_all);
        womenButton = (Button) view.findViewById(R.id.event_tab_button_women);
        menButton = (Button) view.findViewById(R.id.event_tab_button_men);
        kidsButton = (Button) view.findViewById(R.id.event_tab_button_kids);
        homeButton = (Button) view.findViewById(R.id.event_tab_button_home);
        beautyButton = (Button) view.findViewById(R.id.event_tab_button_beauty);
        // The fragment itself handles all six buttons through onClick.
        allButton.setOnClickListener(this);
        womenButton.setOnClickListener(this);
        menButton.setOnClickListener(this);
        kidsButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        beautyButton.setOnClickListener(this);  

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        L.v();

        // Restores the saved selection silently, e.g. "MEN" shows the MEN bar without calling the
        // listener; valueOf throws IllegalArgumentException for any string that is not exactly a
        // constant name, case included.
        String savedTab = PreferenceHelper2.getInstance().getSelectedEventTab();
        selectTab(TAB_NAME.valueOf(savedTab), false);
    }

}
