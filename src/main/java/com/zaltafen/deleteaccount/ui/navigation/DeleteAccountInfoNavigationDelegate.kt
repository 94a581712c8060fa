package com.zaltafen.deleteaccount.ui.navigation

/**
 * Delegate interface to handle the Delete Account info screen navigation methods
 */
interface DeleteAccountInfoNavigationDelegate : DeleteAccountCancelNavigationDelegate {

    /**
     * Interface method to be called when user accept delete account request
     */
    fun onInfoContinue()
}
