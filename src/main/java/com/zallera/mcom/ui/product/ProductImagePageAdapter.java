/*
 * Supplies a ViewPager with one image page per URL for a product gallery. updateProductImages
 * swaps the URL list and calls notifyDataSetChanged, and because getItemPosition answers
 * POSITION_NONE, the pager then rebuilds every page through destroyItem and instantiateItem. Each
 * page is a plain ImageView, or an HLZoomableImageView when zoom was enabled at construction. The
 * shared RequestManager loads each page at a pixel height read from resources, and a registered
 * listener receives page clicks.
 */
package com.zallera.mcom.ui.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.zallera.mcom.R;
import com.zallera.mcom.helper.ImageHelper;
import com.zallera.mcom.ui.common.view.widget.HLZoomableImageView;

import java.util.List;

public class ProductImagePageAdapter extends PagerAdapter  {

    private List<String> imageUrls;

    /**
     * Fixed at construction; it picks both the page view class and which pixel-height resource the
     * image URL is sized with.
     */
    private boolean canZoom = false;

    private Context context;

    OnProductImageInteraction interactionListener;

    private final RequestManager imageRequestManager;

    public ProductImagePageAdapter(Context context , RequestManager requestManager) {
        this.context = context;
        this.imageRequestManager = requestManager;
    }

    public ProductImagePageAdapter(Context context, RequestManager requestManager, boolean canZoom) {
        this.canZoom = canZoom;
        this.context = context;
        this.imageRequestManager = requestManager;
    }


    public void updateProductImages(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    public void setItemInteractionListener(OnProductImageInteraction imageInteractionListener) {
        interactionListener = imageInteractionListener;
    }

    @Override
    public int getCount() {
        // A null list, as before the first updateProductImages call, gives zero pages, so the
        // pager asks instantiateItem for nothing while the list is unset.
        int listSize = 0;
        if (this.imageUrls != null) {
            listSize = imageUrls.size();
        }
        return listSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // Without this, the default POSITION_UNCHANGED would keep pages showing the old URLs after
        // updateProductImages.
        return POSITION_NONE; // forces a recreate of the view
    }

    @Override
    public ImageView instantiateItem(final ViewGroup container, final int position) {
        ImageView galleryImageVIew;
        if (canZoom) {
            galleryImageVIew = new HLZoomableImageView(context);
        } else {
            galleryImageVIew = new ImageView(context);
        }
        galleryImageVIew.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        container.addView(galleryImageVIew, 0);
        // Only the first page carries this transition name, so a shared-element transition can
        // match it to a view with the same name.
        if(position==0){
            galleryImageVIew.setTransitionName("productImage");
        }

        if (canZoom) {
            imageRequestManager.load(ImageHelper.urlFromPixelHeight(imageUrls.get(position), galleryImageVIew.getContext().getResources().getInteger(R.integer.product_image_zoom_px_height))).into(galleryImageVIew);
        } else {
            imageRequestManager.load(ImageHelper.urlFromPixelHeight(imageUrls.get(position), galleryImageVIew.getContext().getResources().getInteger(R.integer.product_image_px_height))).into(galleryImageVIew);
        }

        if (interactionListener != null) {
            // The lambda reads interactionListener and imageUrls at click time, so it passes the
            // list current then. Pages built before a listener was set get no click handler until
            // they are rebuilt.
            galleryImageVIew.setOnClickListener(view -> interactionListener.onImageClick(position, imageUrls));
        }

        return galleryImageVIew;
    }

    @Override
    public void destroyItem(ViewGroup container, int pos, Object object) {
        container.removeView((View) object);
    }



    interface OnProductImageInteraction {
        void onImageClick(int position, List<String> imageUrls);
    }
}
