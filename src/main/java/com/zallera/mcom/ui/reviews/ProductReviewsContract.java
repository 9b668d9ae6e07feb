/*
 * Pairs the reviews screen's view and presenter types. The view receives a page of reviews to
 * display, or opens one review from a list by position. The mediator adds nothing to Presenter's
 * attach and detach methods.
 */
package com.zallera.mcom.ui.reviews;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewResponse;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.List;

public class ProductReviewsContract
{
    public interface ProductReviewsView extends PresenterView
    {
        void updateReviews(ReviewResponse reviews);

        void showReview(int position, List<Review> reviews);
    }

    public interface ProductReviewsMediator extends Presenter<ProductReviewsView>
    {
    }
}
