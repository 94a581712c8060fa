/*
 * Hosts the account-deletion flow as a sequence of fragments in one container: information, then
 * reasons, then confirmation, and then it hands off to a separate feedback activity and closes.
 * The navigation delegate callbacks it implements advance the flow. Each forward step replaces the
 * container content and pushes the transaction onto the back stack, so back returns to the
 * previous step. Back from the information screen cancels the flow with RESULT_CANCELED.
 */
package com.zaltafen.deleteaccount.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.zaltafen.base.ui.BaseUiActivity
import com.zaltafen.deleteaccount.ui.databinding.DeleteAccountActivityBinding
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountConfirmationNavigationDelegate
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountFeedbackActivityContract
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountInfoNavigationDelegate
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountReasonsNavigationDelegate
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountReasonsParams
import org.koin.android.ext.android.inject

class DeleteAccountActivity : BaseUiActivity(),
    DeleteAccountInfoNavigationDelegate,
    DeleteAccountReasonsNavigationDelegate,
    DeleteAccountConfirmationNavigationDelegate {

    private lateinit var binding: DeleteAccountActivityBinding
    private val feedbackContract: DeleteAccountFeedbackActivityContract by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteAccountActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Add the first screen only on a fresh start, because after recreation the fragment
        // manager restores the current step itself and adding it again would reset the flow.
        if (savedInstanceState == null) {
            val fragment = DeleteAccountInformationFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(binding.deleteAccountContainer.id, fragment)
                .commit()
        }

        // The information screen is the root and is not on the back stack, so back there cancels
        // the whole flow instead of popping an empty back stack.
        addBackPressedCallback {
            val currentFragment = supportFragmentManager.findFragmentById(binding.deleteAccountContainer.id)
            if (currentFragment is DeleteAccountInformationFragment) {
                onCancel()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onToolbarReady(toolbar: Toolbar) {
        super.onToolbarReady(toolbar)
        // Sends the toolbar's up arrow through the same back callback, so it also steps back or
        // cancels.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onInfoContinue() {
        val fragment = DeleteAccountReasonsFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(binding.deleteAccountContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onReasonsContinue(params: DeleteAccountReasonsParams) {
        val fragment = DeleteAccountConfirmationFragment.newInstance(params)
        supportFragmentManager.beginTransaction()
            .replace(binding.deleteAccountContainer.id, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Starts the feedback screen and finishes this one, so back from feedback does not return into
     * the deletion steps.
     */
    override fun onConfirmationContinue() {
        val intent = feedbackContract.createIntent(this, Unit)
        startActivity(intent)
        finish()
    }

    override fun onCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        fun buildIntent(context: Context) = Intent(context, DeleteAccountActivity::class.java)
    }
}
