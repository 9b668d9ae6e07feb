/*
 * Binds the store-row layout to typed fields: a LinearLayout root and eight HLCustomTextView
 * children for the name, address lines, distance, phone and hours. inflate builds the tree from
 * the layout resource, attaches it only when asked and passes it to bind. bind looks up the eight
 * ids in field order, returns an instance only when all are present, and otherwise throws, naming
 * the first missing id.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class LayoutStoreItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView cityStatePostal;

  @NonNull
  public final HLCustomTextView distance;

  @NonNull
  public final HLCustomTextView phoneNumber;

  /**
   * Every field is required: a layout missing any one of the eight ids, such as special_header,
   * makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final HLCustomTextView specialHeader;

  @NonNull
  public final HLCustomTextView specialHours;

  @NonNull
  public final HLCustomTextView storeName;

  @NonNull
  public final HLCustomTextView streetAddress;

  @NonNull
  public final HLCustomTextView workingHours;

  /**
   * The constructor is private, so instances come only from bind, which is what guarantees the
   * non-null fields.
   */
  private LayoutStoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView cityStatePostal, @NonNull HLCustomTextView distance,
      @NonNull HLCustomTextView phoneNumber, @NonNull HLCustomTextView specialHeader,
      @NonNull HLCustomTextView specialHours, @NonNull HLCustomTextView storeName,
      @NonNull HLCustomTextView streetAddress, @NonNull HLCustomTextView workingHours) {
    this.rootView = rootView;
    this.cityStatePostal = cityStatePostal;
    this.distance = distance;
    this.phoneNumber = phoneNumber;
    this.specialHeader = specialHeader;
    this.specialHours = specialHours;
    this.storeName = storeName;
    this.streetAddress = streetAddress;
    this.workingHours = workingHours;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters for the root even though the inflater does not
    // attach it; the addView below is the only attach step.
    View root = inflater.inflate(R.layout.layout_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.city_state_postal;
      // Each result is typed by its assignment, so a view at city_state_postal that is not an
      // HLCustomTextView fails with ClassCastException instead of breaking to the missing-id path.
      HLCustomTextView cityStatePostal = rootView.findViewById(id);
      if (cityStatePostal == null) {
        break missingId;
      }

      id = R.id.distance;
      HLCustomTextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.phone_number;
      HLCustomTextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.special_header;
      HLCustomTextView specialHeader = rootView.findViewById(id);
      if (specialHeader == null) {
        break missingId;
      }

      id = R.id.special_hours;
      HLCustomTextView specialHours = rootView.findViewById(id);
      if (specialHours == null) {
        break missingId;
      }

      id = R.id.store_name;
      HLCustomTextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.street_address;
      HLCustomTextView streetAddress = rootView.findViewById(id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.working_hours;
      HLCustomTextView workingHours = rootView.findViewById(id);
      if (workingHours == null) {
        break missingId;
      }

      return new LayoutStoreItemBinding((LinearLayout) rootView, cityStatePostal, distance,
          phoneNumber, specialHeader, specialHours, storeName, streetAddress, workingHours);
    }
    // If the first seven lookups succeed and working_hours is missing, id is still
    // R.id.working_hours here, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
