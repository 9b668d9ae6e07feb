/*
 * Shows a product's reviews in a paged vertical list and lets the user open one review or start
 * writing one. The fragment is retained across rotation. onResume attaches the presenter and gives
 * it the style id and total count, then requests the first page only if the adapter is still
 * empty. As the user scrolls near the end, the scroll listener asks the presenter for the next
 * page, and the presenter answers through updateReviews, which hands the page to the adapter.
 * showReview opens a pager fragment at the chosen position and logs an analytics event.
 */
package com.zallera.mcom.ui.reviews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewResponse;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.product.ProductReviews;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

import java.util.List;

import javax.inject.Inject;

public class ProductReviewsFragment extends BaseFragment implements ProductReviewsContract.ProductReviewsView
{
    @Inject ProductReviewsPresenter presenter;
    @BindView(R.id.reviews_recycler) RecyclerView recyclerView;
    @BindView(R.id.write_review_button) HLCustomButton writeReviewbutton;
    private ReviewsRecyclerViewAdapter adapter;
    /**
     * Must be non-null by onResume, which reads styleId and numberOfReviews from it.
     */
    private ProductReviews product;
    private LinearLayoutManager layoutManager;
    private boolean loading = false;

    /**
     * The product is held in a field rather than in the arguments Bundle; a turn of the device
     * keeps it (onCreate).
     */
    public static ProductReviewsFragment newInstance(ProductReviews product)
    {
        ProductReviewsFragment f = new ProductReviewsFragment();
        f.product = product;
        return f;
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The product can't go in a Bundle, so the instance is kept when the device turns.
        setRetainInstance(true);
        // Built only in onCreate, so the retained instance keeps its loaded reviews when the view
        // is recreated.
        adapter = new ReviewsRecyclerViewAdapter(true, false);
        setHasOptionsMenu(true);
    }

    @Override public void onResume()
    {
        super.onResume();
        adapter.setProduct(product);
        // Attach before loading, because attachView is where the presenter adds its subscriber for
        // review responses.
        presenter.attachView(this);
        // Style id and total must both be set before loadReviews, which uses them to choose the
        // request size and whether to send one.
        presenter.setStyleId(product.styleId);
        presenter.setTotalReviewCount(product.numberOfReviews);
        // An empty adapter means nothing is loaded yet. When the fragment resumes with reviews
        // already held, no new request is sent.
        if (adapter.getReviewsLoadedSize() == 0)
        {
            presenter.loadReviews();
        }
        adapter.updatePresenter(presenter);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_product_reviews, container, false);
        butterKnifeBinding(rootView);
        initView("REVIEWS");
        Context context = rootView.getContext();
        writeReviewbutton.setOnClickListener(v -> {
            // Opens the write-review screen on its own stack, then logs the click with the
            // lowercased enum names as category and action.
            navigationListener.openOnSeparateStack(WriteReviewFragment.newInstance(product, 2));
            tracker.sendClickEvent(
                    HLAnalyticsTracker.EventCategory.REVIEWS.name().toLowerCase(),
                    null,
                    HLAnalyticsTracker.EventAction.WRITE_REVIEWS.name().toLowerCase(),
                    null);
        });
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int visibleItemCount, totalItemCount, pastVisibleItems, preDownload;

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = layoutManager.getChildCount() - 1; // visible items on screen
                totalItemCount = adapter.getItemCount() - 1; // total items so far downloaded
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                preDownload = 25; // start pre-downloading
                // totalItemCount > 0 keeps an empty list from paging, and the upper bound stops
                // paging once every review the product reports is held.
                if (!loading && totalItemCount > 0 && totalItemCount < product.numberOfReviews) {
                    // Example: with 6 children, 26 adapter items and first visible position 0,
                    // visible is 5 and total is 25, so 5 + 0 + 25 = 30 >= 25 and the next page is
                    // requested.
                    if (visibleItemCount + pastVisibleItems + (preDownload) >= totalItemCount) {
                        loading = true;
                        presenter.loadMoreReviews();
                        loading = false;
                    }
                }
            }
        });
        return rootView;
    }

    @Override public void updateNavigationStates()
    {
        // This screen keeps the action bar and hides the bottom bar; the listener may be unset,
        // hence the check.
        if (navigationListener != null)
        {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Removes whatever the activity put in the menu, so this screen shows no options.
        menu.clear();
    }

    @Override
    protected void initializeComponent()
    {
        HLApplication.getViewComponent().inject(this);
    }

    @Override public void updateReviews(ReviewResponse reviews)
    {
        adapter.populateReviews(reviews);
    }

    @Override public void showReview(int position, List<Review> reviews)
    {
        if (navigationListener != null)
        {
            ReviewViewPagerFragment fragment = ReviewViewPagerFragment.newInstance(position, reviews, product);
            navigationListener.openOnSeparateStack(fragment);
            // The label joins position, title and rating; for example, position 3 gives "3:"
            // followed by the title and then the rating, with no separator between them.
            tracker
                    .sendClickEvent(HLAnalyticsTracker.EventCategory.REVIEWS.name().toLowerCase(),
                                    position + ":" + reviews.get(position).getTitle() + reviews.get(position).getRating(),
                                    HLAnalyticsTracker.EventAction.VIEW_MORE.name().toLowerCase(),
                                    null);
        }
    }
}
