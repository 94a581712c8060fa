package com.zaltafen.deleteaccount.ui.navigation

/**
 * Delegate interface to handle Cancel user actions for Delete Account screens
 */
interface DeleteAccountCancelNavigationDelegate {

    /**
     * Interface method to be called when user wants to cancel the process
     */
    fun onCancel()
}
