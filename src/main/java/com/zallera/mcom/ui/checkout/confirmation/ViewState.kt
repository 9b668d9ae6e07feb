/*
 * Represents loading, loaded content or an error; covariant T with Nothing lets the shared Loading
 * object and Error fit any ViewState<T>.
 */
package com.zallera.mcom.ui.checkout.confirmation

sealed class ViewState<out T> {

    object Loading : ViewState<Nothing>()

    data class Loaded<out T>(val content: T) : ViewState<T>()

    data class Error(val message: String) : ViewState<Nothing>()
}
