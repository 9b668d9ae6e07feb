/*
 * Shows a list of carousel items as ViewPager pages, one inflated card per item with an image and
 * optional headline, subheadline and call-to-action text. A caller hands in a new list through
 * updateMMSCarousel, and the pager then asks getCount and instantiateItem to build pages. Each
 * page's view is itself the key the pager tracks, so destroyItem only removes it from the
 * container. Taps on a page go to the single registered OnMMSClickListener, if one is set.
 */
package com.zallera.mcom.ui.rkmms;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zallera.mcom.R;
import com.zallera.mcom.data.mms.model.RKMMSCarouselItem;
import com.zallera.mcom.helper.ImageHelper;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

import java.util.List;

public class RKCarouselPageAdapter extends PagerAdapter {

    /**
     * Stays null until updateMMSCarousel is called; getCount then reports 0, so instantiateItem is
     * not asked for pages.
     */
    private List<RKMMSCarouselItem> items;
    private final RequestManager imageRequestManager;
    /**
     * Set through SetOnMmsClickListener; while it is null, page taps do nothing.
     */
    OnMMSClickListener mMmsClickListener;

    public RKCarouselPageAdapter(RequestManager imageRequestManager) {
        this.imageRequestManager = imageRequestManager;
    }

    /**
     * Keeps the caller's list itself and makes the pager recount and rebuild its pages.
     */
    public void updateMMSCarousel(List<RKMMSCarouselItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so checking identity is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // The view is not attached here because container.addView below adds it once it is fully
        // set up.
        ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.carousel_item, container, false);

        final RKMMSCarouselItem item = items.get(position);

        // Display the image in the Carousel
        ImageView imageView = (ImageView) itemView.findViewById(R.id.carousel_item_image);

        // The image URL is passed through ImageHelper.cdnUrl, then center-cropped and cross-faded
        // into the page's image view.
        DrawableRequestBuilder<String> builder = imageRequestManager.load(
                ImageHelper.cdnUrl(item.imageUrl));
        builder.centerCrop();
        builder.crossFade();
        builder.into(imageView);

        // White is the default text colour; isDark items switch headline and subheadline to
        // #333333.
        int textColor = Color.parseColor("#FFFFFF");
        if (item.isDark) {
            // set text color to dark
            textColor = Color.parseColor("#333333");
        }

        // When isTextBurn is set, all three text views keep whatever the layout gives them.
        if (!item.isTextBurn) {

            // The literal text "null", in any letter case (for example "NULL"), is treated like an
            // empty value and the view is left unset.
            if (!StringUtils.isNullOrEmpty(item.headline) && !item.headline.equalsIgnoreCase("null")) {
                HLCustomTextView tvHeadline = (HLCustomTextView) itemView.findViewById(R.id.carousel_item_header);
                tvHeadline.setTextColor(textColor);
                tvHeadline.setText(item.headline);
            }

            if (!StringUtils.isNullOrEmpty(item.subheadline) && !item.subheadline.equalsIgnoreCase("null")) {
                HLCustomTextView tvSubHeadline = (HLCustomTextView) itemView.findViewById(R.id.carousel_item_subheader);
                tvSubHeadline.setTextColor(textColor);
                tvSubHeadline.setText(item.subheadline);
            }

            // Unlike the headlines, the CTA keeps the layout's own text colour.
            if (!StringUtils.isNullOrEmpty(item.cta) && !item.cta.equalsIgnoreCase("null")) {
                HLCustomTextView tvCTA = (HLCustomTextView) itemView.findViewById(R.id.carousel_item_cta);
                tvCTA.setText(item.cta);
            }

        }

        // The listener is read when the tap happens, so a listener set after the page was built
        // still gets the call.
        itemView.setOnClickListener((View view)-> {
            if (mMmsClickListener != null) {
                mMmsClickListener.onMmsClick(item, position);
            }
        });

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The object is the view returned by instantiateItem.
        container.removeView((View) view);
    }

    public void SetOnMmsClickListener(OnMMSClickListener onMmsClickListener) {
        this.mMmsClickListener = onMmsClickListener;
    }

    public interface OnMMSClickListener {
        void onMmsClick(RKMMSCarouselItem mms, int position);
    }
}
