/*
 * Lists the states a subscriber-driven request can report.
 */
package com.zallera.mcom.domain.subscriber;

public enum SubscriberState {
  IDLE,
  LOADING,
  ERROR,
  REQUIRE_LOGIN,
}
