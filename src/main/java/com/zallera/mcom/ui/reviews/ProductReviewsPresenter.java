/*
 * Pages a product's reviews from a ReviewsManager and forwards each response to the attached view.
 * attachView registers a ReviewsSubscriber with the manager inside a CompositeSubscription, which
 * detachView clears. The caller sets the style id and total review count, then calls loadReviews
 * for the current offset or loadMoreReviews to advance it by one page of 25. The offset is held by
 * the presenter, and nothing shown here resets it.
 */
package com.zallera.mcom.ui.reviews;

import com.bazaarvoice.bvandroidsdk.ReviewResponse;
import com.zallera.mcom.domain.reviews.ReviewsManager;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class ProductReviewsPresenter implements ProductReviewsContract.ProductReviewsMediator
{
    ReviewsManager reviewsManager;
    private String styleId;
    private CompositeSubscription subscriptions;
    private ProductReviewsContract.ProductReviewsView view;
    private int totalReviews;
    private int reviewsRequestOffset;

    public ProductReviewsPresenter(ReviewsManager reviewsManager)
    {
        this.reviewsManager = reviewsManager;
        subscriptions = new CompositeSubscription();
        reviewsRequestOffset = 0;
    }

    public void setStyleId(String styleId)
    {
        this.styleId = styleId;
    }

    @Override
    public void attachView(ProductReviewsContract.ProductReviewsView view)
    {
        this.view = view;
        subscriptions.add(reviewsManager.addReviewResponseSubscriber(new ReviewsSubscriber()));
    }

    @Override
    public void detachView()
    {
        this.view = null;
        if (subscriptions != null)
        {
            // In RxJava 1, clear() unsubscribes everything added so far but leaves the composite
            // usable for the next attachView.
            subscriptions.clear();
        }
    }

    public void loadReviews()
    {
        // Requests a full page of 25 while more than 25 reviews remain past the offset, otherwise
        // only the remainder. With 60 reviews, offsets 0 and 25 each ask for 25, offset 50 asks
        // for 10, and offset 75 sends nothing.
        if (reviewsRequestOffset + 25 < totalReviews)
        {
            reviewsManager.sendReviewsRequest(styleId, 25, reviewsRequestOffset);
        }
        else if (reviewsRequestOffset < totalReviews)
        {
            reviewsManager.sendReviewsRequest(styleId, totalReviews - reviewsRequestOffset, reviewsRequestOffset);
        }
    }

    public void selectReview(int position, List reviews)
    {
        if (view != null)
        {
            view.showReview(position, reviews);
        }
    }

    public void loadMoreReviews()
    {
        // The offset advances even when nothing is left; loadReviews then sends no request.
        reviewsRequestOffset = reviewsRequestOffset + 25;
        loadReviews();
    }

    public void sendReviewsToFragment(ReviewResponse reviewResponse)
    {
        // Responses that arrive with no view attached are dropped.
        if (view != null)
        {
            view.updateReviews(reviewResponse);
        }
    }

    public void setTotalReviewCount(int totalReviews)
    {
        this.totalReviews = totalReviews;
    }

    final class ReviewsSubscriber extends DefaultSubscriber<ReviewResponse>
    {
        @Override
        public void onNext(ReviewResponse reviewResponse)
        {
            sendReviewsToFragment(reviewResponse);
        }
    }
}
