/*
 * Binds the carousel_item layout, a RelativeLayout root holding a call-to-action text, a header, a
 * subheader and an aspect-ratio image, to final fields. Both inflate overloads inflate the layout
 * and hand the root to bind, which resolves the four children by id in declaration order and
 * throws on the first one that is absent, so the fields are never null after construction. Nothing
 * here changes the views; callers fill them after binding.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLAspectRatioImageView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class CarouselItemBinding {
  public final HLCustomTextView carouselItemCta;

  public final HLCustomTextView carouselItemHeader;

  public final HLAspectRatioImageView carouselItemImage;

  public final HLCustomTextView carouselItemSubheader;

  private final RelativeLayout rootView;

  private CarouselItemBinding(RelativeLayout rootView, HLCustomTextView carouselItemCta,
      HLCustomTextView carouselItemHeader, HLAspectRatioImageView carouselItemImage,
      HLCustomTextView carouselItemSubheader) {
    this.rootView = rootView;
    this.carouselItemCta = carouselItemCta;
    this.carouselItemHeader = carouselItemHeader;
    this.carouselItemImage = carouselItemImage;
    this.carouselItemSubheader = carouselItemSubheader;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CarouselItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CarouselItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cta, header, image, then subheader, and the error names only the first miss. For
   * example, with both the image and the subheader absent, only carousel_item_image is reported.
   */
  public static CarouselItemBinding bind(View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.carousel_item_cta;
      HLCustomTextView carouselItemCta = rootView.findViewById(R.id.carousel_item_cta);
      if (carouselItemCta == null) {
        break missingId;
      }
      id = R.id.carousel_item_header;
      HLCustomTextView carouselItemHeader = rootView.findViewById(R.id.carousel_item_header);
      if (carouselItemHeader == null) {
        break missingId;
      }
      id = R.id.carousel_item_image;
      HLAspectRatioImageView carouselItemImage = rootView.findViewById(R.id.carousel_item_image);
      if (carouselItemImage == null) {
        break missingId;
      }
      id = R.id.carousel_item_subheader;
      HLCustomTextView carouselItemSubheader = rootView.findViewById(R.id.carousel_item_subheader);
      if (carouselItemSubheader == null) {
        break missingId;
      }
      // Reached only when all four lookups returned non-null. The cast requires the root to be a
      // RelativeLayout.
      return new CarouselItemBinding((RelativeLayout) rootView, carouselItemCta, carouselItemHeader,
          carouselItemImage, carouselItemSubheader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
