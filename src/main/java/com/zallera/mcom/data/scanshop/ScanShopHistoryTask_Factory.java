/*
 * Dagger factory that builds a ScanShopHistoryTask from a provider of HLDBHelper. get() asks the
 * provider for a helper and constructs a new task on every call. The static create and newInstance
 * let generated code build the factory, or build a task directly from a helper it already holds.
 */
package com.zallera.mcom.data.scanshop;

import com.zallera.mcom.data.db.HLDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanShopHistoryTask_Factory implements Factory<ScanShopHistoryTask> {
  private final Provider<HLDBHelper> dbHelperProvider;

  public ScanShopHistoryTask_Factory(Provider<HLDBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ScanShopHistoryTask get() {
    return newInstance(dbHelperProvider.get());
  }

  public static ScanShopHistoryTask_Factory create(Provider<HLDBHelper> dbHelperProvider) {
    return new ScanShopHistoryTask_Factory(dbHelperProvider);
  }

  public static ScanShopHistoryTask newInstance(HLDBHelper hldb) {
    return new ScanShopHistoryTask(hldb);
  }
}
