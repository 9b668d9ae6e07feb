package com.zallera.mcom.ui.common;

/**
 * Parent of every contract's mediator. A presenter talks to its view only between attachView and
 * detachView; screens attach on resume and detach on pause.
 */
public interface Presenter<V> {

    void attachView(V view);

    void detachView();
}
