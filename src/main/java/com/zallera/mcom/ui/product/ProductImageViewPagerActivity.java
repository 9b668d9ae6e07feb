/*
 * Extras give the image URLs and the index to open at; ProductImagePageAdapter fills the zoomable
 * pager, and a row of dot views marks the current page. The activity is its own page listener, so
 * each page change repaints the dots through onPageSelected. pageIndicators is built before
 * onPageSelected is first called, because that method reads it.
 */
package com.zallera.mcom.ui.product;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLZoomableViewPager;

import java.util.ArrayList;

/**
 * Full-screen product images that can be pinched to zoom. ProductFragment starts it with the
 * "image_urls" list and the "start_item" index of the tapped image; the close button ends it.
 */
public class ProductImageViewPagerActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.product_imagezoom_pager)
    HLZoomableViewPager productImagezoomPager;
    @BindView(R.id.product_imagezoom_close_button)
    ImageButton productImagezoomCloseButton;
    @BindView(R.id.product_imagezoom_pager_indicator)
    LinearLayout productImagezoomPagerIndicator;

    private ImageView[] pageIndicators;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_image_view_pager);
        ButterKnife.bind(this);

        // Without extras the list stays null and the pager opens at index 0.
        ArrayList<String> imageUrls = null;
        int startItem = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imageUrls = extras.getStringArrayList("image_urls");
            startItem = extras.getInt("start_item", 0);
        }

        // The zoomable pages are what HLZoomableViewPager expects as its children.
        ProductImagePageAdapter adapter = new ProductImagePageAdapter(this, Glide.with(this), true);
        adapter.updateProductImages(imageUrls);
        productImagezoomPager.setAdapter(adapter);
        productImagezoomPager.addOnPageChangeListener(this);
        setupPageIndicators(adapter.getCount());
        // Passing false jumps straight to the page without animating, and ViewPager clamps an
        // index outside the pages to the nearest valid one.
        productImagezoomPager.setCurrentItem(startItem, false);
        // Called by hand because setCurrentItem fires no selection when the pager is already on
        // that page, e.g. start_item 0. Reading back getCurrentItem uses the clamped index rather
        // than the raw extra.
        onPageSelected(productImagezoomPager.getCurrentItem());
    }

    /**
     * One dot per image, as on the product page. No images leaves the indicator empty.
     */
    private void setupPageIndicators(int count) {
        // A count of 0 gives an empty array, so onPageSelected then does nothing.
        pageIndicators = new ImageView[count];
        productImagezoomPagerIndicator.removeAllViews();
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not scaled for screen density.
            params.setMargins(4, 0, 4, 0);
            pageIndicators[i] = new ImageView(this);
            pageIndicators[i].setImageDrawable(getResources().getDrawable(R.drawable.dot_unselected));
            productImagezoomPagerIndicator.addView(pageIndicators[i], params);
        }
    }

    public void onClick() {
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // Every dot is repainted, so the previous page need not be remembered: with 3 images and
        // position 1, dot 1 gets dot_selected and dots 0 and 2 get dot_unselected.
        for (int i = 0; i < pageIndicators.length; i++) {
            pageIndicators[i].setImageDrawable(getResources().getDrawable(
                i == position ? R.drawable.dot_selected : R.drawable.dot_unselected));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
