package com.zallera.mcom.ui.common;

/**
 * Marker parent of every contract's view. It lets a mediator accept any view in attachView and
 * cast it to its own view type.
 */
public interface PresenterView {
}
