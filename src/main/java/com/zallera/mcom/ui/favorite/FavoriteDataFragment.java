/*
 * Fragment that lists the member's favorites in a RecyclerView and shows a paging and alert UI.
 * onResume attaches the presenter and loads favorites, and onPause detaches it. Scrolling near the
 * end of the list asks the presenter for more, guarded by the loading flag, which showFavorites
 * clears. Add-to-cart outcomes appear in a banner that hides itself after three seconds, and
 * product taps open a ProductFragment through the navigation listener.
 */
package com.zallera.mcom.ui.favorite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.di.component.MemberComponent;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.product.ProductFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoriteDataFragment extends BaseFragment implements FavoriteContract.FavoriteView {

    private boolean isShowedErrorMessage;
    /**
     * True from the moment a scroll triggers loadMoreFavorites until showFavorites delivers the
     * next list, so paging requests do not pile up.
     */
    private boolean loading;


    FavoriteRecyclerViewAdapter adapter;

    @BindView(R.id.favorite_empty_state)
    LinearLayout emptyFavoriteMessage;
    @BindView(R.id.sold_out_error_alert)
    LinearLayout layoutSoldOutError;
    @BindView(R.id.error_textView)
    TextView errorTextView;
    @Inject
    FavoritePresenter favoritePresenter;
    @BindView(R.id.favorite_items)
    RecyclerView favoriteItemsView;
    @BindView(R.id.go_to_shopping_btn)
    LinearLayout goToShoppingBtn;

    public static FavoriteDataFragment newInstance() {
        return new FavoriteDataFragment();
    }

    @Override
    protected void initializeComponent() {
        // The member component injects only when it exists, so favoritePresenter may stay null and
        // later uses check it.
        HLApplication.getViewComponent().inject(this);
        MemberComponent memberComponent = HLApplication.getMemberComponent();
        if (memberComponent != null) {
            memberComponent.inject(this);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for relevant fragment
        View view = inflater.inflate(R.layout.fragment_favorite_data, container, false);
        butterKnifeBinding(view);
        adapter = new FavoriteRecyclerViewAdapter(Glide.with(getContext()));
        // The presenter acts as the adapter's item listener, so row actions go straight to it.
        adapter.setListener(favoritePresenter);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        favoriteItemsView.setLayoutManager(linearLayoutManager);
        favoriteItemsView.setAdapter(adapter);

        favoriteItemsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int visibleItemCount;
            int totalItemCount;
            int pastVisibleItems;
            int preDownload;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager supplies the visible child count and the first visible
                // position; the total comes from the adapter.
                visibleItemCount = linearLayoutManager.getChildCount();
                totalItemCount = adapter.getItemCount();
                pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                HLLog.d("visible count :"+visibleItemCount+" totalItemcount : "+totalItemCount+" pastvisibleItems : "+pastVisibleItems);
                preDownload = 25;
                if (!loading && favoritePresenter != null) {
                    // Loads more when the visible range is within 25 items of the end. For
                    // example, with 5 visible, a first visible position of 10 and 40 total, 5 + 10
                    // + 25 = 40 ≥ 40 triggers a load. A list of 25 or fewer items triggers on any
                    // scroll.
                    if ((visibleItemCount + pastVisibleItems+preDownload) >= totalItemCount) {
                        // The flag is set before the call so further scroll events are ignored
                        // until showFavorites resets it.
                        loading = true;
                        favoritePresenter.loadMoreFavorites();
                        HLLog.d("visible count :" + visibleItemCount + " totalItemcount : " + totalItemCount + " pastvisibleItems : " + pastVisibleItems+ " ========================loading strt");
                    }
                }

            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (favoritePresenter != null) {
            // Paired with attachView in onResume, so the presenter holds the view only while the
            // fragment is resumed.
            favoritePresenter.detachView();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentNavigationListener) {
            this.navigationListener = (OnFragmentNavigationListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, so the error-message state starts fresh each time the screen
        // returns.
        isShowedErrorMessage=false;
        if (favoritePresenter!= null) {
            favoritePresenter.attachView(this);
            // Favorites reload on every resume, which replaces the list shown before pausing.
            favoritePresenter.loadFavorites();
        }
    }

    @OnClick(R.id.go_to_shopping_btn)
    public void startShopping(){
        // Both shopping controls end in goToPreviousTab.
        goShopping();
    }

    @OnClick(R.id.go_to_shopping_tv)
    public void goShopping() {
        if (navigationListener!=null) {
            navigationListener.goToPreviousTab();
        }
    }

    @Override
    public void showFavorites(List<Result> favorites) {
        List<Result> listFav = favorites;
        // A null list is treated as empty, so the empty-state message shows instead of the adapter
        // receiving null.
        if (listFav == null) {
            listFav= new ArrayList<Result>();
        }
        emptyFavoriteMessage.setVisibility(listFav.isEmpty() ? View.VISIBLE :View.GONE );
        adapter.updateCartItems(listFav);
        // Clearing loading here lets the next scroll near the end request another page.
        loading = false;
    }

    @Override
    public void showProduct(long eventId, long styleId, String colorCode, String size) {
        if (navigationListener!=null) {
            // The ids are passed as strings, and only event, style and color reach the product
            // screen.
            ProductFragment productFragment= ProductFragment.newInstance(Long.toString(eventId),Long.toString(styleId),colorCode);
            navigationListener.open(productFragment);
        }
    }

    public void showProduct(HLProduct product) {
        if (navigationListener != null) {
            ProductFragment productFragment = ProductFragment.newInstance(product);
            navigationListener.open(productFragment);
        }
    }

    @Override
    public void showErrorAddToCartAlertNew() {
        showAlertMessage("Error","Please select an available size to continue.");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showErrorAddToCartAlert() {
        layoutSoldOutError.setBackgroundColor(getResources().getColor(R.color.colorPrimaryC));
        errorTextView.setText("Please select a size  before continuing.");
        layoutSoldOutError.setVisibility(View.VISIBLE);
        // Hides the banner after 3000 ms; the check skips this when the fragment has lost its
        // context or the view binding is gone.
        new Handler().postDelayed(() -> {
            if (getContext() != null && layoutSoldOutError != null)
            layoutSoldOutError.setVisibility(View.GONE);
        }, 3000);

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showAddToCartAlert() {
        layoutSoldOutError.setBackgroundColor(getResources().getColor(R.color.colorPrimaryC));
        errorTextView.setText("Successfully Added!");
        layoutSoldOutError.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            if (getContext() != null && layoutSoldOutError != null)
            layoutSoldOutError.setVisibility(View.GONE);
        }, 3000);
    }

    @Override
    public void showEmptyMessage() {
        // Shows the empty message without changing the adapter's current items.
        emptyFavoriteMessage.setVisibility(View.VISIBLE);
    }
}
