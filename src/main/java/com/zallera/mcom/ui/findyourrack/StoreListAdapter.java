/*
 * Displays stores as list rows, formatting the address, phone, hours and distance for each row,
 * and sends row and phone taps to the presenter. The fragment fills it through updateData and
 * passes the presenter in through setListener on each onResume.
 */
package com.zallera.mcom.ui.findyourrack;

import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallera.mcom.R;
import com.zallera.mcom.data.findyourrack.model.Store;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

import java.util.ArrayList;
import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ItemViewHolder> {
  /**
   * Starts empty, so getItemCount is 0 before the first update.
   */
  private List<Store> storeList = new ArrayList<>();
  private FindYourRackPresenter presenter;

  @NonNull
  @Override
  public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_store_item, parent, false);
    return new ItemViewHolder(v);
  }

  public void updateData(List<Store> storeList) {
    // Keeps the caller's list rather than copying it, and redraws every row because no detail of
    // the change is known.
    this.storeList = storeList;
    notifyDataSetChanged();
  }

  @Override public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
    final Store store = storeList.get(position);
    holder.storeName.setText(store.storeName);
    holder.streetAddress.setText(store.streetAddress);
    // E.g. city Austin, state TX and postal code 78701 give "Austin, TX 78701".
    holder.cityStatePostalCode.setText(String.format("%s, %s %s", store.city, store.state, store.postalCode));
    String formattedPhoneNumber = store.phoneNumber;
    String code = "US";
    // Null or empty numbers are shown as they are; others are formatted with the US country code.
    if (!StringUtils.isNullOrEmpty(formattedPhoneNumber)) {
      formattedPhoneNumber = PhoneNumberUtils.formatNumber(formattedPhoneNumber, code);
    }
    holder.phoneNumber.setText(formattedPhoneNumber);
    holder.workingHours.setText(String.format("Hours: %s", formatHours(store.hours)));
    // Visibility is set on every bind, because a recycled row may still be hidden or shown from
    // the store it last showed.
    holder.specialHeader.setVisibility(StringUtils.isNullOrEmpty(store.specialHeader) ? View.GONE : View.VISIBLE);
    holder.specialHours.setVisibility(StringUtils.isNullOrEmpty(store.specialHours) ? View.GONE : View.VISIBLE);
    holder.specialHeader.setText(store.specialHeader);
    holder.specialHours.setText(formatHours(store.specialHours));
    holder.distance.setText(String.format("%s miles away", HLStringFormatter.formatPrice(store.distance)));

    // Listeners are set again on each bind so a recycled row acts on its current store; the
    // unformatted number is sent to the dialer.
    holder.phoneNumber.setOnClickListener(v -> {
      if (presenter != null)
        presenter.openPhoneNumber(store.phoneNumber);
    });
    holder.view.setOnClickListener(v -> {
      if (presenter != null)
        presenter.openStoreLocation(store.latitude, store.longitude);
    });
  }

  private String formatHours(String hours) {
    // Spaces every pipe, e.g. "Mon-Sat 10-9|Sun 11-7" becomes "Mon-Sat 10-9 | Sun 11-7"; null
    // comes back as null.
    if (hours != null && hours.contains("|")) {
      hours = hours.replaceAll("\\|", " | ");
    }
    return hours;
  }

  @Override
  public int getItemCount() {
    return storeList.size();
  }

  /**
   * Until this is called, row and phone taps do nothing, because both click handlers check the
   * presenter for null.
   */
  public void setListener(FindYourRackPresenter presenter) {
    this.presenter = presenter;
  }

  public static class ItemViewHolder extends RecyclerView.ViewHolder {
    View view;
    @BindView(R.id.store_name)
    HLCustomTextView storeName;
    @BindView(R.id.street_address)
    HLCustomTextView streetAddress;
    @BindView(R.id.city_state_postal)
    HLCustomTextView cityStatePostalCode;
    @BindView(R.id.phone_number)
    HLCustomTextView phoneNumber;
    @BindView(R.id.working_hours)
    HLCustomTextView workingHours;
    @BindView(R.id.special_header)
    HLCustomTextView specialHeader;
    @BindView(R.id.special_hours)
    HLCustomTextView specialHours;
    @BindView(R.id.distance)
    HLCustomTextView distance;

    public ItemViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Kept so onBindViewHolder can attach the row click to the whole item view.
      this.view = itemView;
    }
  }
}
