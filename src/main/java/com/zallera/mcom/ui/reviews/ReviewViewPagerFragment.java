/*
 * Shows a product's reviews one per page in a swipeable pager, starting at a chosen index, with
 * the product's first image as the pager background. newInstance stores the list, start index and
 * product in fields, and onCreateView builds a FragmentStatePagerAdapter that makes one
 * SingleReviewFragment per list entry from those same fields. On each page change, onPageSelected
 * updates the current index and rewrites the "Review n Of m" title. When the index actually moved
 * and a tracker was injected, it also sends a click event. The options menu opens a review-writing
 * screen for the same product.
 */
package com.zallera.mcom.ui.reviews;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.product.ProductReviews;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment;

import java.util.List;

public class ReviewViewPagerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Shared with the inner adapter, which reads it on every getItem and getCount call rather than
     * keeping its own copy.
     */
    private List<Review> reviews;
    @BindView(R.id.pager)
    ViewPager mPager;
    private PagerAdapter adapter;
    /**
     * Zero-based index of the shown page, set by newInstance and overwritten in onPageSelected.
     * The old value is therefore still available there for comparison with the new page.
     */
    private int reviewPosition;
    private ProductReviews productReviews;

    public ReviewViewPagerFragment() {
        super();
    }

    /**
     * The position, list and product are stored in fields of the new instance only, which a turn
     * of the device keeps (onCreate); nothing goes into the arguments Bundle. onCreateView reads
     * all three, so they must be non-null.
     */
    public static ReviewViewPagerFragment newInstance(int currentReviewPosition, List<Review> reviews, ProductReviews productReviews) {
        ReviewViewPagerFragment fragment = new ReviewViewPagerFragment();
        fragment.reviewPosition = currentReviewPosition;
        fragment.reviews = reviews;
        fragment.productReviews = productReviews;
        return fragment;
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The reviews can't go in a Bundle, so the instance is kept when the device turns.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_review_viewpager, container, false);
        butterKnifeBinding(view);

        // The background is only requested when there is at least one image URL; otherwise the
        // pager keeps whatever background it already has.
        if (productReviews.productImageUrls != null && !productReviews.productImageUrls.isEmpty()) {
            setBackgroundImage(productReviews.productImageUrls.get(0));
        }

        // Attach a PagerAdapter to the ViewPager.
        adapter = new ReviewViewPagerAdapter(getChildFragmentManager());
        adapter.notifyDataSetChanged();
        mPager.setAdapter(adapter);
        mPager.addOnPageChangeListener(this);
        // reviewPosition already equals this page, so a selection callback for it finds no change
        // and sends no tracking event. The title adds one to the index: index 0 of 12 reads
        // "Review 1 Of 12".
        mPager.setCurrentItem(reviewPosition);
        initView("Review " + (reviewPosition + 1) + " Of " + reviews.size());

        return view;
    }

    /**
     * Loads the URL as a Bitmap and, once Glide delivers it, wraps it in a BitmapDrawable that
     * becomes the pager's background.
     */
    private void setBackgroundImage(String imageUrl) {
        Glide.with(getActivity())
                .load(imageUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    mPager.setBackground(new BitmapDrawable(resource));
                    }
                });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first leaves only the items inflated from menu_reviews.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.menu_reviews, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected item, whatever its id, opens the write-review screen for this product;
        // returning true marks the selection as handled.
        navigationListener.openOnSeparateStack(WriteReviewFragment.newInstance(productReviews, 3));
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // direction stays null when the new page equals the stored index, which suppresses
        // tracking. A move to a higher or a lower index picks one of the two labels.
        String direction = null;
        if (reviewPosition < position) {
            direction = "prev";
        } else if (reviewPosition > position) {
            direction = "next";
        }

        // Stored before the title and tracking label are built, so both use the new index.
        reviewPosition = position;
        initView("Review " + (reviewPosition + 1) + " Of " + reviews.size());

        if (null != direction && null != tracker) {
            // The label is the new zero-based index over the count: reaching index 4 of 10 sends
            // "4/10" while the title reads "Review 5 Of 10".
            tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.REVIEWS.name().toLowerCase(),
                                   (reviewPosition + "/" + reviews.size()),
                                   direction,
                                   null);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // Creates an adapter to handle the individual pages
    private class ReviewViewPagerAdapter extends FragmentStatePagerAdapter {
        public ReviewViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Throws if position is outside the list; getCount keeps the pager within the list
            // size.
            return SingleReviewFragment.newInstance(reviews.get(position), productReviews);
        }

        @Override
        public int getCount() {
            // A null list yields an empty pager instead of an exception.
            if (reviews == null) {
                return 0;
            } else {
                return reviews.size();
            }
        }
    }
}
