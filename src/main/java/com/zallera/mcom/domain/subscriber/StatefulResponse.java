/*
 * Pairs a response with a SubscriberState. The constructor doesn't set errorMessage, so it stays
 * null until assigned.
 */
package com.zallera.mcom.domain.subscriber;

public class StatefulResponse<T> {

  public SubscriberState state;
  public T response;
  public String errorMessage;

  public StatefulResponse(T response, SubscriberState state) {
    this.state = state;
    this.response = response;
  }

  @Override
  public String toString() {
    return "StatefulResponse{" +
        "state=" + state +
        ", response=" + response +
        ", errorMessage='" + errorMessage + '\'' +
        '}';
  }
}
