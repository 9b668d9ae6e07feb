package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

/**
 * A concrete binding class for {@code fragment_reviews_snapshot.xml}.
 * Provides direct access to all the {@link android.view.View}s with {@link android.view.View#getId() ids} from the associated layout.
 */
public final class FragmentReviewsSnapshotBinding {
  /** The {@link android.view.View} for this binding. */
  private final LinearLayout rootView;

  /** {@code R.id.HLCustomTextView2} from this layout. */
  public final HLCustomTextView HLCustomTextView2;

  /** {@code R.id.average_rating} from this layout. */
  public final HLCustomTextView averageRating;

  /** {@code R.id.comfort_container} from this layout. */
  public final LinearLayout comfortContainer;

  /** {@code R.id.comfort_ratingbar} from this layout. */
  public final RatingBar comfortRatingbar;

  /** {@code R.id.fit_container} from this layout. */
  public final LinearLayout fitContainer;

  /** {@code R.id.fit_seekbar} from this layout. */
  public final SeekBar fitSeekbar;

  /** {@code R.id.five_stars} from this layout. */
  public final ProgressBar fiveStars;

  /** {@code R.id.four_stars} from this layout. */
  public final ProgressBar fourStars;

  /** {@code R.id.length_container} from this layout. */
  public final LinearLayout lengthContainer;

  /** {@code R.id.length_seekbar} from this layout. */
  public final SeekBar lengthSeekbar;

  /** {@code R.id.normal_container} from this layout. */
  public final LinearLayout normalContainer;

  /** {@code R.id.one_stars} from this layout. */
  public final ProgressBar oneStars;

  /** {@code R.id.product_name} from this layout. */
  public final HLCustomTextView productName;

  /** {@code R.id.progress_bar} from this layout. */
  public final LinearLayout progressBar;

  /** {@code R.id.quality_container} from this layout. */
  public final LinearLayout qualityContainer;

  /** {@code R.id.quality_ratingbar} from this layout. */
  public final RatingBar qualityRatingbar;

  /** {@code R.id.ratings_bar} from this layout. */
  public final RatingBar ratingsBar;

  /** {@code R.id.review_count} from this layout. */
  public final HLCustomTextView reviewCount;

  /** {@code R.id.reviews_header} from this layout. */
  public final LinearLayout reviewsHeader;

  /** {@code R.id.sliders_container} from this layout. */
  public final FlexboxLayout slidersContainer;

  /** {@code R.id.three_stars} from this layout. */
  public final ProgressBar threeStars;

  /** {@code R.id.two_stars} from this layout. */
  public final ProgressBar twoStars;

  /** {@code R.id.width_container} from this layout. */
  public final LinearLayout widthContainer;

  /** {@code R.id.width_max_label} from this layout. */
  public final HLCustomTextView widthMaxLabel;

  /** {@code R.id.width_min_label} from this layout. */
  public final HLCustomTextView widthMinLabel;

  /** {@code R.id.width_seekbar} from this layout. */
  public final SeekBar widthSeekbar;

  /**
   * Only bind() calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentReviewsSnapshotBinding(LinearLayout rootView, HLCustomTextView HLCustomTextView2,
      HLCustomTextView averageRating, LinearLayout comfortContainer, RatingBar comfortRatingbar,
      LinearLayout fitContainer, SeekBar fitSeekbar, ProgressBar fiveStars, ProgressBar fourStars,
      LinearLayout lengthContainer, SeekBar lengthSeekbar, LinearLayout normalContainer,
      ProgressBar oneStars, HLCustomTextView productName, LinearLayout progressBar,
      LinearLayout qualityContainer, RatingBar qualityRatingbar, RatingBar ratingsBar,
      HLCustomTextView reviewCount, LinearLayout reviewsHeader, FlexboxLayout slidersContainer,
      ProgressBar threeStars, ProgressBar twoStars, LinearLayout widthContainer,
      HLCustomTextView widthMaxLabel, HLCustomTextView widthMinLabel, SeekBar widthSeekbar) {
    this.rootView = rootView;
    this.HLCustomTextView2 = HLCustomTextView2;
    this.averageRating = averageRating;
    this.comfortContainer = comfortContainer;
    this.comfortRatingbar = comfortRatingbar;
    this.fitContainer = fitContainer;
    this.fitSeekbar = fitSeekbar;
    this.fiveStars = fiveStars;
    this.fourStars = fourStars;
    this.lengthContainer = lengthContainer;
    this.lengthSeekbar = lengthSeekbar;
    this.normalContainer = normalContainer;
    this.oneStars = oneStars;
    this.productName = productName;
    this.progressBar = progressBar;
    this.qualityContainer = qualityContainer;
    this.qualityRatingbar = qualityRatingbar;
    this.ratingsBar = ratingsBar;
    this.reviewCount = reviewCount;
    this.reviewsHeader = reviewsHeader;
    this.slidersContainer = slidersContainer;
    this.threeStars = threeStars;
    this.twoStars = twoStars;
    this.widthContainer = widthContainer;
    this.widthMaxLabel = widthMaxLabel;
    this.widthMinLabel = widthMinLabel;
    this.widthSeekbar = widthSeekbar;
  }

  /**
   * Returns the same object as getRootLayout(), typed as View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates the layout for this binding.
   *
   * @param inflater The inflater to use when inflating the layout.
   * @param root Optional root to attach the inflated view to.
   * @param attachToRoot If {@code true}, attempt to attach to the provided root.
   * @return A new instance of the layout for this binding.
   */
  @NonNull
  public static FragmentReviewsSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with attachToRoot false so the view can be bound before it is added; root, if
    // given, still supplies the layout params. When attachToRoot is true, root must not be null,
    // or addView throws a NullPointerException.
    View view = inflater.inflate(R.layout.fragment_reviews_snapshot, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflates the layout for this binding using the specified {@link LayoutInflater}.
   *
   * @param inflater The inflater to use.
   * @return A new instance of the layout for this binding.
   */
  @NonNull
  public static FragmentReviewsSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top-level layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Binds to the layout for this binding.
   *
   * @param root The root view for this layout.
   * @return A new instance of the layout for this binding.
   */
  @NonNull
  public static FragmentReviewsSnapshotBinding bind(@NonNull View root) {
    // Holds the id of the lookup in progress, so after a break the message names the view that was
    // not found.
    int id;
    // Each lookup leaves this block at the first missing view. The lookup order decides which id
    // is reported when several are missing.
    missingId: {
      id = R.id.HLCustomTextView2;
      HLCustomTextView HLCustomTextView2 = root.findViewById(id);
      if (HLCustomTextView2 == null) {
        break missingId;
      }
      id = R.id.average_rating;
      HLCustomTextView averageRating = root.findViewById(id);
      if (averageRating == null) {
        break missingId;
      }
      id = R.id.comfort_container;
      LinearLayout comfortContainer = root.findViewById(id);
      if (comfortContainer == null) {
        break missingId;
      }
      id = R.id.comfort_ratingbar;
      RatingBar comfortRatingbar = root.findViewById(id);
      if (comfortRatingbar == null) {
        break missingId;
      }
      id = R.id.fit_container;
      LinearLayout fitContainer = root.findViewById(id);
      if (fitContainer == null) {
        break missingId;
      }
      id = R.id.fit_seekbar;
      SeekBar fitSeekbar = root.findViewById(id);
      if (fitSeekbar == null) {
        break missingId;
      }
      id = R.id.five_stars;
      ProgressBar fiveStars = root.findViewById(id);
      if (fiveStars == null) {
        break missingId;
      }
      id = R.id.four_stars;
      ProgressBar fourStars = root.findViewById(id);
      if (fourStars == null) {
        break missingId;
      }
      id = R.id.length_container;
      LinearLayout lengthContainer = root.findViewById(id);
      if (lengthContainer == null) {
        break missingId;
      }
      id = R.id.length_seekbar;
      SeekBar lengthSeekbar = root.findViewById(id);
      if (lengthSeekbar == null) {
        break missingId;
      }
      id = R.id.normal_container;
      LinearLayout normalContainer = root.findViewById(id);
      if (normalContainer == null) {
        break missingId;
      }
      id = R.id.one_stars;
      ProgressBar oneStars = root.findViewById(id);
      if (oneStars == null) {
        break missingId;
      }
      id = R.id.product_name;
      HLCustomTextView productName = root.findViewById(id);
      if (productName == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      LinearLayout progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.quality_container;
      LinearLayout qualityContainer = root.findViewById(id);
      if (qualityContainer == null) {
        break missingId;
      }
      id = R.id.quality_ratingbar;
      RatingBar qualityRatingbar = root.findViewById(id);
      if (qualityRatingbar == null) {
        break missingId;
      }
      id = R.id.ratings_bar;
      RatingBar ratingsBar = root.findViewById(id);
      if (ratingsBar == null) {
        break missingId;
      }
      id = R.id.review_count;
      HLCustomTextView reviewCount = root.findViewById(id);
      if (reviewCount == null) {
        break missingId;
      }
      // reviews_header is the root view itself, so it needs no lookup and is the same object as
      // rootView. The cast throws ClassCastException if root is not a LinearLayout.
      LinearLayout reviewsHeader = (LinearLayout) root;

      id = R.id.sliders_container;
      FlexboxLayout slidersContainer = root.findViewById(id);
      if (slidersContainer == null) {
        break missingId;
      }
      id = R.id.three_stars;
      ProgressBar threeStars = root.findViewById(id);
      if (threeStars == null) {
        break missingId;
      }
      id = R.id.two_stars;
      ProgressBar twoStars = root.findViewById(id);
      if (twoStars == null) {
        break missingId;
      }
      id = R.id.width_container;
      LinearLayout widthContainer = root.findViewById(id);
      if (widthContainer == null) {
        break missingId;
      }
      id = R.id.width_max_label;
      HLCustomTextView widthMaxLabel = root.findViewById(id);
      if (widthMaxLabel == null) {
        break missingId;
      }
      id = R.id.width_min_label;
      HLCustomTextView widthMinLabel = root.findViewById(id);
      if (widthMinLabel == null) {
        break missingId;
      }
      id = R.id.width_seekbar;
      SeekBar widthSeekbar = root.findViewById(id);
      if (widthSeekbar == null) {
        break missingId;
      }
      // The argument order must match the private constructor's parameter order. Several arguments
      // share a type, so a swap would still compile.
      return new FragmentReviewsSnapshotBinding((LinearLayout) root, HLCustomTextView2,
          averageRating, comfortContainer, comfortRatingbar, fitContainer, fitSeekbar, fiveStars,
          fourStars, lengthContainer, lengthSeekbar, normalContainer, oneStars, productName,
          progressBar, qualityContainer, qualityRatingbar, ratingsBar, reviewCount, reviewsHeader,
          slidersContainer, threeStars, twoStars, widthContainer, widthMaxLabel, widthMinLabel,
          widthSeekbar);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    // Fails instead of returning a binding with null fields, so every public field may be used
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
