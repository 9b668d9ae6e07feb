/*
 * Binds the fragment_address_existing_card layout, a CardView holding a radio button, a card type
 * image and edit and remove buttons, to a typed object. Inflation always ends in bind, which finds
 * each child by id and stops at the first missing one. The root CardView is stored twice, as the
 * private root and as the public addressExistingCardView field, so both refer to one view.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public final class FragmentAddressExistingCardBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton addressExistingBtn;

  /**
   * Same object as rootView; bind takes it from the root itself rather than searching for an id.
   */
  @NonNull
  public final CardView addressExistingCardView;

  @NonNull
  public final ImageView cardTypeImage;

  /**
   * Typed as HLCustomButton, so the view under this id must be that class or a subclass of it.
   */
  @NonNull
  public final HLCustomButton existingAddressEditBtn;

  @NonNull
  public final HLCustomButton existingAddressRemoveBtn;

  private FragmentAddressExistingCardBinding(@NonNull CardView rootView,
      @NonNull RadioButton addressExistingBtn, @NonNull CardView addressExistingCardView,
      @NonNull ImageView cardTypeImage, @NonNull HLCustomButton existingAddressEditBtn,
      @NonNull HLCustomButton existingAddressRemoveBtn) {
    this.rootView = rootView;
    this.addressExistingBtn = addressExistingBtn;
    this.addressExistingCardView = addressExistingCardView;
    this.cardTypeImage = cardTypeImage;
    this.existingAddressEditBtn = existingAddressEditBtn;
    this.existingAddressRemoveBtn = existingAddressRemoveBtn;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressExistingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; when it is false, parent only supplies
   * layout params.
   */
  @NonNull
  public static FragmentAddressExistingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_existing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressExistingCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address_existing_btn;
      RadioButton addressExistingBtn = rootView.findViewById(id);
      if (addressExistingBtn == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is this card; the cast requires
      // rootView to be a CardView.
      CardView addressExistingCardView = (CardView) rootView;

      // id is reassigned only here, after the cast, so a missing card_type_image reports its own
      // id and not address_existing_btn.
      id = R.id.card_type_image;
      ImageView cardTypeImage = rootView.findViewById(id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.existing_address_edit_btn;
      HLCustomButton existingAddressEditBtn = rootView.findViewById(id);
      if (existingAddressEditBtn == null) {
        break missingId;
      }

      id = R.id.existing_address_remove_btn;
      HLCustomButton existingAddressRemoveBtn = rootView.findViewById(id);
      if (existingAddressRemoveBtn == null) {
        break missingId;
      }

      return new FragmentAddressExistingCardBinding((CardView) rootView, addressExistingBtn,
          addressExistingCardView, cardTypeImage, existingAddressEditBtn,
          existingAddressRemoveBtn);
    }
    // For example, if only existing_address_remove_btn is absent, the three earlier lookups pass
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
