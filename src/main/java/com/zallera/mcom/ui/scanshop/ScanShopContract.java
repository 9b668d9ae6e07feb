/*
 * Declares the view/mediator pairs for three scan-and-shop screens: the live scanner, a catalog
 * shown when a scan finds nothing, and scan history. Each mediator extends Presenter typed to its
 * own view interface and adds no methods of its own. The screens' behavior therefore lives in the
 * view callbacks listed here.
 */
package com.zallera.mcom.ui.scanshop;

import android.view.View;

import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

import java.util.HashMap;
import java.util.List;

public class ScanShopContract
{
  interface ScanShopMediator extends com.zallera.mcom.ui.common.Presenter<ScanShopView>
  {

  }

  /**
   * ScanShopFragment implements this. It navigates to a product, a catalog search or a no-match
   * screen depending on which callback the presenter invokes after a scan.
   */
  interface ScanShopView extends com.zallera.mcom.ui.common.PresenterView
  {
    void showErrorMessage(String error);

    void showProduct(HLProduct product);

    void showSearch(SelectedCatalogFilters filters);

    void showLoading(String message);

    void hideLoading();

    void showNoMatch();
  }


  /**
   * These pairs are public, unlike the package-private scanner pair above.
   */
  public interface NoResultsCatalogMediator extends com.zallera.mcom.ui.common.Presenter<NoResultsCatalogView>
  {

  }

  public interface NoResultsCatalogView extends com.zallera.mcom.ui.common.PresenterView
  {
    void showErrorMessage(String error);

    void showCatalogItems(List<HLProduct> products);

    void showProduct(HLProduct product, View view, int position);

    /**
     * The position passed in lets the view update the matching row.
     */
    void addOrRemoveFavorite(HLProduct hlProduct, int position, long memberId);

    void showFavorites(HashMap<String, Long> response);
  }


  public interface HistoryMediator extends com.zallera.mcom.ui.common.Presenter<HistoryView>
  {

  }

  public interface HistoryView extends com.zallera.mcom.ui.common.PresenterView
  {
    void showErrorMessage(String error);

    void showProduct(HLProduct product);

    void showItems(List<HLRecyclerCell> cells);

    void showEmptyItems();

    void showLoading(String message);

    void hideLoading();
  }
}
