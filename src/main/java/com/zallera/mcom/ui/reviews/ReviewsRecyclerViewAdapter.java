/*
 * Feeds a RecyclerView with a product summary header followed by one row per loaded review;
 * bindItemView reads the list at position minus one, leaving the first slot for the header.
 * setProduct must be called before the header is created, since getHeaderView reads the product's
 * name, averages and star counts. getHeaderView then passes the secondary ratings to
 * populateSecondaryRatings and displayBars, which write into the stored header holder. Pages of
 * reviews arrive through populateReviews and are appended to the shared list. Touching a row hands
 * its index and the whole list to the presenter set by updatePresenter.
 */
package com.zallera.mcom.ui.reviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.ReviewResponse;
import com.bazaarvoice.bvandroidsdk.SecondaryRatingsAverages;
import com.zallera.mcom.R;
import com.zallera.mcom.data.product.ProductReviews;
import com.zallera.mcom.helper.DateUtil;
import com.zallera.mcom.ui.common.view.HLRecyclerViewAdapter;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReviewsRecyclerViewAdapter extends HLRecyclerViewAdapter<ReviewsRecyclerViewAdapter.ReviewViewHolder> {

    private ProductReviews product;
    /**
     * Used only by the row touch handler, so it must be set before any row is touched.
     */
    private ProductReviewsPresenter presenter;
    private List<Review> reviews = new ArrayList<>();
    /**
     * Kept after getHeaderView so that populateSecondaryRatings and displayBars can reach the
     * header's controls; both methods need the header to exist.
     */
    private HeaderViewHolder header;

    public ReviewsRecyclerViewAdapter(boolean showHeader, boolean showFooter) {
        super(null, showHeader, showFooter);
    }

    public void setProduct(ProductReviews product) {
        this.product = product;
    }

    public void updatePresenter(ProductReviewsPresenter reviewsPresenter) {
        this.presenter = reviewsPresenter;
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
        // The inflater argument is not used; inflating with the parent, without attaching, gives
        // the row the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_review_preview, parent, false);
        return new ReviewViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_reviews_snapshot, parent, false);
        header = new ReviewsRecyclerViewAdapter.HeaderViewHolder(view);
        // Header values come straight from the product; for an average of 3.96 the text becomes "
        // 4.0 / 5".
        header.ratingBarView.setRating(product.averageRating);
        header.productNameView.setText(product.name.toUpperCase());
        header.avgRatingView.setText(String.format(" %.1f / 5", product.averageRating));
        header.reviewCountView.setText(String.format("%d Reviews", product.numberOfReviews));
        // The fit, length and width seekbars only display a value, so dragging them is turned off.
        header.fitSeekbar.setEnabled(false);
        header.lengthSeekbar.setEnabled(false);
        header.widthSeekbar.setEnabled(false);
        header.fiveStarsBar.setProgress(findProgressRatio(product.numberOfFiveStars));
        header.fourStarsBar.setProgress(findProgressRatio(product.numberOfFourStars));
        header.threeStarsBar.setProgress(findProgressRatio(product.numberOfThreeStars));
        header.twoStarsBar.setProgress(findProgressRatio(product.numberOfTwoStars));
        header.oneStarsBar.setProgress(findProgressRatio(product.numberOfOneStars));
        // Must run after header is assigned above, because displayBars writes through that field.
        populateSecondaryRatings(product.secondaryRatings);
        return header;
    }

    /**
     * Turns a star count into a truncated 0-100 percentage of the product's total: 3 of 12 gives
     * 0.25 * 100 = 25, and 2 of 3 gives 66. With a total of zero, the double division gives NaN
     * for a zero count and Infinity otherwise. The cast turns those into 0 and Integer.MAX_VALUE.
     */
    public int findProgressRatio(int rating) {
        return (int)(((double)rating / (double)product.getTotalNumberOfStars()) * 100);
    }

    public void populateReviews(ReviewResponse reviewResponse) {
        // Appends only while fewer reviews are loaded than product.numberOfReviews. The check
        // comes before adding, so the last page is added whole: with 25 expected and 20 loaded, a
        // page of 10 brings the list to 30, and later pages are ignored.
        if (!(reviews.size() < product.numberOfReviews)) {
            return;
        }
        reviews.addAll(reviewResponse.getResults());
        // Refreshes every position, the header included.
        notifyDataSetChanged();
    }

    /**
     * Takes a raw Map whose keys must be Strings and whose values must be
     * SecondaryRatingsAverages; other types throw ClassCastException at the casts below. A null
     * map leaves the header's secondary controls untouched.
     */
    public void populateSecondaryRatings(Map secondaryRatings) {
        if (secondaryRatings == null) {
            return;
        }

        Iterator iterator = secondaryRatings.keySet().iterator();
        while (iterator.hasNext()) {
            String iteratorKey = (String)iterator.next();
            float rating = ((SecondaryRatingsAverages)secondaryRatings.get(iteratorKey)).getAverageOverallRating();
            displayBars(iteratorKey, rating);
        }
    }

    public void displayBars(String key, float rating) {
        // Keys are matched exactly and case-sensitively; any other key is ignored, and its
        // container's visibility stays unchanged.
        switch (key) {
            case "Fit":
                // Seekbars take an int, so the rating is truncated: 3.8 becomes 3. The two rating
                // bars below keep the float.
                header.fitSeekbar.setProgress((int) rating);
                header.fitContainer.setVisibility(View.VISIBLE);
                break;
            case "Width":
                header.widthSeekbar.setProgress((int) rating);
                header.widthContainer.setVisibility(View.VISIBLE);
                break;
            case "Length":
                header.lengthSeekbar.setProgress((int) rating);
                header.lengthContainer.setVisibility(View.VISIBLE);
                break;
            case "Quality":
                header.qualityRatingbar.setRating(rating);
                header.qualityContainer.setVisibility(View.VISIBLE);
                break;
            case "Comfort":
                header.comfortRatingBar.setRating(rating);
                header.comfortContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
        // No footer row is ever supplied, whatever showFooter was.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReviewViewHolder) {
            // Adapter positions count the header, so position 1 maps to reviews index 0. Holders
            // that are not review rows, such as the header, are not rebound here.
            bindItemView((ReviewViewHolder) holder, position - 1);
        }
    }

    private void bindItemView(ReviewViewHolder holder, final int reviewPosition) {
        // The listener is replaced on every bind. It captures this row's index and the live list,
        // so the presenter also sees reviews that were loaded later.
        holder.view.setOnTouchListener((v, event) -> {
            // Only the event whose action code is 1 selects the review and consumes the event.
            // Every other action returns false, so it passes on to other handlers.
            if (1 == event.getAction()) {
                presenter.selectReview(reviewPosition, reviews);
            } else {
                return false;
            }
            return true;
        });

        holder.productReview = reviews.get(reviewPosition);
        holder.reviewTitleView.setText(holder.productReview.getTitle());
        holder.ratingBar.setRating(holder.productReview.getRating().intValue());
        holder.dateView.setText(DateUtil.setReviewDateFormat(holder.productReview.getLastModeratedDate()));
        holder.previewView.setText(holder.productReview.getReviewText());

        // A null nickname hides the line; because holders are reused, a later bind with a nickname
        // must make it visible again. A nickname is shown as "- name -".
        if (holder.productReview.getUserNickname() != null) {
            holder.usernameView.setVisibility(View.VISIBLE);
            holder.usernameView.setText("- " + holder.productReview.getUserNickname() + " -");
        } else {
            holder.usernameView.setVisibility(View.GONE);
        }
    }

    /**
     * Number of reviews appended so far, not counting the header slot.
     */
    public int getReviewsLoadedSize() {
        return reviews.size();
    }

    @Override
    public int getItemCount() {
        // This represents the number of actual reviews + 1 for header
        return reviews.size() + 1;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Dropping the review reference means a reused holder carries no stale review until it is
        // bound again.
        if (holder instanceof ReviewViewHolder) {
            ((ReviewViewHolder) holder).productReview = null;
        }
    }

    public static class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        @BindView(R.id.single_review_preview)
        LinearLayout singleReviewPreview;
        @BindView(R.id.ratings_bar)
        public RatingBar ratingBar;
        @BindView(R.id.review_title)
        public HLCustomTextView reviewTitleView;
        @BindView(R.id.date)
        public HLCustomTextView dateView;
        @BindView(R.id.preview)
        public HLCustomTextView previewView;
        @BindView(R.id.username)
        public HLCustomTextView usernameView;
        public Review productReview;

        public ReviewViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        @BindView(R.id.ratings_bar)
        RatingBar ratingBarView;
        @BindView(R.id.product_name)
        HLCustomTextView productNameView;
        @BindView(R.id.average_rating)
        HLCustomTextView avgRatingView;
        @BindView(R.id.review_count)
        HLCustomTextView reviewCountView;
        @BindView(R.id.five_stars)
        ProgressBar fiveStarsBar;
        @BindView(R.id.four_stars)
        ProgressBar fourStarsBar;
        @BindView(R.id.three_stars)
        ProgressBar threeStarsBar;
        @BindView(R.id.two_stars)
        ProgressBar twoStarsBar;
        @BindView(R.id.one_stars)
        ProgressBar oneStarsBar;
        @BindView(R.id.fit_container)
        LinearLayout fitContainer;
        @BindView(R.id.fit_seekbar)
        SeekBar fitSeekbar;
        @BindView(R.id.length_container)
        LinearLayout lengthContainer;
        @BindView(R.id.length_seekbar)
        SeekBar lengthSeekbar;
        @BindView(R.id.width_container)
        LinearLayout widthContainer;
        @BindView(R.id.width_seekbar)
        SeekBar widthSeekbar;
        @BindView(R.id.quality_container)
        LinearLayout qualityContainer;
        @BindView(R.id.quality_ratingbar)
        RatingBar qualityRatingbar;
        @BindView(R.id.comfort_container)
        LinearLayout comfortContainer;
        @BindView(R.id.comfort_ratingbar)
        RatingBar comfortRatingBar;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
