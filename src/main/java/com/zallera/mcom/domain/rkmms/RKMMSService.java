/*
 * Fetches homepage and category carousels through the API task and hands each carousel's item list
 * to the caller's subscriber, returning the Subscription so the caller can cancel. subscribeOn
 * moves the request to the io scheduler, and because observeOn comes before map, both the item
 * extraction and the subscriber run on the main thread.
 */
package com.zallera.mcom.domain.rkmms;

import com.zallera.mcom.data.mms.RKMMSApiTask;
import com.zallera.mcom.data.mms.model.RKMMSCarouselItem;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RKMMSService {

  private RKMMSApiTask task;

  public RKMMSService(RKMMSApiTask task) {
    this.task = task;
  }

  public Subscription getHomepageCarouselItems(Subscriber<List<RKMMSCarouselItem>> subscriber) {
    return task.getHomepageCarousel().observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .map(rkmmsCarousel -> rkmmsCarousel.items)
        .subscribe(subscriber);
  }

  public Subscription getCategoryMMS(String categoryId, Subscriber<List<RKMMSCarouselItem>> subscriber){
    return task.getCategoryCarousel(categoryId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .map(categoryCarousel -> categoryCarousel.items)
        .subscribe(subscriber);
  }
}
