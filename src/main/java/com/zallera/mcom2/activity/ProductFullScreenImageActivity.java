/*
 * Shows a full-screen, swipeable pager of product images, loaded from the URLs in the "colors"
 * extra and opened at the "start_item" page. The layout is built only after the asynchronous
 * session check succeeds; if the check fails, the screen just closes. loadStyleImages then
 * connects the pager to ProductImagePagerAdapter, which creates one zoomable image view per URL,
 * and binds a dot indicator to the pager.
 */
package com.zallera.mcom2.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zallera.api.client.HLApiClient;
import com.zallera.api.json.v3.data.Member;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.R;
import com.zallera.mcom2.custom.image.ZoomableImage;
import com.zallera.mcom2.service_layer.MemberServiceLayer;
import com.jakewharton.android.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class ProductFullScreenImageActivity extends SecureActivity {
	
    private ViewPager vProductImagePager;
    private ProductImagePagerAdapter mPagerAdapter;

    private Button vCloseButton;
    
    /**
     * Image URLs from the "colors" extra; this list must be non-null before the pager asks the
     * adapter for its count.
     */
    ArrayList<String> mProductImages;
    /**
     * Page shown first; 0 when the caller supplies no "start_item".
     */
    Integer mStartItem;
    
    private ProgressDialog mDialog;
	
	/***********************
	 * CREATE
	 * 
	 ***********************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MemberServiceLayer.getInstance().hasValidSession(new HLApiTask.OnTaskSuccessListener<Member>() {
            @Override
            public void onComplete(Member response) {
            
        		// setContentView runs here rather than directly in onCreate, so every findViewById
        		// that follows must stay inside this callback.
        		setContentView(R.layout.product_full_screen_image_activity);
        		
                mProductImages = getIntent().getStringArrayListExtra("colors");
                mStartItem = getIntent().getIntExtra("start_item", 0);
        		// Must run after the extras are read, since the adapter's page count and the start
        		// page come from them.
        		loadStyleImages();

                vCloseButton = (Button) findViewById(R.id.product_image_close_button);
                vCloseButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						finish();
					}
				});

            }
        }, new HLApiTask.OnTaskErrorListener() {
			public void onError(HLError error) {
				finish();
			}
        });

        mDialog = new ProgressDialog(this);
	}
	
	/**************************************************************
	 * Load Style Images into the view pager.
	 *************************************************************/
	public void loadStyleImages() {
		
		vProductImagePager = (ViewPager)findViewById(R.id.product_image_pager);
		// Keeps up to 5 pages on each side of the current one alive instead of recreating them
		// while swiping.
		vProductImagePager.setOffscreenPageLimit(5);
		
		mPagerAdapter = new ProductImagePagerAdapter();
		
		vProductImagePager.setAdapter(mPagerAdapter);
		
		// Called after setAdapter so that the requested page exists when the pager moves to it.
		vProductImagePager.setCurrentItem(mStartItem);
		
        //Bind the page indicator to the view pager
        CirclePageIndicator imageIndicator = (CirclePageIndicator)findViewById(R.id.pager_indicator);
        imageIndicator.setViewPager(vProductImagePager);
		
	}
	
	public class ProductImagePagerAdapter extends PagerAdapter {
		
	    @Override
	    public int getCount() {
	        return mProductImages.size();
	    }
	
	    @Override
	    public View instantiateItem(ViewGroup container, int position) {
	    	// Creates a new view for each page, adds it to the pager at full size and returns the
	    	// view itself as the page key.
	    	ZoomableImage photoView = new ZoomableImage(container.getContext());
	    	photoView.setImageUrl(mProductImages.get(position), HLApiClient.getInstance().getImageLoader());
	        container.addView(photoView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);	        
	        return photoView;
	    }
	
	    @Override
	    public void destroyItem(ViewGroup container, int position, Object object) {
	        // Removes the view that instantiateItem returned for this page.
	        container.removeView((View) object);
	    }
	
	    @Override
	    public boolean isViewFromObject(View view, Object object) {
	        // A plain identity check is enough because instantiateItem uses each view as its own
	        // key.
	        return view == object;
	    }
		
	    
	}
	
	
	
}
