/*
 * Shows a grid of attribute choices, with sizes as text and colors as network images, from a list
 * passed in the fragment arguments. Tapping a cell clears the previous selection, hands the tapped
 * item to the host activity through OnAttributeSelectedListener, marks it selected and redraws the
 * grid. The adapter draws a selection border and, in priority order, a sold out, on hold or
 * low-stock label for each cell. The grid consumes move touches so it cannot scroll, and
 * updateData swaps the whole list in place.
 */
package com.zallera.mcom2.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.data.AttributeData;

import java.util.ArrayList;

public class ValueAttributeGridViewFragment extends Fragment {


    /**
     * Becomes the adapter's backing list, because ArrayAdapter keeps the list it is given, so
     * adapter changes such as clear() also change this list.
     */
    private ArrayList<AttributeData> mData;

    public OnAttributeSelectedListener mListener;

    public GridView mGridView;
    public AttributeAdapter mAdapter;

    // Container Activity must implement this interface

    public interface OnAttributeSelectedListener {
        public void onAttributeSelectedListener(AttributeData info);
    }

    // create a new instance
    public static ValueAttributeGridViewFragment newInstance(ArrayList<AttributeData> data) {

        ValueAttributeGridViewFragment fragment = new ValueAttributeGridViewFragment();

        // No "number_columns" entry is stored here, so onCreateView reads 0 and keeps the column
        // count set by the layout.
        Bundle args = new Bundle();
        args.putSerializable("attb_data", data);

        fragment.setArguments(args);

        return fragment;
    }

    public static ValueAttributeGridViewFragment newInstance(ArrayList<AttributeData> data, int numColumns) {

        ValueAttributeGridViewFragment fragment = new ValueAttributeGridViewFragment();

        Bundle args = new Bundle();
        args.putSerializable("attb_data", data);
        // A value of 0 means "not given" in onCreateView, so 0 cannot be used to request a count.
        args.putInt("number_columns", numColumns);


        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        L.i();

        try {
            // A host that does not implement OnAttributeSelectedListener fails here at attach
            // time, before any cell is tapped.
            mListener = (OnAttributeSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onAttributeSelectedListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        L.i();

    }

    @Override
    public void onPause() {
        L.i();


        // Cancels every request in the shared Volley queue tagged with the events API tag,
        // whichever component queued it.
        HLApiClient.getInstance().getRequestQueue().cancelAll(HLApiTask.TAG_EVENTS_API);

        super.onPause();
    }

    @Override
    public void onStop() {
        L.i();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        L.i();

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        L.i();
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        L.i();


        // Requires arguments set by newInstance; a fragment built without them gets null from
        // getArguments() and throws here.
        mData = (ArrayList<AttributeData>) getArguments().getSerializable("attb_data");

        int numColumns = getArguments().getInt("number_columns");

        View fragmentView = inflater.inflate(R.layout.fragment_value_attribute, container, false);

        mGridView = (GridView)fragmentView.findViewById(R.id.attribute_grid_view);

        if (numColumns != 0) {
            mGridView.setNumColumns(numColumns);
        }

        mAdapter = new AttributeAdapter(mData);

        mGridView.setAdapter(mAdapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // set all other selected to false so we can get rid of the 1 left or 2 left labels
                for (int x = 0; x < mAdapter.getCount(); x++) {
                    if (mAdapter.getItem(x).isSelected) {
                        mAdapter.getItem(x).isSelected = false;
                        break;
                    }
                }

                AttributeData selectedData = mAdapter.getItem(position);

                // The listener runs before the new item's flag is set, so it sees isSelected as
                // false, even when the tapped item was the one just cleared.
                mListener.onAttributeSelectedListener(selectedData);

                selectedData.isSelected = true;

                // Redraws the grid so the old cell loses the yellow border and its "Left" label,
                // and the new cell gains them.
                mAdapter.notifyDataSetChanged();

            }
        });

        // Swallow move events so the grid does not scroll
        mGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true consumes move events, which stops the grid from scrolling. Down
                // and up events return false and reach the grid, so taps still fire item clicks.
                return (event.getAction() == MotionEvent.ACTION_MOVE);

            }
        });

        return fragmentView;
    }





    /**
     * Caches the cell's child views in the view tag, so recycled cells skip findViewById.
     */
    static class ViewHolder {
        NetworkImageView vImage;
        TextView vTitle;
        TextView vAvailLable;
        ImageView vOnholdImage;
        ImageView vSoldOutImage;

        ViewHolder(View base) {
            vImage = (NetworkImageView) base.findViewById(R.id.attribute_image);
            vTitle = (TextView) base.findViewById(R.id.attribute_name);
            vAvailLable = (TextView) base.findViewById(R.id.avail_label);
            vOnholdImage = (ImageView) base.findViewById(R.id.onhold_image);
            vSoldOutImage =(ImageView) base.findViewById(R.id.soldout_image);
        }
    }


    /**
     * Adapter for the grid view
     */
    public class AttributeAdapter extends ArrayAdapter<AttributeData> implements Filterable {


        public Filter mFilter;

        public AttributeAdapter(ArrayList<AttributeData> data) {

            super(getActivity().getApplicationContext(), 0, data);

        }

        /**
         * Returning false makes the grid call isEnabled for each position; items whose isEnabled
         * is false get no item clicks.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItem(position).isEnabled;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            //Get view data from cache
            if (convertView == null) {
                // Inflates with the parent but does not attach to it, so the grid can lay the cell
                // out itself; the holder is created once per inflated cell.
                convertView = getActivity().getLayoutInflater().inflate(R.layout.attribute_grid_view_cell, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }


            //get the element at this position
            AttributeData info = getItem(position);

            //change the background if selected
            if (info.isSelected) {
                holder.vTitle.setBackgroundResource(R.drawable.yellow_border);
            } else {
                holder.vTitle.setBackgroundResource(R.drawable.grey_border);
            }

            //display attrubte image or mTitle based on it's type
            switch (info.mAttributeType) {
                case SIZE_BUTTON:
                    holder.vTitle.setText(info.mAttributeName);
                    break;
                case COLOR_BUTTON:
                    holder.vImage.setImageUrl(info.mImageUrl,HLApiClient.getInstance().getImageLoader());
                    break;
                default:
                    holder.vTitle.setText(info.mAttributeName);
                    break;
            }




            // Availablity of the attribute
            // this logic to show on hold & sold out, etc..
            if (info.showSoldOut) {
                holder.vSoldOutImage.setVisibility(View.VISIBLE);
                holder.vOnholdImage.setVisibility(View.INVISIBLE);
                holder.vAvailLable.setText("SOLD OUT");
                holder.vAvailLable.setVisibility(View.VISIBLE);
            } else if (info.showOnHold) {
                holder.vOnholdImage.setVisibility(View.VISIBLE);
                holder.vSoldOutImage.setVisibility(View.INVISIBLE);
                holder.vAvailLable.setText("ON HOLD");
                holder.vAvailLable.setVisibility(View.VISIBLE);
            } else if (info.isSelected && info.availableCount > 0 && info.availableCount < 5) {
                holder.vSoldOutImage.setVisibility(View.INVISIBLE);
                holder.vOnholdImage.setVisibility(View.INVISIBLE);
                holder.vAvailLable.setText(info.availableCount + " Left");
                holder.vAvailLable.setVisibility(View.VISIBLE);

            } else {
                holder.vSoldOutImage.setVisibility(View.INVISIBLE);
                holder.vOnholdImage.setVisibility(View.INVISIBLE);
                holder.vAvailLable.setText("");
                holder.vAvailLable.setVisibility(View.INVISIBLE);

            }

            return convertView;

        }


        /**
         * clear() empties the backing list, which is mData, and then the new items are added to
         * it.
         */
        public void updateData(ArrayList<AttributeData> arrayData) {

            this.clear();

            // adde the list to the adapter
            // addAll is only available from Honeycomb on, older releases add one by one
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // ArrayAdapter.addAll(Collection) exists only from API 11 (Honeycomb), so older
                // devices add the items one at a time.
                this.addAll(arrayData);
            } else {
                for (AttributeData attb : arrayData) {
                    this.add(attb);
                }
            }
            //notify the adapters of any changes

            this.notifyDataSetChanged();

        }


    } // End Of Attribute adapter



}
