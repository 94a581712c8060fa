/*
 * Runs the password-confirmation step of account deletion and passes user actions to a presenter.
 * Its params come from the argument bundle that newInstance fills, and it gets the presenter from
 * Koin with itself as the view. The presenter enables or disables Continue, shows the password
 * error, opens URLs in the browser and asks for navigation through the methods below. Cancel and a
 * successful deletion go to the host activity, but only if that activity implements the navigation
 * delegate.
 */
package com.zaltafen.deleteaccount.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.base.ui.extension.clearErrorOnType
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.onTextChange
import com.zaltafen.deleteaccount.ui.databinding.FragmentDeleteAccountConfirmationBinding
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountConfirmationNavigationDelegate
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountReasonsParams
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf

class DeleteAccountConfirmationFragment :
    Fragment(R.layout.fragment_delete_account_confirmation),
    DeleteAccountConfirmationPresenter.View {

    /**
     * Read lazily from the arguments bundle; a fragment built without newInstance has no bundle
     * entry, so the cast fails on first access.
     */
    private val params: DeleteAccountReasonsParams by lazy {
        arguments?.get(EXTRA_PARAMS) as DeleteAccountReasonsParams
    }

    private var binding: FragmentDeleteAccountConfirmationBinding? = null

    /**
     * Created on first access, which happens in onViewCreated, with this fragment as its view and
     * the params for the delete request.
     */
    private val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<DeleteAccountConfirmationPresenter> { parametersOf(this, params) }
    }

    private var deleteAccountConfirmationNavigationDelegate: DeleteAccountConfirmationNavigationDelegate? =
        null

    private val browserActivityContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<BrowserActivityContract>()
    }

    /**
     * Registered as a field initializer, so it happens at construction and resolves
     * browserActivityContract then; the browser's result is ignored.
     */
    private val browserLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(browserActivityContract) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = getString(R.string.delete_account_title_confirmation)
        binding = FragmentDeleteAccountConfirmationBinding.bind(view)
        // Runs before the listeners are attached, so Continue starts disabled until a non-empty
        // password arrives.
        presenter.onInit()

        binding?.deleteAccountConfirmationContinue?.onClick { presenter.onCloseAccountClick() }
        binding?.deleteAccountConfirmationCancel?.onClick {
            deleteAccountConfirmationNavigationDelegate?.onCancel()
        }
        binding?.deleteAccountConfirmationPasswordField?.onTextChange {
            presenter.onPasswordChange(it)
        }
        binding?.deleteAccountConfirmationForgotPassword?.onClick {
            presenter.onRecoverPasswordClicked()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast: if the host does not implement the delegate, this stays null and Cancel and
        // continuation do nothing.
        deleteAccountConfirmationNavigationDelegate = context as? DeleteAccountConfirmationNavigationDelegate
    }

    override fun enableContinuation() {
        binding?.deleteAccountConfirmationContinue?.isEnabled = true
    }

    override fun disableContinuation() {
        binding?.deleteAccountConfirmationContinue?.isEnabled = false
    }

    override fun onConfirmationContinue() {
        deleteAccountConfirmationNavigationDelegate?.onConfirmationContinue()
    }

    override fun showPasswordError() {
        // This can arrive after the asynchronous delete call returns; getString needs an attached
        // context, so the error is skipped once the fragment is detached.
        if (isAdded) {
            binding?.deleteAccountConfirmationPasswordField?.error = getString(
                R.string.delete_account_error_wrong_password
            )
            binding?.deleteAccountConfirmationPasswordField?.clearErrorOnType()
        }
    }

    override fun openUrl(url: String) {
        browserLauncher.launch(url)
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view; later presenter calls reach a null
        // binding and do nothing.
        binding = null
        super.onDestroyView()
    }

    companion object {

        private const val EXTRA_PARAMS = "extra_params"

        /**
         * The way params reach the fragment: they are stored in the arguments bundle, so the lazy
         * params getter can read them back.
         */
        fun newInstance(params: DeleteAccountReasonsParams): DeleteAccountConfirmationFragment {
            val fragment = DeleteAccountConfirmationFragment()
            fragment.arguments = bundleOf(EXTRA_PARAMS to params)
            return fragment
        }
    }
}
