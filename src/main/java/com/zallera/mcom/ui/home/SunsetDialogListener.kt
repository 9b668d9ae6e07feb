/*
 * Callbacks a host receives for accept, dismiss, close and force-update choices.
 */
package com.zallera.mcom.ui.home

interface SunsetDialogListener {
    fun onAccept(link: String)
    fun onDismiss()
    fun onClose()
    fun onForceUpdateAccept()
    fun onCloseForceUpdate()
}
