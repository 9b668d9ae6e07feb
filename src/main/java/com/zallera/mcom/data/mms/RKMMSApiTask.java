/*
 * Builds the Retrofit service once from the given client. It exposes homepage and category
 * carousel streams, and each stream is passed through retryWhen with the inherited retries(3)
 * policy.
 */
package com.zallera.mcom.data.mms;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.mms.model.RKMMSCarousel;

import rx.Observable;

public class RKMMSApiTask extends HLApiTask
{
  HLRKMMSApiService apiService;

  public RKMMSApiTask(HttpApiClient restClient) {
    this.apiService = restClient.buildService(HLRKMMSApiService.class);
  }

  public Observable<RKMMSCarousel> getHomepageCarousel()
  {
    return this.apiService.listHomepageMMS().retryWhen(retries(3));
  }

  public Observable<RKMMSCarousel> getCategoryCarousel(String category) {
    return this.apiService.listCategoryMMS(category).retryWhen(retries(3));
  }
}
