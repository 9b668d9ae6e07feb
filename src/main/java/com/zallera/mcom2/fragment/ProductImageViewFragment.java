/*
 * Shows one product image and relays its loading state and taps to the host activity. newInstance
 * stores the URL in the fragment arguments, so onCreate can read it again after the framework
 * recreates the fragment. onAttach requires the activity to implement both listener interfaces
 * before onCreateView starts the load.
 */
package com.zallera.mcom2.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.ImageHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class ProductImageViewFragment extends Fragment
{

	public static interface OnZoomImageListener
	{
		public void zoomOutProductImage();
	}
	
	public static interface OnImageLoadingListener
	{
		public void onImageStartedLoading();
		public void onImageLoaded();
	}
	
	
	
	/**
	 * Read from the arguments in onCreate. A null URL leaves the plain inflated layout, with no
	 * load and no click handler.
	 */
	public String mImageUrl;
	
	public OnZoomImageListener mZoomImageListener;
	public OnImageLoadingListener mImageLoadingListener;
	
	public static ProductImageViewFragment newInstance( String imageUrl )
	{
		ProductImageViewFragment fragment = new ProductImageViewFragment();
		Bundle args = new Bundle();
		args.putString( "image-url", imageUrl );
		fragment.setArguments( args );
		return fragment;
	}


	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		L.i();
		mImageUrl = getArguments().getString( "image-url" );
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{
		super.onCreateView( inflater, container, savedInstanceState );
	
		L.i();
		
		View rootView = inflater.inflate( R.layout.product_image_view_fragment, container, false );
		ImageView imageView = null;
		
		if( mImageUrl != null )
		{
			imageView = (ImageView) rootView.findViewById( R.id.product_image_view );
			
			// Failed and cancelled loads are also reported as onImageLoaded, so the activity gets
			// an end signal whether the load succeeds, fails or is cancelled.
			ImageLoader.getInstance().displayImage( mImageUrl, imageView, ImageHelper.getInstance().getUILDisplayOptions(), new ImageLoadingListener()
			{
				@Override
				public void onLoadingStarted( String imageUri, View view )
				{
					mImageLoadingListener.onImageStartedLoading();
				}
				
				@Override
				public void onLoadingFailed( String imageUri, View view, FailReason failReason )
				{
					mImageLoadingListener.onImageLoaded();
				}
				
				@Override
				public void onLoadingComplete( String imageUri, View view, Bitmap loadedImage )
				{
					mImageLoadingListener.onImageLoaded();
				}

				@Override
				public void onLoadingCancelled( String imageUri, View view )
				{
					mImageLoadingListener.onImageLoaded();
				}
			} );
			
			// A tap asks the activity to zoom out.
			imageView.setOnClickListener( new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					mZoomImageListener.zoomOutProductImage();
				}
			} );
			
			// When a URL is present, the image view itself is returned in place of the inflated
			// root.
			rootView = imageView;
		}
	
		return rootView;
	}


	@Override
	public void onAttach( Activity activity )
	{
		super.onAttach( activity );
         
		L.i();
        
		// Both fields point at the same activity; attach fails with a ClassCastException if either
		// interface is missing.
		try 
		{
			mZoomImageListener = (OnZoomImageListener) activity;
			mImageLoadingListener = (OnImageLoadingListener) activity;
		} 
		catch( ClassCastException e ) 
		{
			throw new ClassCastException( activity.toString() + " must implement OnImageZoomListener and OnImageLoadingListener" );
		}
	}


	@Override
	public void onPause()
	{
		L.i();

		super.onPause();
	}
	
	@Override
	public void onStop()
	{
		L.i();

		super.onStop();
	}
	
	@Override
	public void onDestroy()
	{
		L.i();

		super.onDestroy();
	}
	
	@Override
	public void onSaveInstanceState( Bundle outState )
	{
		L.i();
		
	    super.onSaveInstanceState( outState );
	}
}
