/*
 * Shows one product style from an event and lets the user pick a color and size, then add that SKU
 * to the cart. onCreate restores the style link, color and size from saved state or intent extras
 * and shows a blocking loading dialog, and onPostResume calls loadStyle on every resume. The style
 * response stores mStyle and then runs populateCommonItemInfo, findDefaultSku and
 * populateColorAndSize in that order, because each later step reads the color and SKU fields the
 * earlier ones set. Clicks in the two attribute grids go through onAttributeSelectedListener to
 * updateSkuByColor or updateSkuBySize, which change mSelectedColor, mSelectedSize and mSelectedSku
 * and redraw the labels, price, images and size buttons from them. Session checks in onCreate, and
 * in onStart after the screen was off, send the user to login on error.
 */
package com.zallera.mcom2.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.zallera.android.lib.format.HLNumberFormat;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.data.HLCatalogFilter;
import com.zallera.api.data.HLImageLinks;
import com.zallera.api.data.HLSku;
import com.zallera.api.data.HLStyle;
import com.zallera.api.data.SkuAvail;
import com.zallera.api.json.v3.data.Member;
import com.zallera.api.request.HLError;
import com.zallera.api.response.CartPostResponse;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.ImageHelper;
import com.zallera.mcom2.ScreenReceiver;
import com.zallera.mcom2.data.AttributeData;
import com.zallera.mcom2.fragment.ProductFilterMenuFragment;
import com.zallera.mcom2.fragment.ProductGridViewFragment;
import com.zallera.mcom2.fragment.ProductImageViewFragment;
import com.zallera.mcom2.fragment.ProductSidebarViewFragment;
import com.zallera.mcom2.model.HLEvent;
import com.zallera.mcom2.service_layer.EventServiceLayer;
import com.zallera.mcom2.service_layer.MemberServiceLayer;
import com.jakewharton.android.viewpagerindicator.CirclePageIndicator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.util.ArrayList;

/**
 * Acts as the listener for several product fragments. Only onStyleChange and the two image loading
 * callbacks do work; the event, item count and catalog filter callbacks are empty.
 */
@SuppressWarnings({"UnusedParameters", "UnusedDeclaration"})
public class ProductActivity extends SecureActivity implements ProductSidebarViewFragment.OnStyleChangeListener
        , ProductGridViewFragment.OnEventLoadedListener
        , ProductFilterMenuFragment.OnCatalogFilterChangeListener
        , ProductImageViewFragment.OnZoomImageListener
        , ProductImageViewFragment.OnImageLoadingListener {

    // global data
    private final static String SELECTED_COLOR = "SELECTED-COLOR";
    // Bundle keys for the selection. onSaveInstanceState writes all three, and onCreate reads them
    // back only when a saved bundle exists.
    private final static String SELECTED_SIZE = "SELCTED-SIZE";
    private final static String SELECTED_STYLE_LINK = "SELECTED-LINK";

    // Static, so it outlives this instance. onStart sets it and onDestroy clears it only while it
    // still holds this activity's manager, so a newer instance's value is not wiped by an older
    // one being destroyed.
    static FragmentManager mFragmentManger;

    public static String SIZE_BUTTONS_FRAGEMENT = "SIZE_BUTTONS_FRAGEMENT";
    public static String COLOR_BUTTONS_FRAGMENT = "COLOR_BUTTONS_FRAGMENT";

    // data
    public String mStyleLink;
    // Set only inside the loadStyle response, under a lock on the activity; most methods below
    // read it without a null check, so they must run after a style has loaded.
    public HLStyle mStyle;
    // Compared case-insensitively everywhere. It comes from saved state or the "style_color"
    // extra, and findDefaultSku falls back to the first SKU's color when it is still null.
    public String mSelectedColor;
    // Null until a size button is clicked or a saved value is restored. onStyleChange clears it,
    // and updateSkuByColor clears it when the kept size is not in stock in the new color.
    public String mSelectedSize;
    // Blocking loading dialog created in onCreate; the style response, load errors, session
    // errors, onStart redirects and onPause all dismiss it.
    private ProgressDialog mDialog;
    private ProgressDialog mAddToCartDialog;
    private AlertDialog mAddToCartAlertDialog;
    private ProductImagePagerAdapter mPagerAdapter;

    // Null means no size is chosen yet; the add to cart button then shows an error instead of
    // posting.
    public HLSku mSelectedSku;
    // Always the first SKU of the loaded style; getSkuInQuestion falls back to it for the price
    // and return text while mSelectedSku is null.
    public HLSku mDefaultSku;
    // Image references for the selected color, rebuilt by updateProductImage; the pager counts
    // pages from it and zoomOutProductImage passes it on under the key "colors".
    ArrayList<String> mProductImages;

    // view
    public TextView vProductName;
    public TextView vProductDetail;
    public TextView vEstimatedDelivery;
    public TextView vReturnPolicy;
    public RelativeLayout vSizeButtonLayout;
    public RelativeLayout vColorButtonLayout;
    public TextView vSizeValueLabel;
    public TextView vColorValueLabel;
    public RelativeLayout vProductSidebar;
    private ViewPager vProductImagePager;
    private TextView vProductStatus;
    public ImageView vProductZoom;
    public TextView vSalesPrice;
    public TextView vRetailPrice;
    public TextView vDiscountOff;

    public ProgressBar vProgressBar;

    public TextView vMaterial;
    public TextView vMoreInfo;
    public TextView vAdditionInfo;
    public TextView vMaterialLabel;
    public TextView vMoreInfoLabel;
    public TextView vAdditionInfoLabel;
    public TextView vCareLabel;
    public TextView vCare;
    public TextView vFiberContentLabel;
    public TextView vFiberContent;

    public GridView vSizeButtonGridView;
    public GridView vColorButtonGridView;

    public Button vAddToCart;
    public ScrollView vCustomScrollView;

    // Read from the "event_id" extra with 0 as the default; used for loading the style and for
    // analytics.
    public int xEventId;
    // Checked in onStart to show the expired dialog.
    public String xEventEndDate;

    // Pages the product images for the current color, one ImageView per entry of mProductImages.
    private class ProductImagePagerAdapter extends PagerAdapter {

        /**
         * Zero pages while the image list has not been built yet.
         */
        public int getCount() {
            int count = 0;
            if (mProductImages != null) {
                count = mProductImages.size();
            }
            return count;
        }

        /**
         * Builds a new full-size ImageView for each page and tags it with its position, and a tap
         * opens the full-screen viewer. The loading listener forwards start to
         * onImageStartedLoading and each end state (complete, failed, cancelled) to onImageLoaded,
         * so the spinner hides whatever the outcome. The view is added to the pager only when a
         * URL is found.
         */
        public Object instantiateItem(View collection, int position) {
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setTag(position);
            // make your LayoutParams
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(param);


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    zoomOutProductImage();

                }
            });


            if( mProductImages != null ) {

                String url = ImageHelper.getInstance().getProductImageUrl(mProductImages.get(position));
                if (url != null) {
                    ImageLoader.getInstance().displayImage(url, imageView, ImageHelper.getInstance().getUILDisplayOptions(), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            onImageStartedLoading();
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            onImageLoaded();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            onImageLoaded();
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            onImageLoaded();
                        }
                    });

                    ((ViewPager) collection).addView(imageView, 0);
                }
            }
            return imageView;
        }

        /**
         * Removes the page view that instantiateItem returned as the page's key object.
         */
        public void destroyItem(View collection, int position, Object view) {
            ((ViewPager) collection).removeView((View)  view);
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged from updateProductImage destroy and
         * rebuild all pages, so a color change replaces the images instead of keeping the old
         * color's pages.
         */
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself, so identity comparison is enough.
            return view==((View)object);
        }

        @Override
        public void finishUpdate(View container) {}

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {}

        /**
         * Returning null means the pager keeps no adapter state to restore; images are rebuilt
         * from mProductImages instead.
         */
        @Override
        public Parcelable saveState() {return null;}

        @Override
        public void startUpdate(View container) {}
    }

    // Caches the child views of one attribute grid cell. The holder is stored as the cell's tag so
    // a recycled cell reuses it without new lookups.
    static class ViewHolder {
        NetworkImageView vImage;
        TextView vTitle;
        TextView vAvailLable;
        ImageView vOnholdImage;
        ImageView vSoldOutImage;

        ViewHolder(View base) {
            this.vImage = (NetworkImageView) base.findViewById(R.id.attribute_image);
            this.vTitle = (TextView) base.findViewById(R.id.attribute_name);
            this.vAvailLable = (TextView) base.findViewById(R.id.avail_label);
            this.vOnholdImage = (ImageView) base.findViewById(R.id.onhold_image);
            this.vSoldOutImage = (ImageView) base.findViewById(R.id.soldout_image);
        }
    }

    // Backs both the size and the color grid. The resource id 0 given to ArrayAdapter is never
    // used because getView inflates its own cell layout.
    public class AttributeAdapter extends ArrayAdapter<AttributeData> implements Filterable {

        public Filter mFilter;

        public AttributeAdapter(ArrayList<AttributeData> data) {
            super(getApplicationContext(), 0, data);
        }

        /**
         * Returning false makes the grid ask isEnabled for each item, so some cells can refuse
         * clicks.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * getSizeFromColor sets this flag true only for in-stock SKUs, so on-hold and sold-out
         * size cells cannot be tapped.
         */
        @Override
        public boolean isEnabled(int position) {
            return getItem(position).isEnabled;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.attribute_grid_view_cell, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();

            AttributeData item = getItem(position);

            if (item.isSelected) {
                viewHolder.vTitle.setBackgroundResource(R.drawable.yellow_border);
            } else {
                viewHolder.vTitle.setBackgroundResource(R.drawable.grey_border);
            }

            switch (item.mAttributeType) {
                case COLOR_BUTTON:
                    viewHolder.vImage.setImageUrl(item.mImageUrl, HLApiClient.getInstance().getImageLoader());
                    break;
                case SIZE_BUTTON:
                    viewHolder.vTitle.setText(item.mAttributeName);
                    break;
                default:
                    viewHolder.vTitle.setText(item.mAttributeName);
                    break;
            }


            if (item.showSoldOut) {
                viewHolder.vOnholdImage.setVisibility(View.INVISIBLE);
                viewHolder.vSoldOutImage.setVisibility(View.VISIBLE);
                viewHolder.vAvailLable.setText("SOLD OUT");
                viewHolder.vAvailLable.setVisibility(View.VISIBLE);
            } else if (item.showOnHold) {
                viewHolder.vSoldOutImage.setVisibility(View.INVISIBLE);
                viewHolder.vOnholdImage.setVisibility(View.VISIBLE);
                viewHolder.vAvailLable.setText("ON HOLD");
                viewHolder.vAvailLable.setVisibility(View.VISIBLE);
            } else {
                // only applicable for size
                if (item.isSelected && item.availableCount > 0 && item.availableCount < 5) {
                    viewHolder.vSoldOutImage.setVisibility(View.INVISIBLE);
                    viewHolder.vOnholdImage.setVisibility(View.INVISIBLE);
                    viewHolder.vAvailLable.setText(item.availableCount + " Left");
                    viewHolder.vAvailLable.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.vSoldOutImage.setVisibility(View.INVISIBLE);
                    viewHolder.vOnholdImage.setVisibility(View.INVISIBLE);
                    viewHolder.vAvailLable.setText("");
                    viewHolder.vAvailLable.setVisibility(View.INVISIBLE);
                }
            }

            return convertView;
        }

        /**
         * Swaps the whole list in place so the grid keeps its adapter. addAll exists only from
         * Honeycomb on, so older devices add the items one at a time.
         */
        @SuppressLint("NewApi")
        public void updateData(ArrayList<AttributeData> data) {
            clear();

            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ) {
                addAll(data);
            } else {
                for (AttributeData attb : data) {
                    add(attb);
                }
            }
            // Redraws the grid once after the new items are in.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.product_activity);

        setupTitleMenu(true, true, true, true, getIntent().getExtras().getString("event_title"));
        setupViews();
        L.i();

        if (savedInstanceState != null) {
            mStyleLink = savedInstanceState.getString(SELECTED_STYLE_LINK);
            mSelectedColor = savedInstanceState.getString(SELECTED_COLOR);
            mSelectedSize = savedInstanceState.getString(SELECTED_SIZE);
        } else {
            mStyleLink = getIntent().getStringExtra("style_link");
            mSelectedColor = getIntent().getStringExtra("style_color");
        }

        if (getIntent().getExtras() != null) {
            xEventId = getIntent().getIntExtra("event_id", 0);
            xEventEndDate = getIntent().getStringExtra("end_date");
        }

        MemberServiceLayer.getInstance().hasValidSession(new HLApiTask.OnTaskSuccessListener<Member>() {
            @Override
            public void onComplete(Member response) {
                L.i();
            }
        }, new HLApiTask.OnTaskErrorListener() {
            @Override
            public void onError(HLError e) {
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();
                gotoLogin(ProductActivity.class);
            }
        });
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("Loading...");
        mDialog.setCancelable(false);
        // The dialog cannot be dismissed with back; its Cancel button cancels requests tagged for
        // the events API and closes the activity.
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                HLApiClient.getInstance().getRequestQueue().cancelAll(HLApiTask.TAG_EVENTS_API);
                dialogInterface.dismiss();
                finish();
            }
        });
        mDialog.show();
    }

    @Override
    public void onPostResume() {
        L.i();
        super.onPostResume();
        loadStyle(xEventId, mStyleLink);
    }

    @Override
    public void onStart() {
        L.i();
        super.onStart();
        AnalyticsHelper.getInstance().trackCMPageView("PRODUCT", "PRODUCT", null, 0);

        mFragmentManger = getSupportFragmentManager();

        if (!EventServiceLayer.getInstance().isEventsCollectionDataValid()) { // not valid
            if (mDialog != null)
                mDialog.dismiss();
            startActivity(new Intent(this, EventActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else if (EventServiceLayer.getInstance().isEventExpired(xEventEndDate)) {
            L.i("event expired, showing expired dialog");
            if (mDialog != null)
                mDialog.dismiss();
            showExpiredEventDialog();
        } else if (ScreenReceiver.wasScreenOff) {
            ScreenReceiver.wasScreenOff = false;
            L.i("waking up from screen off.");

            // after the screen was off, validate the session again
            MemberServiceLayer.getInstance().hasValidSession(new HLApiTask.OnTaskSuccessListener<Member>() {
                @Override
                public void onComplete(Member response) {
                    L.i();
                }
            }, new HLApiTask.OnTaskErrorListener() {
                @Override
                public void onError(HLError e) {
                    gotoLogin(ProductActivity.class);
                }
            });
        }
    }

    @Override
    public void onPause() {
        L.i();
        if (mDialog != null)
            mDialog.dismiss();

        if (mAddToCartDialog != null)
            mAddToCartDialog.dismiss();

        if (mAddToCartAlertDialog != null)
            mAddToCartAlertDialog.dismiss();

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
        if (mFragmentManger == getSupportFragmentManager())
            mFragmentManger = null;
        super.onDestroy();
    }

    // The response closes the loading dialog and then, under a lock on the activity, stores the
    // style and rebuilds the screen. The three calls must keep their order: item info needs
    // mStyle, findDefaultSku settles mSelectedColor and mSelectedSku, and populateColorAndSize
    // draws from both. On error the dialog is closed and the details are reported, while the
    // screen keeps its previous content.
    public void loadStyle(int eventId, String styleLink) {
        L.i();

        EventServiceLayer.getInstance().getStyle(eventId, styleLink, new Response.Listener<HLStyle>() {
            @Override
            public void onResponse(HLStyle style) {
                L.i("style loaded");

                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();

                synchronized (ProductActivity.this) {
                    mStyle = style;
                    populateCommonItemInfo();

                    findDefaultSku();
                    populateColorAndSize();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();
                String message = error.getLocalizedMessage() + " " + error.getMessage();
                L.e("error: " + message);
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    L.e("error: " + new String(error.networkResponse.data) + " status code:" + error.networkResponse.statusCode);
                }
            }
        });
    }

    @Override
    public void onStyleChange(HLStyle style, String color) { // when other style item has been selected, this is called
        L.i("selected product in carousel: " + style.links.self.url);
        HLApiClient.getInstance().getRequestQueue().cancelAll(HLApiTask.TAG_EVENTS_API);
        mSelectedSize = null;
        mSelectedColor = color;
        mStyleLink = style.links.self.url;
        loadStyle(xEventId, style.links.self.url);

        AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "PRODUCT_CAROUSEL");
    }

    @Override
    public void onImageStartedLoading() {
        if( vProgressBar != null )
            vProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageLoaded() {
        if( vProgressBar != null )
            vProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onEventLoaded(HLEvent event) {
        // nothing to do here
    }

    @Override
    public void onEventItemCountUpdated(int count) {
        // nothing to do here
    }

    @Override
    public void onCatalogFilterChange(HLCatalogFilter filter) {
        // nothing to do here
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        L.i();
        outState.putString(SELECTED_COLOR, mSelectedColor);
        outState.putString(SELECTED_SIZE, mSelectedSize);
        outState.putString(SELECTED_STYLE_LINK, mStyleLink);
        super.onSaveInstanceState(outState);
    }

    // Binds the views and wires the add to cart button and the two attribute grids.
    public void setupViews() {
        vProductName = (TextView) findViewById(R.id.product_name);
        vProductDetail = (TextView) findViewById(R.id.product_detail);
        vEstimatedDelivery = (TextView) findViewById(R.id.estimated_delivery);
        vEstimatedDelivery = (TextView) findViewById(R.id.estimated_delivery);
        vReturnPolicy = (TextView) findViewById(R.id.return_policy);

        vSizeButtonLayout = (RelativeLayout) findViewById(R.id.size_button_layout);
        vColorButtonLayout = (RelativeLayout) findViewById(R.id.color_button_layout);

        vSizeValueLabel = (TextView) findViewById(R.id.size_label_value);
        vColorValueLabel = (TextView) findViewById(R.id.color_label_value);

        vSalesPrice = (TextView) findViewById(R.id.sales_price);
        vRetailPrice = (TextView) findViewById(R.id.retail_price);
        vDiscountOff = (TextView) findViewById(R.id.discount_off);

        vMaterial = (TextView) findViewById(R.id.material);
        vMoreInfo = (TextView) findViewById(R.id.more_info);

        vAdditionInfo = (TextView) findViewById(R.id.additional_info);

        vMaterialLabel = (TextView) findViewById(R.id.material_label);
        vMoreInfoLabel = (TextView) findViewById(R.id.more_info_label);
        vAdditionInfoLabel = (TextView) findViewById(R.id.additional_info_label);

        vCareLabel = (TextView) findViewById(R.id.care_label);
        vCare = (TextView) findViewById(R.id.care);

        vFiberContentLabel = (TextView) findViewById(R.id.fiber_content_label);
        vFiberContent = (TextView) findViewById(R.id.fiber_content);

        vProductSidebar = (RelativeLayout) findViewById(R.id.product_sidebar);
        vProductImagePager = (ViewPager) findViewById(R.id.product_image_pager);

        vProductStatus = (TextView) findViewById(R.id.product_item_status);

        vProductZoom = (ImageView) findViewById(R.id.product_image_zoom);

        vCustomScrollView = (ScrollView) findViewById(R.id.custom_scroll_view);

        vAddToCart = (Button) findViewById(R.id.add_to_cart_button);
        vAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.i("clicked add to cart");

                // Without a chosen SKU the user is asked to pick a size, even when only the color
                // was changed.
                if (mSelectedSku != null) {
                    L.d("add to cart: " + mSelectedSku.sku + " color: " + mSelectedColor);
                    addToCart(mSelectedSku.inventoryId);
                } else
                    showErrorDialog("Please select a size before continuing.", "");
            }
        });


        // Adds the strike-through flag to the existing paint flags, so the retail price shows
        // crossed out next to the sale price.
        vRetailPrice.setPaintFlags(vRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        vProgressBar = (ProgressBar) findViewById(R.id.loading_indicator);

        vSizeButtonGridView = (GridView) findViewById(R.id.size_button_grid_view);
        vColorButtonGridView = (GridView) findViewById(R.id.color_button_grid_view);

        // Clears the first selected cell (at most one is selected at a time), runs the selection
        // logic, and only then marks the tapped cell and redraws.
        vSizeButtonGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // only the current selected one is unselected
                AttributeAdapter adapter = (AttributeAdapter) adapterView.getAdapter();
                for (int x = 0; x < adapter.getCount(); x++) {
                    if (adapter.getItem(x).isSelected) {
                        adapter.getItem(x).isSelected = false;
                        break;
                    }
                }

                AttributeData data = adapter.getItem(i);
                onAttributeSelectedListener(data);

                // update current selected
                data.isSelected = true;
                adapter.notifyDataSetChanged();
            }
        });

        // Same flow as the size grid. A color change also rebuilds the size grid through
        // updateSkuByColor.
        vColorButtonGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                AttributeAdapter adapter = (AttributeAdapter) adapterView.getAdapter();
                for (int x = 0; x < adapter.getCount(); x++) {
                    if (adapter.getItem(x).isSelected) {
                        adapter.getItem(x).isSelected = false;
                        break;
                    }
                }

                AttributeData data = adapter.getItem(i);
                onAttributeSelectedListener(data);

                // update current selected
                data.isSelected = true;
                adapter.notifyDataSetChanged();
            }
        });

        // Consumes move events so the grid never scrolls by itself; the containers are sized to
        // show every row.
        vSizeButtonGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });


        vColorButtonGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });

    }

    // Shows a blocking progress dialog, then posts the SKU's inventory id. The leading 1 matches
    // the quantity 1 reported to analytics on success. Both callbacks dismiss the dialog before
    // showing the result, and the click is tracked right away, before any reply arrives.
    private void addToCart(int inventoryId) {

        mAddToCartDialog = new ProgressDialog(this);
        mAddToCartDialog.setMessage("Adding to Cart...");
        mAddToCartDialog.setCancelable(false);
        mAddToCartDialog.show();

        MemberServiceLayer.getInstance().addToCart(
                1,
                inventoryId,
                0,
                new HLApiTask.OnTaskSuccessListener<CartPostResponse>() {
                    @Override
                    public void onComplete(CartPostResponse result) {
                        if (mAddToCartDialog != null)
                            mAddToCartDialog.dismiss();
                        showCartSuccessDialog();

                        // Reports the sale price of the selected SKU, or of the default SKU when
                        // none is selected.
                        AnalyticsHelper.getInstance().trackCMAddToCart(xEventId, mStyle, getSkuInQuestion().getSale_price(), 1);
                    }
                },
                new HLApiTask.OnTaskErrorListener() {
                    @Override
                    public void onError(HLError e) {
                        if (mAddToCartDialog != null)
                            mAddToCartDialog.dismiss();
                        String message = e.getHLErrorMessage();
                        showCartErrorDialog(message);
                    }
                });

        AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "ADD_TO_CART");
    }

    // Kept in a field so onPause can dismiss it. "View Cart" opens the cart activity and clears
    // the activities above it.
    public void showCartSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("The item was added to your cart!")
                .setCancelable(false)
                .setPositiveButton("Continue", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        L.i("clicked continue shopping in add to cart dialog");

                        AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "ADD_TO_CART_DIALOG_CONTINUE");
                    }
                })
                .setNegativeButton("View Cart", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        L.i("clicked view cart in add to cart dialog");

                        AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "ADD_TO_CART_DIALOG_VIEW_CART");


                        Intent i = new Intent(getApplicationContext(), Cart2Activity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                });

        mAddToCartAlertDialog = builder.create();
        mAddToCartAlertDialog.show();
    }

    // Shows the server's error message with a single OK button. This dialog is not kept in a
    // field, so onPause does not dismiss it.
    public void showCartErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        L.i("clicked ok in add to cart error dialog");
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    // Fills the style-wide fields. The cart button is disabled and greyed when the whole style is
    // on hold or sold out. Each optional text field and its label are collapsed together when the
    // text is empty, and shown again when it is not.
    public void populateCommonItemInfo() {
        L.d("HLItem: " + mStyle);
        setTitle(mStyle.brandName);
        vProductName.setText(mStyle.productName);
        vProductDetail.setText(mStyle.productDetail);
        vEstimatedDelivery.setText(mStyle.deliveryTimeframe);

        if (mStyle.getAvailability() == SkuAvail.SKU_ON_HOLD) {
            vAddToCart.setText("ON HOLD");
            vAddToCart.setEnabled(false);
            vAddToCart.setBackgroundColor(getResources().getColor(R.color.add_to_cart_disable));
        } else if (mStyle.getAvailability() == SkuAvail.SKU_SOLD_OUT) {
            vAddToCart.setText("SOLD OUT");
            vAddToCart.setEnabled(false);
            vAddToCart.setBackgroundColor(getResources().getColor(R.color.add_to_cart_disable));
        } else {
            vAddToCart.setText("ADD TO CART");
            vAddToCart.setEnabled(true);
            vAddToCart.setBackgroundColor(getResources().getColor(R.color.yellow_color));
        }

        if (TextUtils.isEmpty(mStyle.care) || mStyle.care.length() == 0) {
            hideTextView(vCare);
            hideTextView(vCareLabel);
        } else {
            vCare.setText(mStyle.care);
            showTextView(vCare);
            showTextView(vCareLabel);
        }

        if (TextUtils.isEmpty(mStyle.fiber) || mStyle.fiber.length() == 0) {
            hideTextView(vFiberContent);
            hideTextView(vFiberContentLabel);
        } else {
            vFiberContent.setText(mStyle.fiber);
            showTextView(vFiberContent);
            showTextView(vFiberContentLabel);
        }

        if (TextUtils.isEmpty(mStyle.material) || mStyle.material.length() == 0) {
            vMaterial.setText(null);
            hideTextView(vMaterial);
            hideTextView(vMaterialLabel);
        } else {
            vMaterial.setText(mStyle.material);
            showTextView(vMaterial);
            showTextView(vMaterialLabel);
        }

        if (TextUtils.isEmpty(mStyle.additionalInfo) || mStyle.additionalInfo.length() == 0) {
            vAdditionInfo.setText(null);
            hideTextView(vAdditionInfo);
            hideTextView(vAdditionInfoLabel);
        } else {
            vAdditionInfo.setText(mStyle.additionalInfo);
            showTextView(vAdditionInfo);
            showTextView(vAdditionInfoLabel);
        }

        if (TextUtils.isEmpty(mStyle.moreInfo) || mStyle.moreInfo.length() == 0) {
            vMoreInfo.setText(null);
            hideTextView(vMoreInfo);
            hideTextView(vMoreInfoLabel);
        } else {
            vMoreInfo.setText(mStyle.moreInfo);
            showTextView(vMoreInfo);
            showTextView(vMoreInfoLabel);
        }
    }

    // Opens the full-screen viewer at the page now showing, with the selected color and the image
    // list.
    public void zoomOutProductImage() {
        L.i("clicked to show large product image.");
        Intent intent = new Intent(this, ProductFullScreenImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("color", mSelectedColor);
        bundle.putInt("start_item", vProductImagePager.getCurrentItem());
        bundle.putStringArrayList("colors", mProductImages);
        intent.putExtras(bundle);
        startActivity(intent);

        AnalyticsHelper.getInstance().trackEvent("MEMBER", "CLICKED", "PRODUCT_LARGE_IMAGE");
    }

    // Sets the height to 0 instead of changing visibility, so the view stays in the layout but
    // takes no space; showTextView restores wrap_content. Both need layout params already set.
    public void hideTextView(TextView view) {
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.height = 0;
        view.setLayoutParams(param);
    }

    public void showTextView(TextView view) {
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(param);
    }

    // Draws images and price first, then the two grids; all of them read mStyle, mSelectedColor
    // and the SKU chosen by findDefaultSku.
    public void populateColorAndSize() { // this should be only called the style info has been populated already
        L.i();
        L.i("HLItem: " + mStyle.colorSizesMap);
        updateProductImage();
        updatePrice();
        populateSizeButtons();
        populateColorButtons();
    }

    // Hides the size area when the color has no sizes or only a single "OS" size. Otherwise it
    // sizes the container to the row count, and it creates the adapter on the first call and
    // refills it after that.
    public void populateSizeButtons() {
        L.i();
        ArrayList<AttributeData> sizeList = getSizeFromColor(mSelectedColor);
        if (sizeList.size() == 0 || (sizeList.size() == 1 && sizeList.get(0).mAttributeName.equalsIgnoreCase("OS"))) {
            hideSizeButtonContainer();
        } else {
            resizeSizeButtonContainer(sizeList.size());
            AttributeAdapter adapter = (AttributeAdapter) vSizeButtonGridView.getAdapter();
            if (adapter == null) {
                vSizeButtonGridView.setAdapter(new AttributeAdapter(sizeList));
            } else
                adapter.updateData(sizeList);
        }
    }

    // The same scheme as the size area, hiding it when there are no colors or only a single "No
    // Color" entry.
    public void populateColorButtons() {
        // update color list
        ArrayList<AttributeData> colorList = getColorList();
        if (colorList.size() == 0 || (colorList.size() == 1 && colorList.get(0).mAttributeName.equalsIgnoreCase("No Color"))) {
            hideColorButtonContainer();
        } else {
            resizeColorButtonContainer(colorList.size());
            AttributeAdapter adapter = (AttributeAdapter) vColorButtonGridView.getAdapter();

            if (adapter == null) {
                vColorButtonGridView.setAdapter(new AttributeAdapter(colorList));
            } else
                adapter.updateData(colorList);
        }
    }

    // Routes a grid tap by attribute type; other types are ignored.
    public void onAttributeSelectedListener(AttributeData data) {
        L.d("data: " + data.mAttributeName);

        switch (data.mAttributeType) {
            case COLOR_BUTTON:
                L.i("selected color: " + data.mAttributeName);
                updateSkuByColor(data.mAttributeName);
                break;
            case SIZE_BUTTON:
                L.i("selected size: " + data.mAttributeName);
                updateSkuBySize(data.mAttributeName);
                break;
            default:
                break;
        }
    }

    // Needs at least one SKU, since the first one becomes the default. The SKU and size label are
    // reset first, so only the rules below can pick a size. Example: with Red in S and M, and a
    // kept size M that is in stock in Red, the M SKU is selected; if M is on hold, no SKU is
    // selected and the size is left for the user to choose.
    public void findDefaultSku() { // if there is an default sku to display, update the color label and size, if any
        mDefaultSku = mStyle.skus.get(0);

        if (mSelectedColor == null) {
            mSelectedColor = mDefaultSku.getColor();
        }

        // reset the selection
        mSelectedSku = null;
        vSizeValueLabel.setText("");

        ArrayList<HLSku> skusPerColor;
        // A size is picked in advance only when the style has one sku, or the chosen color has
        // exactly one, or a kept size is in stock for the chosen color. Otherwise mSelectedSku
        // stays null and add to cart asks for a size.
        if (mStyle.skus.size() == 1) {
            mSelectedSku = mDefaultSku;
        } else {
            skusPerColor = mStyle.colorSizesMap.get(mSelectedColor);
            if (skusPerColor != null && skusPerColor.size() == 1) {
                mSelectedSku = skusPerColor.get(0);
            }
        }

        if (mSelectedSku == null && mSelectedSize != null) {
            for (HLSku sku : mStyle.skus) {
                if (sku.color.equalsIgnoreCase(mSelectedColor) && sku.size.equalsIgnoreCase(mSelectedSize)
                        && sku.availStatus == SkuAvail.SKU_IN_STOCK) {
                    mSelectedSku = sku;
                    break;
                }
            }
        }

        // update selected size label
        updateColorSizeLabel();

        // Counts a product view each time a style is loaded, including reloads on resume.
        AnalyticsHelper.getInstance().trackCMProductView(xEventId, mStyle);
    }

    // Makes one color button per key of colorSizesMap, in the map's iteration order, with its
    // swatch, its selected flag and its hold or sold-out status. Each missing piece of data
    // reports an analytics event and returns an empty list, which makes populateColorButtons hide
    // the color area.
    public ArrayList<AttributeData> getColorList() { // mStyle should not be null at this point
        L.i();

        ArrayList<AttributeData> colorList = new ArrayList<>();

        if (mStyle == null) {
            L.w("colorList == null");
            AnalyticsHelper.getInstance().trackEvent("APP", "ERROR", "PRODUCT_PAGE_GET_COLOR_LIST_HAS_NULL_STYLE");
            return colorList;
        }

        if (mStyle.colorSizesMap == null) {
            L.w("mStyle.colorSizesMap == null");
            AnalyticsHelper.getInstance().trackEvent("APP", "ERROR", "PRODUCT_PAGE_GET_COLOR_LIST_HAS_NULL_COLOR_SIZES_MAP");
            return colorList;
        }

        if (mStyle.colorSizesMap.keySet() == null) {
            L.w("mStyle.colorSizesMap.keySet() == null");
            AnalyticsHelper.getInstance().trackEvent("APP", "ERROR", "PRODUCT_PAGE_GET_COLOR_LIST_HAS_NULL_KEYSET");
            return colorList;
        }

        for (String color : mStyle.colorSizesMap.keySet()) {
            L.d("color: " + color);
            AttributeData colorAttb = new AttributeData(AttributeData.TYPE.COLOR_BUTTON);
            colorAttb.mAttributeName = color;
            colorAttb.mImageUrl = findSwatchImage(color);
            colorAttb.isSelected = color.equalsIgnoreCase(mSelectedColor);
            colorAttb.showOnHold = (mStyle.getAvailabilityPerColor(color) == SkuAvail.SKU_ON_HOLD);
            colorAttb.showSoldOut = (mStyle.getAvailabilityPerColor(color) == SkuAvail.SKU_SOLD_OUT);
            colorList.add(colorAttb);
        }
        return colorList;
    }

    // Makes one size button per SKU of the color, in list order; a button is selected when its
    // size matches mSelectedSize, ignoring case. Missing style, map or color data reports an
    // analytics event and returns an empty list, which hides the size area.
    public ArrayList<AttributeData> getSizeFromColor(String color) {
        L.i("color: " + color);

        ArrayList<AttributeData> sizeList = new ArrayList<>();

        if (mStyle == null) {
            L.w("mStyle == null");
            AnalyticsHelper.getInstance().trackEvent("APP", "ERROR", "PRODUCT_PAGE_GET_SIZE_FROM_COLOR_HAS_NULL_STYLE");
            return sizeList;
        }

        if (mStyle.colorSizesMap == null) {
            L.w("mStyle.colorSizesMap == null");
            AnalyticsHelper.getInstance().trackEvent("APP", "ERROR", "PRODUCT_PAGE_GET_SIZE_FROM_COLOR_HAS_NULL_COLOR_SIZES_MAP");
            return sizeList;
        }

        if (mStyle.colorSizesMap.get(color) == null) {
            L.w("mStyle.colorSizesMap.get(color) == null");
            AnalyticsHelper.getInstance().trackEvent("APP", "ERROR",
                    "PRODUCT_PAGE_GET_SIZE_FROM_COLOR_HAS_NULL_COLOR_SIZES_MAP_WHEN_GET_COLOR");
            return sizeList;
        }

        for (HLSku sku : mStyle.colorSizesMap.get(color)) {
            AttributeData sizeAttb = new AttributeData(AttributeData.TYPE.SIZE_BUTTON);
            sizeAttb.mAttributeName = sku.getSize();
            sizeAttb.mAttributeId = sku.getSku();
            sizeAttb.isSelected = sku.getSize().equalsIgnoreCase(mSelectedSize);
            sizeAttb.showOnHold = (sku.availStatus == SkuAvail.SKU_ON_HOLD);
            sizeAttb.showSoldOut = (sku.availStatus == SkuAvail.SKU_SOLD_OUT);
            sizeAttb.isEnabled = (sku.availStatus == SkuAvail.SKU_IN_STOCK);
            sizeAttb.availableCount = sku.remaining != null ? sku.remaining : 0; // fallback when the remaining count is missing

            sizeList.add(sizeAttb);
        }

        return sizeList;
    }

    // Never prefers the default over a chosen SKU; price and return text use this so they have a
    // SKU before a size is picked.
    public HLSku getSkuInQuestion() {
        return (mSelectedSku != null) ? mSelectedSku : mDefaultSku;
    }

    // The size label is written only when a SKU is chosen, so callers clear it first.
    // Non-returnable styles win; otherwise a sale price above 500 picks the first returnable text
    // and anything else picks the second.
    public void updateColorSizeLabel() {
        if ( mSelectedSku != null )
            vSizeValueLabel.setText(mSelectedSku.size);
        vColorValueLabel.setText(mSelectedColor);

        if (!mStyle.returnable) {
            vReturnPolicy.setText("Final sale - This item is not returnable");
        } else if ( getSkuInQuestion().salePrice > 500 ){
            vReturnPolicy.setText("Returnable for refund or Vendora credit");
        } else {
            vReturnPolicy.setText("Returnable \u2013 Easy returns to Parkline Outlet or by mail");
        }
    }

    // Scans every SKU without stopping, so the last case-insensitive match for the current color
    // and size wins. If none matches, the previous SKU stays. The price is then redrawn for that
    // SKU.
    public void updateSkuBySize(String size) { // update the sku and the title based on current selected color
        for (HLSku sku : mStyle.skus) {
            if (sku.color.equalsIgnoreCase(mSelectedColor) && sku.size.equalsIgnoreCase(size)) {
                mSelectedSku = sku;
            }
        }

        mSelectedSize = size;
        updateColorSizeLabel();
        updatePrice();
    }

    // Discount is the rounded share of retail removed by the sale price. Example: sale 45 and
    // retail 60 give 1 - 0.75 = 0.25, shown as "25% Off ".
    public void updatePrice() {
        vSalesPrice.setText(HLNumberFormat.formatPrice(getSkuInQuestion().salePrice));
        vRetailPrice.setText(HLNumberFormat.formatPrice(getSkuInQuestion().retailPrice));
        int percentage = (int) Math.round((1 - ((double) getSkuInQuestion().salePrice) / ((double) getSkuInQuestion().retailPrice)) * 100);
        vDiscountOff.setText(String.valueOf(percentage) + "% Off ");
    }

    // Rebuilds the image list for the current color and then notifies the pager, which rebuilds
    // every page because getItemPosition returns POSITION_NONE. The status label follows the
    // color's availability, and the indicator is bound again so it shows the new page count.
    public void updateProductImage() {
        mProductImages = EventServiceLayer.getInstance().findProductImagesForStyle(mStyle, mSelectedColor);

        if (mPagerAdapter == null) {
            mPagerAdapter = new ProductImagePagerAdapter();
            vProductImagePager.setAdapter(mPagerAdapter);
        }

        if( mStyle.getAvailabilityPerColor(mSelectedColor) == SkuAvail.SKU_SOLD_OUT ){
            vProductStatus.setText("SOLD OUT");
            vProductStatus.setVisibility(View.VISIBLE);
        } else if ( mStyle.getAvailabilityPerColor(mSelectedColor) == SkuAvail.SKU_ON_HOLD ){
            vProductStatus.setText("ON HOLD");
            vProductStatus.setVisibility(View.VISIBLE);
        } else {
            vProductStatus.setVisibility(View.INVISIBLE);
        }

        mPagerAdapter.notifyDataSetChanged();

        CirclePageIndicator imageIndicator = (CirclePageIndicator) findViewById(R.id.pager_indicator);
        imageIndicator.setViewPager(vProductImagePager);

    }

    // Re-tapping the current color returns early, so it does not reset the size. The kept size
    // stays only if that size exists and is in stock in the new color. Example: M selected, then
    // Blue with M sold out clears the size, while Blue with no M at all keeps mSelectedSize but
    // selects no SKU.
    public void updateSkuByColor(String color) { // update the sku and the title based on current selected size
        if (color.equalsIgnoreCase(mSelectedColor))
            return;

        mSelectedColor = color;
        mSelectedSku = null;

        vSizeValueLabel.setText("");
        for (HLSku sku : mStyle.skus) {
            if (sku.color.equalsIgnoreCase(mSelectedColor) && sku.size.equalsIgnoreCase(mSelectedSize)) {
                if (sku.availStatus == SkuAvail.SKU_IN_STOCK) {
                    mSelectedSku = sku;
                    vSizeValueLabel.setText(sku.getSize());
                } else { // reset the selected size
                    mSelectedSize = null;
                }
                break;
            }
        }

        // if no sku matched the selected size, use the only sku of this color, if there is just one
        if (mSelectedSku == null) {
            ArrayList<HLSku> skusPerColor;
            skusPerColor = mStyle.colorSizesMap.get(mSelectedColor);
            if (skusPerColor != null && skusPerColor.size() == 1) {
                mSelectedSku = skusPerColor.get(0);
            }
        }

        updateColorSizeLabel();
        updateProductImage();
        updateSizeButtons();
    }

    // Unlike populateSizeButtons, this only refills an adapter that already exists and never
    // creates one.
    public void updateSizeButtons() {
        L.i();

        ArrayList<AttributeData> sizeList = getSizeFromColor(mSelectedColor);
        if (sizeList.size() == 0 || (sizeList.size() == 1 && sizeList.get(0).mAttributeName.equalsIgnoreCase("OS"))) {
            hideSizeButtonContainer();
        } else {
            resizeSizeButtonContainer(sizeList.size());
            AttributeAdapter adapter = (AttributeAdapter) vSizeButtonGridView.getAdapter();
            if (adapter != null)
                adapter.updateData(sizeList);
        }
    }

    // Fits the size area to the rows its buttons need, using getFragmentContainerHeight.
    public void resizeSizeButtonContainer(int numberCells) {
        RelativeLayout.LayoutParams sizeLayoutParams = (RelativeLayout.LayoutParams) vSizeButtonLayout.getLayoutParams();
        sizeLayoutParams.height = getFragmentContainerHeight(numberCells);
        vSizeButtonLayout.setLayoutParams(sizeLayoutParams);
    }

    // Height 0 collapses the area while keeping it in the layout.
    public void hideSizeButtonContainer() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vSizeButtonLayout.getLayoutParams();
        params.height = 0;
        vSizeButtonLayout.setLayoutParams(params);
    }

    public void resizeColorButtonContainer(int numberCells) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vColorButtonLayout.getLayoutParams();
        params.height = getFragmentContainerHeight(numberCells);
        vColorButtonLayout.setLayoutParams(params);
    }

    public void hideColorButtonContainer() {
        RelativeLayout.LayoutParams colorLayoutParams = (RelativeLayout.LayoutParams) vColorButtonLayout.getLayoutParams();
        colorLayoutParams.height = 0;
        vColorButtonLayout.setLayoutParams(colorLayoutParams);
    }

    // Rows are rounded up, and the column count is a float so the division keeps its fraction.
    // Example: 7 cells in 4 columns give ceil(1.75) = 2 rows, where integer division would give 1.
    public int getFragmentContainerHeight(int numberCells) { // calculate the height
        final float numColumns = getResources().getInteger(R.integer.product_number_of_sizecolor_columns) * 1.0f;
        final int numRows = (int) Math.ceil(numberCells / numColumns);

        final int dpPadding = 50; // total padding
        final int dpCell = 65; // height of one row of attribute buttons
        final float scale = getResources().getDisplayMetrics().density;

        // Both the padding and the row height are scaled by density. For example,
        // 2 rows at density 2.0 give 2.0 * (50 + 2 * 65) = 360 px.
        return (int) ((dpPadding + (numRows * dpCell)) * scale);
    }

    // Takes the swatch path of the first image link whose color matches, ignoring case, and
    // prefixes the fixed image host; returns null when no link matches.
    public String findSwatchImage(String color) {
        String swatchUrl = null;
        for( HLImageLinks imageLink : mStyle.images ){
            if( imageLink.color.equalsIgnoreCase(color) ){
                swatchUrl = imageLink.links.swatch.url;
                break;
            }
        }
        return swatchUrl != null ? "https://cdn.vendora.example" + swatchUrl : null;
    }

}
