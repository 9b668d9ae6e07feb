/*
 * Looks up nodes in a category classification tree that is fetched from the search API and cached
 * in a BehaviorSubject. Each lookup starts a load when nobody is waiting on the subject, finds a
 * top-level department by case-insensitive name and, for deeper paths, walks down by name.
 * Returned nodes get an "All <name>" entry at the head of their children, and this entry is added
 * to the shared tree in place.
 */
package com.zallera.mcom.domain.search;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.data.search.model.classifications.SearchClassification;
import com.zallera.mcom.data.search.model.classifications.SearchClassificationNode;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.HLLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class SearchClassificationService {

  /**
   * Caches the last classification tree and replays it to late subscribers. An error before any
   * tree has arrived goes to the waiting subscribers, and a fresh subject takes over, so a later
   * call loads again.
   */
  private BehaviorSubject<SearchClassification> subject = BehaviorSubject.create();

  private SearchApiTask task;

  public SearchClassificationService(SearchApiTask apiTask) {
    this.task = apiTask;
  }

  /**
   * The check looks only at current observers. After earlier lookups have finished and
   * unsubscribed, a new call fetches the tree again, and its onNext replaces the cached value.
   */
  public Subscription classificationsForDepartment(String departmentName, DefaultSubscriber<SearchClassificationNode> subscriber) {
    if (!subject.hasObservers()) {
      loadClassifications();
    }

    if (departmentName.equalsIgnoreCase("all")) {
      return Observable.just(new SearchClassificationNode()).subscribe(subscriber);
    }

    // If no top-level node matches, first() keeps waiting, because the subject ends only through
    // the error path in loadClassifications. A later tree with a match, or that error, ends the
    // wait.
    return subject.map(classification -> classification.items.nodes)
        .flatMap(Observable::from)
        .filter(departmentNode -> departmentNode.name.equalsIgnoreCase(departmentName))
        .first()
        .map(departmentNode -> {
          mapMissingOptions(departmentNode);
          return departmentNode;
        })
        .subscribe(subscriber);
  }

  public Subscription classificationForNamePath(List<String> namePath, Subscriber<SearchClassificationNode> subscriber) {
    if (!subject.hasObservers()) {
      loadClassifications();
    }

    if (namePath == null || namePath.size() < 1 || namePath.get(0).equalsIgnoreCase("all")) {
      return Observable.just(new SearchClassificationNode()).subscribe(subscriber);
    }

    return subject.map(classification -> classification.items.nodes)
        .flatMap(Observable::from)
        .filter(classification -> classification.name.equalsIgnoreCase(namePath.get(0)))
        .first()
        .map(classificationNode -> {
          if (namePath.size() == 1) {
            return classificationNode;
          }

          // Each step uses findChildNode, which stays on the current node when a name is missing.
          // So ["Women", "Shoes", "Boots"] with no "Boots" child resolves to the "Shoes" node.
          for (int i = 1; i < namePath.size(); i++) {
            classificationNode = findChildNode(namePath.get(i), classificationNode);
          }
          List<SearchClassificationNode> children = classificationNode.children;
          if (children != null && children.size() > 0) {
            SearchClassificationNode all = new SearchClassificationNode();
            all.name = "All " + classificationNode.name;
            all.links = classificationNode.links;
            if (!isAllEntry(children.get(0), classificationNode)) {
              classificationNode.children.add(0, all);
            }
          }

          return classificationNode;
        })
        .subscribe(subscriber);
  }

  private SearchClassificationNode findChildNode(String name, SearchClassificationNode parent) {
    if (parent.children == null) {
      return parent;
    }
    for (SearchClassificationNode child : parent.children) {
      if (child.name.equalsIgnoreCase(name)) {
        return child;
      }
    }
    return parent;
  }

  /**
   * Links are compared by reference. This matches because every inserted "All" entry reuses its
   * parent's links object, so repeated lookups on the shared tree don't add a second entry.
   */
  private boolean isAllEntry(SearchClassificationNode node, SearchClassificationNode parent) {
    return node.links == parent.links && ("All " + parent.name).equals(node.name);
  }

  private void loadClassifications() {
    boolean includeUrlPages = PreferenceHelper.getInstance().getBooleanValue(PreferenceHelper.INCLUDE_URL_PAGES);
    // The subject::onNext reference binds the subject that is current when the load starts, so
    // trees from this request go to that instance. Once a tree is cached, an error is only logged
    // and the old tree keeps being replayed.
    task.getCategoryClassifications(includeUrlPages)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(subject::onNext, throwable -> {
          if (!subject.hasValue()) {
            BehaviorSubject<SearchClassification> pending = subject;
            // The swap happens before onError, so a lookup made from inside a subscriber's error
            // handler already finds the fresh subject and starts a new load.
            subject = BehaviorSubject.create();
            pending.onError(throwable);
          }
          HLLog.d(throwable.getLocalizedMessage());
        });
  }

  /**
   * Recursively prepares a subtree: each level with children gets an "All <name>" entry first.
   * Every child, that entry included, gets its parent's breadcrumbs plus the parent's name. For
   * "Women" with [Dresses, Shoes] this yields [All Women, Dresses, Shoes], each with breadcrumbs
   * ["Women"]. Breadcrumbs are rebuilt on each call, so they don't grow.
   */
  private void mapMissingOptions(SearchClassificationNode parent) {
    List<SearchClassificationNode> children = parent.children;
    if (children != null && children.size() > 0) {
      SearchClassificationNode all = new SearchClassificationNode();
      all.name = "All " + parent.name;
      all.links = parent.links;
      if (!isAllEntry(children.get(0), parent)) {
        parent.children.add(0, all);
      }
      for (SearchClassificationNode child : parent.children) {
        if (parent.breadCrumbs != null) {
          child.breadCrumbs = new ArrayList<>(parent.breadCrumbs);
        } else {
          child.breadCrumbs = new ArrayList<>();
        }
        child.breadCrumbs.add(parent.name);

        mapMissingOptions(child);
      }
    }
  }

  private SearchClassificationNode buildClassificationNode(String name, List<String> breadCrumbs) {
    SearchClassificationNode node = new SearchClassificationNode();
    node.name = name;
    node.breadCrumbs = new ArrayList<>();
    node.isPseudo = true;
    node.breadCrumbs.addAll(breadCrumbs);

    return node;
  }
}
