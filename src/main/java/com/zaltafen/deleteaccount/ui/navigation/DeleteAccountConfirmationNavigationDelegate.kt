package com.zaltafen.deleteaccount.ui.navigation

/**
 * Delegate interface to handle the Delete Account confirmation screen navigation methods
 */
interface DeleteAccountConfirmationNavigationDelegate : DeleteAccountCancelNavigationDelegate {

    /**
     * Interface method to be called when user accept the Delete Account terms
     */
    fun onConfirmationContinue()
}
