package com.zaltafen.deleteaccount.ui.navigation

/**
 * Delegate interface to handle the Delete Account reasons step navigation methods
 */
interface DeleteAccountReasonsNavigationDelegate : DeleteAccountCancelNavigationDelegate {

    /**
     * Interface method to be called when user select their delete reasons
     * @param params [DeleteAccountReasonsParams] data for future steps
     */
    fun onReasonsContinue(params: DeleteAccountReasonsParams)
}
