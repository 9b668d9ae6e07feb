/*
 * Wraps an inflated event_list_item layout, holding its RelativeLayout root, two aspect-ratio hero
 * images and a title view. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and then passes the root to bind. bind looks up each child by id and fails on
 * the first id it cannot find.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLAspectRatioImageView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class EventListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HLAspectRatioImageView eventHeroImage;

  @NonNull
  public final HLAspectRatioImageView eventHeroSquareImage;

  @NonNull
  public final HLCustomTextView eventHeroTitle;

  private EventListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HLAspectRatioImageView eventHeroImage,
      @NonNull HLAspectRatioImageView eventHeroSquareImage,
      @NonNull HLCustomTextView eventHeroTitle) {
    this.rootView = rootView;
    this.eventHeroImage = eventHeroImage;
    this.eventHeroSquareImage = eventHeroSquareImage;
    this.eventHeroTitle = eventHeroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters. attachToParent true
    // needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return EventListItemBinding.bind(root);
  }

  @NonNull
  public static EventListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup stores its id before searching, so a break leaves the missing one in id. For
    // example, a layout without the title leaves event_hero_title there.
    missingId: {
      id = R.id.event_hero_image;
      HLAspectRatioImageView eventHeroImage = rootView.findViewById(id);
      if (eventHeroImage == null) {
        break missingId;
      }

      id = R.id.event_hero_square_image;
      HLAspectRatioImageView eventHeroSquareImage = rootView.findViewById(id);
      if (eventHeroSquareImage == null) {
        break missingId;
      }

      id = R.id.event_hero_title;
      HLCustomTextView eventHeroTitle = rootView.findViewById(id);
      if (eventHeroTitle == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to succeed.
      return new EventListItemBinding((RelativeLayout) rootView, eventHeroImage,
          eventHeroSquareImage, eventHeroTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
