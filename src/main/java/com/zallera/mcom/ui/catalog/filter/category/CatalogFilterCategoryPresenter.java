/*
 * Loads the classification tree for the department at the head of a selection breadcrumb, and
 * turns a chosen classification node into catalog filters. The fragment sets the breadcrumb with
 * updateSelected, attaches itself, then calls loadCategories. Each result flows through the inner
 * subscriber to showCategories and then showSelectedCategory. selectCategoryOption writes the
 * chosen node into the catalog filters and passes them to filterCatalog.
 */
package com.zallera.mcom.ui.catalog.filter.category;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.data.search.model.classifications.SearchClassificationNode;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.search.SearchClassificationService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.catalog.CatalogContract;

import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;

public class CatalogFilterCategoryPresenter implements
		CatalogContract.CatalogFilterCategoryMediator {

	/**
	 * Starts as ["all"]. updateSelected stores the caller's list itself, and only its first entry
	 * chooses the department here.
	 */
	private ArrayList<String> selectionBreadcrumb;

	private SearchClassificationService searchClassificationService;
	private SearchCatalogService searchCatalogService;
	private PreferenceHelper prefs;

	private CompositeSubscription subscriptions;
	private CatalogContract.CatalogFilterCategoryView view;

	public CatalogFilterCategoryPresenter(
			SearchClassificationService searchClassificationService,
			SearchCatalogService searchCatalogService, PreferenceHelper prefs) {
		this.searchClassificationService = searchClassificationService;
		this.searchCatalogService = searchCatalogService;
		this.prefs = prefs;
		this.subscriptions = new CompositeSubscription();
		selectionBreadcrumb = new ArrayList<>();
		selectionBreadcrumb.add("all");
	}

	public void updateSelected(ArrayList<String> filters) {
		selectionBreadcrumb = filters;
	}

	public void loadCategories() {
		String department = "all";
		if (this.selectionBreadcrumb != null && this.selectionBreadcrumb.size() > 0) {
			department = this.selectionBreadcrumb.get(0);
		}
		// Clearing first unsubscribes any earlier request, so a slower result for a previous
		// department cannot overwrite this one.
		subscriptions.clear();
		subscriptions.add(searchClassificationService.classificationsForDepartment(department,
				new SearchClassificationSubscriber()));
	}

	public void attachView(CatalogContract.CatalogFilterCategoryView view) {
		this.view = view;
	}

	public void detachView() {
		this.view = null;
		if (subscriptions.hasSubscriptions()) {
			subscriptions.clear();
		}
	}

	final class SearchClassificationSubscriber extends
			DefaultSubscriber<SearchClassificationNode> {

		@Override
		public void onCompleted() {
			HLLog.d("completed");
		}

		@Override
		public void onError(Throwable throwable) {
			if (view != null) {
				view.showErrorMessage("Could not load filters. please try again later.");
			}
		}

		/**
		 * A node without children still updates the list, as an empty one. The current breadcrumb
		 * is re-sent after every result so the radio buttons and expanded rows match it.
		 */
		@Override
		public void onNext(SearchClassificationNode node) {
			if (view != null) {
				if (node.children != null) {
					view.showCategories(node.children);
				} else {
					view.showCategories(new ArrayList<SearchClassificationNode>());
				}
				view.showSelectedCategory(selectionBreadcrumb);
			}
		}

	}

	/**
	 * Acts only while a view is attached. A null node clears the four classification levels and
	 * refilters without closing the screen; any other node is mapped in, and then the screen
	 * closes.
	 */
	public void selectCategoryOption(SearchClassificationNode node) {
		if (view != null) {
			SelectedCatalogFilters filters = searchCatalogService.selectedCatalogFilters();
			if ( filters == null ) {
				filters = new SelectedCatalogFilters();
			}
			filters.department = null;
			filters.division = null;
			filters.subclass = null;
			filters.productClass = null;
			if ( node != null ) {
				mapBreadCrumbsToFilter(node, filters);
			}
			searchCatalogService.filterCatalog(filters);
			if ( node != null ) {
				view.closeCategories();
			}
		}
	}

	/**
	 * Fills the levels from the node's breadcrumbs, then puts the node's own name one level below
	 * them; a name starting with "all" counts as no level. Example: breadCrumbs ["women", "shoes"]
	 * with name "Boots" gives division women, department shoes and productClass Boots, while the
	 * name "All Shoes" leaves productClass null.
	 */
	private void mapBreadCrumbsToFilter(SearchClassificationNode node, SelectedCatalogFilters filters) {
		String node_name = null;
		if (!node.name.toLowerCase().startsWith("all")) {
			node_name = node.name;
		}
		// Without breadcrumbs the node is treated as top level, so "All Women" becomes division
		// "women".
		if (node.breadCrumbs == null) {
			filters.division = node.name.toLowerCase().replace("all ", "");
		} else {
			int bcSize = node.breadCrumbs.size();
			if (bcSize > 0) {
				filters.division = node.breadCrumbs.get(0);
				if (bcSize > 1) {
					filters.department = node.breadCrumbs.get(1);
					if (bcSize > 2) {
						filters.productClass = node.breadCrumbs.get(2);
						filters.subclass = node_name;
					} else {
						filters.productClass = node_name;
					}
				} else {
					filters.department = node_name;
				}
			} else {
				filters.division = node_name;
			}
		}
	}

}
